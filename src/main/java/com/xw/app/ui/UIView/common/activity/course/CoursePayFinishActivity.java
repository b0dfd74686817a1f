/*
 * Payment-finished screen whose two buttons both close it. lookOrder first opens
 * CourseOrderDetailsActivity without an isClose extra, so pressing back from that screen opens
 * MyCourseActivity.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;

public class CoursePayFinishActivity extends BaseActivity {
    @BindView(R.id.pay_money)
    public TextView pay_money;
    @BindView(R.id.pay_type)
    public TextView pay_type;

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_pay_finish;
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.look_order)
    public void lookOrder() {
        startActivity(new Intent(this, CourseOrderDetailsActivity.class));
        finish();
    }

    @OnClick(R.id.look_course)
    public void lookCourse() {
        finish();
    }
}
