/*
 * Sets the title and wires two rows, each opening an H5 page through H5UrlUtils with a fixed
 * constant and title.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.utils.otherutil.H5UrlUtils;

/**
 * Agreements: user agreement and privacy policy, and the posting/job-seeking rules (H5 pages).
 */
public class AgreementActivity extends BaseTitleActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("协议与规则");
        findViewById(R.id.useragreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is chosen by a H5UrlUtils constant, and the title string is what the H5
                // screen shows.
                H5UrlUtils.getInstance().toH5Page(AgreementActivity.this, H5UrlUtils.H5_USERAGREEMENT, "用户协议及隐私政策");
            }
        });
        findViewById(R.id.privacypolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row passes H5_PRIVACYPOLICY together with the title string written here.
                H5UrlUtils.getInstance().toH5Page(AgreementActivity.this, H5UrlUtils.H5_PRIVACYPOLICY, "后台职位发布规则及求职规则");
            }
        });
    }
}
