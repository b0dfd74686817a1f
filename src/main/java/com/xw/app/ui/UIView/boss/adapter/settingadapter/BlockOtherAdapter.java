/*
 * Shows only the shield name on each row. The cancel text is registered as a child click, so the
 * list's child-click listener decides what cancelling does.
 */
package com.xw.app.ui.UIView.boss.adapter.settingadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BlockOtherBean;

import java.util.List;

/**
 * 已屏蔽的Boss或公司: one row per shield; the cancel button is a child click.
 */
public class BlockOtherAdapter extends BaseQuickAdapter<BlockOtherBean, BaseViewHolder> {

    public BlockOtherAdapter(int layoutResId, @Nullable List<BlockOtherBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlockOtherBean item) {
        helper.setText(R.id.tv_block_other_name, item.shield_name);
        helper.addOnClickListener(R.id.tv_block_other_cancel);
    }
}
