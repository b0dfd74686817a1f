/*
 * The page asks the server whether a pay password exists each time it comes to the front, and
 * switches its two entries to match. Both entries only start other screens; any change they make
 * shows up through the next resume.
 */
package com.xw.app.ui.UIView.common.activity.identity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;

/**
 * Pay password entry of the settings: asks v2_5/account/existPayPassword; with a password it offers
 * change (FixPayPassWordActivity) and forgot (PayIdentityNextActivity), without one only set
 * (PayIdentityNextActivity, which also sets a first password).
 */
public class SettingPayPassWordActivity extends BaseTitleActivity {
    public TextView setpswtv;
    public View fixpswview;

    @Override
    public int setLayoutId() {
        return R.layout.activity_setting_paypassword_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("支付密码");
        setpswtv = findViewById(R.id.setpswtv);
        fixpswview = findViewById(R.id.fixpswview);
        fixpswview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingPayPassWordActivity.this, FixPayPassWordActivity.class));
            }
        });
        setpswtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingPayPassWordActivity.this, PayIdentityNextActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying in onResume rather than at creation means that after a first password is set
        // elsewhere, returning here shows the change entry and the forgot text.
        HttpRequest.getInstance().getCountService().existPayPassword().enqueue(new MyCustomCallback<ExistPayPasswordBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, ExistPayPasswordBean result) {
                // Only the value 1 counts as having a password; a null result or any other value
                // shows just the set entry.
                if (result != null && result.exist_pay_password == 1) {
                    fixpswview.setVisibility(View.VISIBLE);
                    setpswtv.setText("忘记支付密码");
                } else {
                    fixpswview.setVisibility(View.GONE);
                    setpswtv.setText("设置支付密码");
                }
            }
        });
    }
}
