/*
 * Binds posts as rows of a checkable list where the row whose posts_id equals currentItem is shown
 * ticked. The caller picks a row through setCurrentItem, which rebinds every row so the old tick
 * clears and the new one appears.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.PostsListBean;

import java.util.List;

public class ProjectInviteAdapter extends BaseQuickAdapter<PostsListBean, BaseViewHolder> {
    /**
     * Holds a posts_id to compare against each item, not a row position.
     */
    public int currentItem;

    public ProjectInviteAdapter(int layoutResId, @Nullable List<PostsListBean> data) {
        super(layoutResId, data);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PostsListBean item) {
        CheckBox cb_type = helper.getView(R.id.cb_proect_type);
        // A post with id 0 is always shown checked and ticked, whatever currentItem holds.
        if (item.posts_id == 0) {
            cb_type.setChecked(true);
            cb_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_sure, 0);
        } else {
            cb_type.setChecked(currentItem == item.posts_id);
            cb_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, currentItem == item.posts_id ? R.mipmap.icon_sure : 0, 0);
        }
        cb_type.setText(item.posts_name);
        Log.i("ProjectListBean:","posts_name:"+item.posts_name+","+","+item.posts_id);
        // Only later user toggles pass through here; the state set above is applied before this
        // listener is attached.
        cb_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                cb_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, isChecked ? R.mipmap.icon_sure : 0, 0);
            }
        });
    }
}
