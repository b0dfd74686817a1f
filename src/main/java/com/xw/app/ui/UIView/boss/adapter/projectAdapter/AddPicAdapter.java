/*
 * Shows a draggable list of picked images in which a null entry acts as the "add image" slot and
 * shows icon_addimg. Every other entry loads its remote path with 4dp rounded corners. The delete
 * button is visible only on real images, and its taps go to the host through the adapter's
 * child-click listener.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class AddPicAdapter extends BaseItemDraggableAdapter<ImageBean,BaseViewHolder> {

    public AddPicAdapter(int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageBean item) {
        ImageView iv_pic=helper.getView(R.id.iv_pic);
        // A null item shows the add-image icon resource. Otherwise the image comes from
        // getRemote_image_path().
        ImageShowUtils.getInstance().showRoundImage(mContext,
                item==null? Integer.valueOf(R.mipmap.icon_addimg) :item.getRemote_image_path(),
                DensityUtil.dp2PxInt(mContext,4.0F),
                iv_pic
        );
        // Only real images show a delete button, so the add slot cannot be deleted.
        helper.setVisible(R.id.iv_pic_del,item!=null);
        helper.addOnClickListener(R.id.iv_pic_del);
    }
}
