/*
 * Shows one log entry passed in the intent under the key LogBean, with its name as the title and
 * its content as the body. It closes itself if no entry was supplied.
 */
package com.xw.app.test;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;

public class TestLogDetailActivity extends BaseTitleActivity {

    @BindView(R.id.content)
    public TextView mTextView;

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightView) {

        LogBean logBean = (LogBean) getIntent().getSerializableExtra("LogBean");

        backView.setOnClickListener(v -> finish());
        if (logBean != null) {
            titleView.setText(logBean.name);
            mTextView.setText(logBean.content);
        } else {
            // With no entry there is nothing to show, so the screen closes at once.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_test_log_detail;
    }
}
