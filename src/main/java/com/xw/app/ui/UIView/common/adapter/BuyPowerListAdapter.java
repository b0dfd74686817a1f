/*
 * Binds each purchase record to one row of pointexchange_list_item_layout, filling a price line, a
 * payment time, a validity line, a title and a colored marker view. convert chooses between two
 * branches by trade_type. A value of 3 takes the membership branch, with begin and end dates and a
 * member-card label. Any other value takes the privilege-card branch, with a use-before date and a
 * card label.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.BuyPowerListItem;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;

import java.util.List;

public class BuyPowerListAdapter extends BaseQuickAdapter<BuyPowerListItem, BaseViewHolder> {
    public BuyPowerListAdapter(@Nullable List<BuyPowerListItem> data) {
        // The list is handed to BaseQuickAdapter together with the single row layout, so every row
        // is inflated from the same layout and only convert differs per item.
        super(R.layout.pointexchange_list_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BuyPowerListItem item) {
        View titleView = helper.getView(R.id.viewtype);
        // The price text is built in up to three parts. Example: pay_point 100 with pay_amount
        // above "0" gives "100积分+" followed by the trimmed amount and "元". Points 0 with a
        // positive amount gives only the cash part. Points 0 with amount "0" leaves the text
        // empty.
        String pointAmount = "";
        if (item.pay_point > 0) {
            pointAmount = item.pay_point + "积分";
        }
        // The cash part is added only when BigDecimalUtil reports pay_amount as bigger than "0".
        // The "+" joiner is added only when a points part already exists.
        if (BigDecimalUtil.compare(item.pay_amount, "0") == BigDecimalUtil.COMPARE_TO_BIG) {
            if (item.pay_point > 0) {
                pointAmount = pointAmount + "+";
            }
            pointAmount = pointAmount + BigDecimalUtil.trailingZeros(item.pay_amount) + "元";
        }
        helper.setText(R.id.pay_point, pointAmount);
        helper.setText(R.id.open_time, "支付时间：" + item.updated_at);
        // The marker color and validity line are set in both branches, so a recycled row never
        // keeps the previous item's values.
        if (item.trade_type == 3) {
            titleView.setBackgroundColor(Color.parseColor("#D39268"));
            helper.setText(R.id.date_end, "有效期：" + item.vip_begin_time + " 至 " + item.vip_end_time);
        } else {
            titleView.setBackgroundColor(Color.parseColor("#FF7680"));
            helper.setText(R.id.date_end, "请于" + item.end_time + "前使用");
        }
        String title = "";
        if (item.trade_type == 3) {
            title = "购买·";
            // A vip_card_type outside 3 to 8 leaves the title as just "购买·". Pairs 3/6, 4/7 and
            // 5/8 produce the same label.
            switch (item.vip_card_type){
                case 3:
                    title = title + "后台日会员";
                    break;
                case 4:
                    title = title + "后台周会员";
                    break;
                case 5:
                    title = title + "后台月会员";
                    break;
                case 6:
                    title = title + "后台日会员";
                    break;
                case 7:
                    title = title + "后台周会员";
                    break;
                case 8:
                    title = title + "后台月会员";
                    break;
            }
            helper.setText(R.id.title,title);
        } else {
            title = "购买·";
            // A privilege_type outside 1 to 7 leaves the title as just "购买·".
            switch (item.privilege_type){
                case 1:
                    title = title + "急聘卡";
                    break;
                case 2:
                    title = title + "火热项目卡";
                    break;
                case 3:
                    title = title + "简历查看卡";
                    break;
                case 4:
                    title = title + "项目发布卡";
                    break;
                case 5:
                    title = title + "项目刷新卡";
                    break;
                case 6:
                    title = title + "简历刷新卡";
                    break;
                case 7:
                    title = title + "项目查看卡";
                    break;
            }
            helper.setText(R.id.title,title);
        }
    }

}
