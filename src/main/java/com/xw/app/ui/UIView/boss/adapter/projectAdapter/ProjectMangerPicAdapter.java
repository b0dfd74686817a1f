/*
 * Shows remote images in a horizontal row with a 10dp gap before every image except the first. The
 * gap is set on the ImageView's layout params at each bind.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class ProjectMangerPicAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public ProjectMangerPicAdapter(int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageBean item) {
        ImageView imageView = helper.getView(R.id.iv_job_pic);
        ImageShowUtils.getInstance().showNormalImage(mContext, item.getRemote_image_path(), imageView);
        // The cast expects the ImageView's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // indexOf finds the item's position in the data list. Position 0 gets no margin and every
        // later image gets 10dp, converted to pixels for the screen density.
        layoutParams.leftMargin = mData.indexOf(item) == 0 ? 0 : DensityUtil.dp2PxInt(mContext, 10.0F);
        imageView.setLayoutParams(layoutParams);
    }
}
