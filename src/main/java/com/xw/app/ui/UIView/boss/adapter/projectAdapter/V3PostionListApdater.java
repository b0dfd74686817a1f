/*
 * Renders saved positions as a plain list that shows only each item's posts_name, with no click
 * handling or selection state.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;

import java.util.List;

public class V3PostionListApdater extends BaseQuickAdapter<SavePostionBean, BaseViewHolder> {
    public V3PostionListApdater( @Nullable List<SavePostionBean> data) {
        super(R.layout.postion_apdter_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SavePostionBean item) {
        helper.setText(R.id.postionnametv,item.posts_name);
    }
}
