/*
 * Binds job rows showing salary, post name and one shared project text. Each card after the first
 * is pulled 10dp upward so consecutive cards overlap. The item layout is supplied by the caller.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.HrPostionItemBean;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * 描述：职位
 */
public class CompanyProjectJobsAdapter extends BaseQuickAdapter<HrPostionItemBean, BaseViewHolder> {
    /**
     * Shown on every row. The setter does not notify, so it must be set before binding or followed
     * by a refresh.
     */
    public String projectText = "";

    public void setProjectText(String projectText) {
        this.projectText = projectText;
    }

    /**
     * The layout passed in must contain the `itemviewshow`, `money`, `title` and `content` ids
     * used in `convert`, and its `itemviewshow` view must carry `RecyclerView.LayoutParams`.
     */
    public CompanyProjectJobsAdapter(int layoutResId,
                                     @Nullable List<HrPostionItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HrPostionItemBean item) {
        ShadowContainer contentview = helper.getView(R.id.itemviewshow);
        ViewGroup.MarginLayoutParams mMarginLayoutParams = (RecyclerView.LayoutParams) contentview.getLayoutParams();
        // The top margin is set in both branches because a recycled holder may come from another
        // position.
        if (helper.getAdapterPosition() == 0) {
            mMarginLayoutParams.topMargin = 0;
        } else {
            mMarginLayoutParams.topMargin = DensityUtil.dp2PxInt(mContext, -10);
        }
        contentview.setLayoutParams(mMarginLayoutParams);
        TextView money = helper.getView(R.id.money);
        // Salary formatting from `salary_type` and `salary` is left to `MyTextUtis.showMoneyTv`,
        // which writes straight into the view.
        MyTextUtis.showMoneyTv(item.salary_type, item.salary, money);
        helper.setText(R.id.title, item.posts_name);
        helper.setText(R.id.content, projectText);
    }
}
