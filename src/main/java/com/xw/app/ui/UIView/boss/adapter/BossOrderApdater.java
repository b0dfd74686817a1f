/*
 * Binds order records to list rows: title, source, time, an amount whose sign and colour follow
 * the record's direction, and a remark line that is shown only when the remark has text.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.OrderItemBean;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class BossOrderApdater extends BaseQuickAdapter<OrderItemBean,BaseViewHolder> {

    /**
     * Currency mark placed between the sign and the amount.
     */
    public String moentUtin = "¥";

    public BossOrderApdater(@Nullable List<OrderItemBean> data) {
        super(R.layout.boss_order_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.name,item.title);
        helper.setText(R.id.fromname,item.content);
        helper.setText(R.id.time,item.created_at);
        TextView txmoney = helper.getView(R.id.moneytv);
        TextView remarkTv = helper.getView(R.id.remarkettv);
        String sign = "";
        // IN gets "+", OUT gets "-", and DEFAULT gets no sign; any other value also leaves the
        // sign empty. Each named case sets its own text colour. For example, an IN record with
        // amount 20 shows "+¥20".
        switch (item.is_direction) {
            case "IN":
                sign = "+";
                txmoney.setTextColor(0xffd70603);
                break;
            case "OUT":
                sign = "-";
                txmoney.setTextColor(0xff000000);
                break;
            case "DEFAULT":
                txmoney.setTextColor(0xff999999);
                break;
        }
        txmoney.setText( sign+moentUtin+item.amount);

        if(MyTextUtis.isTextNotNull(item.remark)){
            remarkTv.setText(item.remark);
            remarkTv.setVisibility(View.VISIBLE);
        }else {
            remarkTv.setVisibility(View.GONE);
        }
    }


}
