/*
 * Binds single-choice text options, each row centred or left-aligned according to a flag given at
 * construction.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;

import java.util.List;

public class SingleChooseAdpter extends BaseQuickAdapter<SingleChooseTextBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing it takes effect only on rows bound afterwards.
     */
    public boolean isCenter=false;
    public SingleChooseAdpter(@Nullable List<SingleChooseTextBean> data,boolean isCenter) {
        super(R.layout.single_choose_text_item_layout, data);
        this.isCenter=isCenter;
    }

    @Override public void convert(@NonNull BaseViewHolder helper, SingleChooseTextBean item) {
        TextView textView=helper.getView(R.id.tv);
        textView.setText(item.text);
        // Both branches set the gravity, so a recycled row never keeps its previous alignment.
        if (isCenter){
            textView.setGravity(Gravity.CENTER);
        }else {
            textView.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        }
    }
}
