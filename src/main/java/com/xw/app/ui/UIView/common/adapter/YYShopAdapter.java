/*
 * Binds YYShopBean records into a vertical list of shadowed cards. Each card shows the goods name,
 * the nick name, the phone number passed through MyTextUtis.fix4Phone and wrapped in parentheses,
 * the created_at time, the verification number and the cover image. Every row after the first is
 * pulled up 10 dp under the card above it, while position 0 keeps a zero top margin.
 */
package com.xw.app.ui.UIView.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.YYShopBean;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class YYShopAdapter extends BaseQuickAdapter<YYShopBean, BaseViewHolder> {

    public YYShopAdapter(@Nullable List<YYShopBean> data) {
        super(R.layout.yyshop_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, YYShopBean item) {
        ShadowContainer mShadowContainer= helper.getView(R.id.itemviewshow);
        RecyclerView.LayoutParams layoutparams= (RecyclerView.LayoutParams)mShadowContainer.getLayoutParams();
        // The top margin is set in both branches because holders are recycled between position 0
        // and later positions.
        if((helper.getAdapterPosition())==0) {
            layoutparams.topMargin = 0;
        }else{
            layoutparams.topMargin=DensityUtil.dp2PxInt(mContext,-10);
        }
        mShadowContainer.setLayoutParams(layoutparams);
        helper.setText(R.id.show_text,item.goods_name);
        helper.setText(R.id.name,item.nick_name);
        helper.setText(R.id.phone,"("+ MyTextUtis.fix4Phone(item.phone_number)+")");
        // The time and the verification number are each shown after a fixed label prefix.
        helper.setText(R.id.datetime,"核销时间:"+item.created_at);
        helper.setText(R.id.nolist,"核销单号:"+item.verification_number);
        RoundedImageView ivCover= helper.getView(R.id.courseimg);
        ImageShowUtils.getInstance().showRoundImageview(mContext, item.cover_image, ivCover);
    }
}
