/*
 * Binds each CardRollItemBean to a row: the card type picks a fixed card name, and the two date
 * fields are joined as its validity period.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CardRollItemBean;

import java.util.List;

/**
 * My cards: name of the VIP card (from its type, as on the card detail page) and its validity.
 */
public class MyCardRollApdater extends BaseQuickAdapter<CardRollItemBean, BaseViewHolder> {
    public MyCardRollApdater(Context context, @Nullable List<CardRollItemBean> data) {
        super(R.layout.mycardroll_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CardRollItemBean item) {
        String name;
        // Types come in pairs: 3 and 6 give the day card, 4 and 7 the week card, 5 and 8 the month
        // card; any other type gets the generic coupon label.
        switch (item.type) {
            case 3:
            case 6:
                name = "后台VIP日会员";
                break;
            case 4:
            case 7:
                name = "后台VIP周会员";
                break;
            case 5:
            case 8:
                name = "后台VIP月会员";
                break;
            default:
                name = "卡券";
                break;
        }
        helper.setText(R.id.vipname, name);
        // The two fields are joined as given, e.g. a start and an end date around " - "; a null
        // field is printed as null.
        helper.setText(R.id.viptime, item.open_at + " - " + item.exp_date);
    }
}
