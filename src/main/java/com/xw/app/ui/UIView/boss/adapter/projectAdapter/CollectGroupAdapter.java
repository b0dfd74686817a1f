/*
 * Shows collection groups by writing each group's name into its row. The caller supplies the
 * layout, which must contain tv_collect_group_name.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectionActorGroupBean;

import java.util.List;

public class CollectGroupAdapter extends BaseQuickAdapter<CollectionActorGroupBean,BaseViewHolder> {

    public CollectGroupAdapter(int layoutResId, @Nullable List<CollectionActorGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionActorGroupBean item) {
        helper.setText(R.id.tv_collect_group_name,item.name);
    }
}
