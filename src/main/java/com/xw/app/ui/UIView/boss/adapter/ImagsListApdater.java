/*
 * Binds work items to rows that each load the item's remote image path into a RoundedImageView
 * through ImageShowUtils.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

public class ImagsListApdater extends BaseQuickAdapter<WorkBean , BaseViewHolder> {
    public Context context ;
    public ImagsListApdater(@Nullable List<WorkBean> data , Context context) {
        super(R.layout.imgfragment_item_layout , data);
        this.context = context ;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WorkBean item) {
        RoundedImageView imageView = helper.getView(R.id.img) ;
        // The context passed to the constructor is used for every image load.
        ImageShowUtils.getInstance().showRoundImageview(context ,item.getRemote_image_path() , imageView);
    }
}
