/*
 * Shows a VIP benefit table: each row has a title and four cells. Each cell holds either an image
 * span or text, depending on its isImg flag.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.VIPPowerItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;
import com.xw.app.ui.UIcontrol.utils.TextViewImageUtils;

import java.util.List;

public class BaseVIPCenterAdapter extends BaseQuickAdapter<VIPPowerItem, BaseViewHolder> {
    public BaseVIPCenterAdapter(@Nullable List<VIPPowerItem> data) {
        super(R.layout.base_vip_center_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VIPPowerItem item) {
        TextView title = helper.getView(R.id.title);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tv4 = helper.getView(R.id.tv4);

        title.setText(item.title);
        // The four cells map to itme1 through itme4 in order, and each of those must be non-null.
        setItemData(tv1, item.itme1, helper.itemView.getContext());
        setItemData(tv2, item.itme2, helper.itemView.getContext());
        setItemData(tv3, item.itme3, helper.itemView.getContext());
        setItemData(tv4, item.itme4, helper.itemView.getContext());


    }

    /**
     * An image cell gets a span built from imgID, so the icon sits inside the text view itself,
     * and a text cell shows its text.
     */
    private void setItemData(TextView tv, VIPPowerItemChild itemChild, Context c) {


        if (itemChild.isImg) {
            tv.setText(TextViewImageUtils.createImageSpan(c, itemChild.imgID));
        } else {
            tv.setText(itemChild.text);
        }
    }
}
