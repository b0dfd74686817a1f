/*
 * Binds a list of audition reason beans to rows, putting each bean's msg into the row's text view.
 */
package com.xw.app.ui.UIView.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.AuditionReasonBean;

import java.util.List;

public class AuditionReasonApdapter extends BaseQuickAdapter<AuditionReasonBean, BaseViewHolder> {
    public AuditionReasonApdapter(@Nullable List<AuditionReasonBean> data) {
        super(R.layout.auditionreason_item_layout, data);

    }

    /**
     * The base adapter calls this for each shown row, and only the text view is updated on each
     * bind.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AuditionReasonBean item) {
        helper.setText(R.id.text, item.msg);
    }
}
