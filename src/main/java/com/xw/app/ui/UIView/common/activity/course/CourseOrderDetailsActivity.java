/*
 * Order detail screen with a light grey title bar and a copy action that puts the order number on
 * the clipboard and shows a toast. When the launching intent does not carry isClose true, back
 * first opens MyCourseActivity; CoursePayFinishActivity launches this screen without that extra,
 * so that path ends on the course list.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.ClipboardUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class CourseOrderDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.order_number)
    public TextView order_number;
    @BindView(R.id.order_time)
    public TextView order_time;
    /**
     * This field holds the order_phone view.
     */
    @BindView(R.id.order_phone)
    public TextView order_type;
    @BindView(R.id.lip2)
    public TextView cradShowTip1;
    @BindView(R.id.lip3)
    public TextView cradShowTip2;
    @BindView(R.id.bgcard)
    public ImageView bgcard;
    @BindView(R.id.no_number)
    public TextView courseTime;
    @BindView(R.id.pw_number)
    public AppCompatEditText courseAddress;
    @BindView(R.id.point_old_pay)
    public TextView point_old_pay;
    @BindView(R.id.point_pay)
    public TextView point_pay;

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_order_detail_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView backView,
            TextView titleView, LinearLayout rightLayout) {
        setTitleBg(Color.parseColor("#f8f8f8"));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing extra counts as false, so by default MyCourseActivity opens before
                // this screen finishes.
                if (!getIntent().getBooleanExtra("isClose", false)) {
                    startActivity(new Intent(CourseOrderDetailsActivity.this, MyCourseActivity.class));
                }
                finish();
            }
        });
    }

    @OnClick({R.id.copy_order})
    public void onCopy(View view) {
        // copy_order is the only id bound to this handler.
        switch (view.getId()) {
            //订单
            case R.id.copy_order:
                onCopyStr(order_number.getText().toString());
                break;
        }
    }


    private void onCopyStr(String order_number) {
        // The text is copied and the toast shown only when isTextNotNull accepts it; otherwise
        // nothing happens.
        if (MyTextUtis.isTextNotNull(order_number)) {
            ClipboardUtils.copyText(this, order_number);
            ToastUtil.showShortToast("复制成功");
        }
    }
}
