/*
 * Binds point-history rows showing the content, the time, a signed point amount and the source
 * side.
 */
package com.xw.app.ui.UIView.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.PointDetilsItemBean;

import java.util.List;

public class PointDetailsAdapter extends BaseQuickAdapter<PointDetilsItemBean, BaseViewHolder> {
    public PointDetailsAdapter(@Nullable List<PointDetilsItemBean> data) {
        super(R.layout.point_details_item_layout, data);
    }

    @Override public void convert(@NonNull BaseViewHolder helper, PointDetilsItemBean item) {
        helper.setText(R.id.content, item.content);
        helper.setText(R.id.time, item.created_at);
        // Only a role of 1 selects the artist-side label; every other value, including 0, keeps
        // the boss-side label.
        String role = "boss端";
        if (item.role == 1) {
            role = "艺人端";
        }
        // An is_direction of 2 gives a minus sign and any other value gives a plus, so point 30
        // with direction 2 shows "- 30".
        String jian = "+ ";
        if (item.is_direction == 2) {
            jian = "- ";
        }
        helper.setText(R.id.point, jian + item.point);
        helper.setText(R.id.type_from, "积分来源：" + role);
    }
}
