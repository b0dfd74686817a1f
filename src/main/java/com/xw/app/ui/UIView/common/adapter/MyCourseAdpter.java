package com.xw.app.ui.UIView.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.MyCourseItemBean;

import java.util.List;

/**
 * My course orders. The bean carries no data yet; each row only offers its four actions (order
 * detail, delete, customer service, coupon), handled by the activity's onItemChildClick.
 */
public class MyCourseAdpter extends BaseQuickAdapter<MyCourseItemBean, BaseViewHolder> {

    public MyCourseAdpter(@Nullable List<MyCourseItemBean> data) {
        super(R.layout.mycourse_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyCourseItemBean item) {
        helper.addOnClickListener(R.id.mainv);
        helper.addOnClickListener(R.id.to_delete);
        helper.addOnClickListener(R.id.to_kf);
        helper.addOnClickListener(R.id.to_quan);
    }
}
