package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SkillTagBean;

import java.util.List;

public class ProjectTypesAdapter extends BaseQuickAdapter<SkillTagBean, BaseViewHolder> {
    /**
     * With the default 0, no row is checked unless a tag id is 0.
     */
    public int currentItem;

    public ProjectTypesAdapter(int layoutResId, @Nullable List<SkillTagBean> data) {
        super(layoutResId, data);
    }

    /**
     * A full refresh is needed so the previously selected row is unchecked as well.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SkillTagBean item) {
        CheckBox cb_type = helper.getView(R.id.cb_proect_type);
        cb_type.setText(item.getConfig_value());
        // The tick drawable is shown only while the box is checked. The listener is set first, so
        // the check below also sets the tick on a row's first bind.
        cb_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                cb_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, isChecked ? R.mipmap.icon_sure : 0, 0);
            }
        });
        // At most one row is checked, the one whose id equals currentItem.
        cb_type.setChecked(currentItem == item.getId());
    }
}
