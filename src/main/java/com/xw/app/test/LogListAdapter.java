/*
 * Binds each LogBean to a list row that shows only its name; this adapter never displays the
 * content field.
 */
package com.xw.app.test;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;

import java.util.List;

public class LogListAdapter extends BaseQuickAdapter<LogBean, BaseViewHolder> {

    public LogListAdapter(@Nullable List<LogBean> data) {
        super(R.layout.log_item_layout, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LogBean item) {
        helper.setText(R.id.logname, item.name);
    }
}
