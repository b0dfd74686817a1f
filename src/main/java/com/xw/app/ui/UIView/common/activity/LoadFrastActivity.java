/*
 * Decides at startup whether this is the first launch. When the "USER_FRIST_IN" preference is
 * above 0, it goes straight to LoadActivity and finishes. Otherwise it shows its own layout and,
 * half a second later, the agreement dialog.
 */
package com.xw.app.ui.UIView.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.xw.app.R;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoadActivity;
import com.xw.app.utils.otherutil.AgreementDialog;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

/**
 * *******************************************************************************************************************
 * <p>
 * 描述 ：首页短暂停留的白板界面
 * <p>
 * ********************************************************************************************************************
 */
public class LoadFrastActivity extends AppCompatActivity {

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure to lock portrait orientation is only printed, so startup continues.
        try {
            //限制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e) {
            e.printStackTrace();
        }


        setStatusBar();
        // A missing preference reads as 0, which takes the first-launch branch.
        int isfristIn = (Integer) SPUtils.get("USER_FRIST_IN", 0);

        if (isfristIn > 0) {
            startActivity(new Intent(this, LoadActivity.class));
            finish();
        } else {
            setContentView(R.layout.activity_load_frist);
            init();

        }


    }


    private void init() {

        // The 500 ms delay runs on the thread that called onCreate. The isFinishing check stops
        // the dialog from opening over an activity that is already closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    AgreementDialog.showAgreementDialog(LoadFrastActivity.this, true);
                }
            }
        }, 500);

    }

    private void setStatusBar() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);

        StatusBarUtil.setTranslucentStatus(this);

        // If dark status bar icons can't be set, falls back to black at alpha 0x55, about one
        // third opacity.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {

            StatusBarUtil.setStatusBarColor(this, 0x55000000);

        }
    }


}
