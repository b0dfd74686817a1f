/*
 * Shows a launch ad with a four-second skip countdown, then routes the user on according to saved
 * login state. showAdActivity passes an AdInfoBean under KEY_SHOW, and initView starts cdTimer and
 * loads the image only when that bean is present. Tapping the skip button runs onNext, which reads
 * USER_TOKEN and USER_ROLE through SPUtils to choose the login screen or MainActivity. The
 * countdown itself only updates the label and never moves on.
 */
package com.xw.app.ui.UIView.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.AdInfoBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.SPUtils;

public class AdShowActivity extends BaseActivity {
    public static String KEY_SHOW = "KEY_SHOW";
    @BindView(R.id.adimg)
    public ImageView showAdiv;

    @BindView(R.id.passbtn)
    public TextView passbtn;

    /**
     * Counts down 4000 ms with a tick every 1000 ms. The label shows whole seconds left by integer
     * division, for example 2600 ms left gives "2 跳过", and it becomes plain "跳过" at the end.
     */
    public CountDownTimer cdTimer = new CountDownTimer(4000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            passbtn.setText(millisUntilFinished / 1000 + " 跳过");

        }

        @Override
        public void onFinish() {
            passbtn.setText("跳过");

        }
    };

    @OnClick(R.id.passbtn)
    public void adclose() {
        onNext();
    }

    private void onNext() {
        String token = (String) SPUtils.get("USER_TOKEN", "");
        showLog("token:" + token);
        // With no saved token the login screen opens with type 1. This branch does not call
        // finish, so the ad screen stays below it.
        if (token == null || token.length() < 1) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else {
            int role = (int) SPUtils.get("USER_ROLE", -1);
            // A stored role of 0 or more is copied into AppConfigUtils.UserInfo.UserRole before
            // MainActivity opens. The default of -1, used when no role is stored, sends the user
            // to login with type 2.
            if (role > -1) {
                AppConfigUtils.UserInfo.UserRole = role;
                startActivity(new Intent(this, MainActivity.class));
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
            finish();
            return;

        }
    }

    private void showAd(AdInfoBean mAdInfoBean) {
        ImageShowUtils.getInstance().showNormalImage(this, mAdInfoBean.image, showAdiv);
        showAdiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the link does not close this screen, so the user can come back to it.
                H5UrlUtils.getInstance().toH5WebUrlPage(AdShowActivity.this, mAdInfoBean.url);
            }
        });

    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_ad_show;

    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra(KEY_SHOW) != null) {
                cdTimer.start();
                showAd((AdInfoBean) getIntent().getSerializableExtra(KEY_SHOW));
            }
        }
    }

    public static void showAdActivity(Context context, AdInfoBean bean) {
        if (bean == null) return;
        Intent intent = new Intent(context, AdShowActivity.class);
        intent.putExtra(KEY_SHOW, bean);
        context.startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls that would write to passbtn after the activity is
        // gone.
        cdTimer.cancel();
        cdTimer = null;
    }
}
