/*
 * Binds exchange records into shadowed cards with a rounded cover image, the goods name, a price
 * text combining points and money, and the payment time. Every row after the first gets a negative
 * top margin, so the cards overlap.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PointExchangeListItem;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class PointExchangeListAdapter extends BaseQuickAdapter<PointExchangeListItem, BaseViewHolder> {
    public PointExchangeListAdapter(@Nullable List<PointExchangeListItem> data) {
        super(R.layout.pointexchange_list_item_layout1, data);
    }

    @Override public void convert(@NonNull BaseViewHolder helper, PointExchangeListItem item) {
        ShadowContainer itemview=helper.getView(R.id.itemviewshow);
        // The cast assumes the ShadowContainer is the item root and so carries RecyclerView layout
        // params.
        ViewGroup.MarginLayoutParams marginLayoutParams= (RecyclerView.LayoutParams) itemview.getLayoutParams();
        // The first row gets no offset, and each later row is pulled up by 10dp. Both branches
        // assign the margin, so recycled rows are reset.
        if (helper.getAdapterPosition()==0){
            marginLayoutParams.topMargin=0;
        }else {
            marginLayoutParams.topMargin= DensityUtil.dp2PxInt(mContext,-10);
        }
        itemview.setLayoutParams(marginLayoutParams);

        RoundedImageView img = helper.getView(R.id.img);
        ImageShowUtils.getInstance().showRoundImageview(mContext, item.cover_image, img);
        helper.setText(R.id.title, item.goods_name);
        // Points appear only when they are above 0, and money only when pay_amount compares
        // greater than "0". The "+" is added only when both appear. Points 200 with amount 0 give
        // "200积分"; points 0 with amount 0 give an empty label.
        String pay_point = "";
        if (item.pay_point > 0) {
            pay_point = item.pay_point + "积分";
        }
        if (BigDecimalUtil.compare(item.pay_amount, "0") == BigDecimalUtil.COMPARE_TO_BIG) {
            if (item.pay_point > 0) {
                pay_point = pay_point + "+";
            }
            pay_point = pay_point + BigDecimalUtil.trailingZeros(item.pay_amount) + "元";
        }
        helper.setText(R.id.pay_point, pay_point);
        helper.setText(R.id.open_time, "支付时间：" + item.created_at);
    }
}
