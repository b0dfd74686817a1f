/*
 * Read-only list rows that show each collection name next to its current count.
 */
package com.xw.app.ui.UIView.boss.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.CollectionNameItemBean;

import java.util.List;

public class CollectionChooseOtherAdpter extends BaseQuickAdapter<CollectionNameItemBean, BaseViewHolder> {
    public CollectionChooseOtherAdpter(@Nullable List<CollectionNameItemBean> data) {
        super(R.layout.collection_choose_other_tem_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionNameItemBean item) {
        helper.setText(R.id.cb, item.name);
        // The `""` prefix turns the int into a String, so `setText` shows the number instead of
        // treating it as a resource id.
        helper.setText(R.id.number, "" + item.cur_num);
    }
}
