/*
 * Binds project rows showing the project name, its post count and a yes or "--" effectiveness
 * mark.
 */
package com.xw.app.ui.UIView.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.QTProjectbean;

import java.util.List;

public class QTProjectAdapter extends BaseQuickAdapter<QTProjectbean, BaseViewHolder> {
    public QTProjectAdapter(@Nullable List<QTProjectbean> data) {
        super(R.layout.invitation_item_layout, data);
    }

    @Override public void convert(@NonNull BaseViewHolder helper, QTProjectbean item) {
        helper.setText(R.id.name, item.project_name);
        // Prefixing an empty string passes the count to setText as text rather than as an int
        // argument.
        helper.setText(R.id.regi_time, "" + item.posts_num);
        // Only an is_effective of 1 shows "是"; any other value shows "--".
        if (item.is_effective == 1) {
            helper.setText(R.id.status, "是");
        } else {
            helper.setText(R.id.status, "--");
        }
    }
}
