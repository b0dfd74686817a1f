/*
 * Binds draft job postings to rows showing the posting name, a time, and a salary text.
 * MyTextUtis.showMoneyTv builds that text from salary_type and salary.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class PostionHomeDraftAdapter extends BaseQuickAdapter<PostionItemBean, BaseViewHolder> {

    public Context context;

    public PostionHomeDraftAdapter(Context context, int layoutResId,   @Nullable List<PostionItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PostionItemBean item) {
        helper.setText(R.id.postionname, item.posts_name);
        helper.setText(R.id.time, item.time);
        //  -------- *设置钱信息 -------
        TextView tv = helper.getView(R.id.money);
        // How the salary is formatted for each salary_type is decided by showMoneyTv and written
        // straight into the TextView.
        MyTextUtis.showMoneyTv(item.salary_type, item.salary, tv);
    }
}
