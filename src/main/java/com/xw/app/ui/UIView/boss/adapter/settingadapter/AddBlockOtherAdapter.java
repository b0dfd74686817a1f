/*
 * Binds each search result to an avatar, a name, the counts of projects and posts being recruited,
 * and a check box mirroring the bean's isSelect flag. The selection lives in the beans themselves:
 * setSelect rewrites every flag and redraws, and getSelect scans for the first flag that is set.
 */
package com.xw.app.ui.UIView.boss.adapter.settingadapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.AddBlockOtherBean;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

/**
 * 屏蔽搜索结果: single choice; setSelect marks one row, getSelect returns it (or null).
 */
public class AddBlockOtherAdapter extends BaseQuickAdapter<AddBlockOtherBean, BaseViewHolder> {
    public Context context;

    public AddBlockOtherAdapter(Context context, int layoutResId, @Nullable List<AddBlockOtherBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AddBlockOtherBean item) {
        ImageShowUtils.getInstance().showCircleImage(context, item.cover_image, (ImageView) helper.getView(R.id.iv_add_block_other_icon));
        helper.setText(R.id.tv_add_block_other_name, item.name);
        // For example, 3 projects and 5 posts give 在招项目 3 | 在招职位 5.
        helper.setText(R.id.tv_add_block_other_info, "在招项目 " + item.cur_project_num + " | 在招职位 " + item.cur_posts_num);
        ((CheckBox) helper.getView(R.id.cb_add_block_other_select)).setChecked(item.isSelect);
    }

    public void setSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            // Every row except position is cleared, so at most one stays set; a position outside
            // the list clears them all.
            getData().get(i).isSelect = i == position;
        }
        notifyDataSetChanged();
    }

    public AddBlockOtherBean getSelect() {
        for (AddBlockOtherBean bean : getData()) {
            if (bean.isSelect) {
                return bean;
            }
        }
        // Also returned for an empty list.
        return null;
    }
}
