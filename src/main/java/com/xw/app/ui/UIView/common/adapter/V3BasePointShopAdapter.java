/*
 * Binds point-shop items into a two-column grid of shadowed cards. For each row, convert sets the
 * side margins from the column parity, sizes the cover and its overlay, and fills the title and
 * the point price. The img_bg overlay is shown only when the item's number equals its sold number.
 * The cover height is measured once from the first laid-out cover's width and cached in imgheight,
 * so later rows reuse it without waiting for layout.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PointShopItem;
import com.xw.app.ui.UIcontrol.point.PointControl;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class V3BasePointShopAdapter extends BaseQuickAdapter<PointShopItem, BaseViewHolder> {

    public V3BasePointShopAdapter(@Nullable List<PointShopItem> data) {
        super(R.layout.v3_base_pointshop_item_layout, data);
    }
    /**
     * Cached cover height in pixels, shared by every row of this adapter; 0 means not yet
     * measured. The shown code sets it only inside the posted runnable, so it is not recomputed
     * after the first measurement.
     */
    public int imgheight=0;
    /**
     * Both the cover and its background get the same layout params object, so the overlay always
     * has the cover's size.
     */
    private void setImageHeight(ImageView ivcover,ImageView ivcoverbg) {
        // Until a positive height is cached, several rows bound in the same pass may each post a
        // runnable. Each one derives the same ratio from its own cover's width.
        if(imgheight>0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivcover.getLayoutParams();
            lp.height = imgheight;
            ivcover.setLayoutParams(lp);
            ivcoverbg.setLayoutParams(lp);
        }else{
            // measure once the view is laid out, then keep a 4:3 cover ratio
            ivcover.post(new Runnable() {
                @Override
                public void run() {
                    // Example: a measured width of 400 px gives 400*3/4 = 300 px. Integer math
                    // truncates, so a width of 401 px also gives 300 px.
                    imgheight = ivcover.getMeasuredWidth() *3/4;
                    Log.d("setImageHeight","Width:"+imgheight);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivcover.getLayoutParams();
                    lp.height = imgheight;
                    ivcover.setLayoutParams(lp);
                    ivcoverbg.setLayoutParams(lp);

                }
            });
        }
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, PointShopItem item) {
        ShadowContainer mShadowContainer= helper.getView(R.id.itemviewshow);
        RecyclerView.LayoutParams layoutparams= (RecyclerView.LayoutParams)mShadowContainer.getLayoutParams();
        // Even adapter positions are treated as the left column and get a -7 dp left margin; odd
        // positions get a -7 dp right margin. The opposite margin is reset to 0 because a recycled
        // holder may carry params from the other column.
        if((helper.getAdapterPosition())%2==0) {
            layoutparams.leftMargin = DensityUtil.dp2PxInt(mContext,-7);
            layoutparams.rightMargin = 0;
        }else {
            layoutparams.rightMargin = DensityUtil.dp2PxInt(mContext,-7);
            layoutparams.leftMargin = 0;
        }
        // A negative top margin pulls every card, including the first, 10 dp up into the space
        // above it.
        layoutparams.topMargin=DensityUtil.dp2PxInt(mContext,-10);
        mShadowContainer.setLayoutParams(layoutparams);
        RoundedImageView ivCover= helper.getView(R.id.img);
        ImageView ivcoverbg= helper.getView(R.id.img_bg);
        setImageHeight(ivCover,ivcoverbg);
        helper.setText(R.id.title,item.goods_name);
        // The item's price is converted to a point string by PointControl before display.
        String point= PointControl.getPointFromMoney(item.price);
        helper.setText(R.id.pointcount,point);
        // The overlay visibility is set in both branches because a holder reused from a sold-out
        // row would otherwise keep the overlay visible.
        if(item.number==item.sold_number) {
            ivcoverbg.setVisibility(View.VISIBLE);
        }else{
            ivcoverbg.setVisibility(View.GONE);
        }
        ImageShowUtils.getInstance().showRoundImageview(mContext, item.cover_image, ivCover);
    }
}
