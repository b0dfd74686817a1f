/*
 * Shows project pictures as square cells whose side length is computed once, in the constructor,
 * from the screen width. If more than one image is present at construction, two cells fit across
 * the screen; otherwise one cell fills nearly the full width. Because the size is fixed there,
 * changing the data later does not recompute it.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class ProjectDetailsPicAdapter extends BaseQuickAdapter<ImageItemBen, BaseViewHolder> {
    public Context context;
    public int mWidth = 0;
    public ProjectDetailsPicAdapter(Context context,int layoutResId, @Nullable List<ImageItemBen> data) {
        super(layoutResId, data);
        this.context=context;
        // On a 1080 px screen, if 23dp converts to 69 px, two or more images give 540 − 69 = 471
        // px. If 30dp converts to 90 px, one image (or a null list) gives 1080 − 90 = 990 px.
        if(
        data!=null&&data.size()>1)
        mWidth = DensityUtil.getScreenWidth(context)/2-DensityUtil.dp2PxInt(context,23);
        else mWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2PxInt(context, 30);
    }




    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageItemBen item) {
        ImageView view= helper.getView(R.id.iv_job_pic);
        ImageShowUtils.getInstance().showAllImage(mContext, item.remote_water_image_path,view);
        setWidth((LinearLayout) helper.getView(R.id.picview),helper.getAdapterPosition());
    }
    /**
     * New square params are made on every bind. Every item after position 0 gets a 15dp left
     * margin, so the first cell sits flush and the others are spaced.
     */
    private void setWidth(LinearLayout view,int posiotn) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                mWidth, mWidth);
        if(posiotn>0)
            params.leftMargin= DensityUtil.dp2PxInt(context,15);
        view.setLayoutParams(params);
    }
}
