/*
 * Binds a list of works to item views, loading each work's remote image into a rounded image view
 * and hiding the play icon when the adapter is not for videos.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BossChooseLookAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {

    /**
     * Fixed by the constructor and read on every bind.
     */
    public boolean isVideo = false;

    public BossChooseLookAdapter(@Nullable List<WorkBean> data, boolean isVideo) {
        super(R.layout.boss_look_work_item_layout, data);
        this.isVideo = isVideo;

    }


    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, WorkBean item) {
        ImageView imageView = helper.getView(R.id.paly_icon);
        // Only the non-video case changes the icon; in the video case the icon keeps whatever
        // visibility the layout gave it.
        if (!isVideo) {
            imageView.setVisibility(View.GONE);

        }
        RoundedImageView roundedImageView = helper.getView(R.id.img);
        ImageShowUtils.getInstance().showRoundImageview(mContext,item.getRemote_image_path(),roundedImageView);
    }
}
