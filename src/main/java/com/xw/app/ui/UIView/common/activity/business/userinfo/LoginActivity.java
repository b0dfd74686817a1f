/*
 * Hosts the login flow inside R.id.logincontent and swaps screens through addFragment. On a fresh
 * start, an intent extra "type" of 2 opens ChooseRoleFragment; any other value, or no extra, opens
 * LoginFragment. The current fragment is saved under the key "LoginFragment" and restored after
 * recreation. The title bar's 跳过 button skips straight to MainActivity.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xw.app.R;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.fragment.ChooseRoleFragment;
import com.xw.app.ui.UIView.common.fragment.LoginFragment;
import com.xw.app.utils.otherutil.DensityUtil;

/**
 * 登录
 */
public class LoginActivity extends BaseTitleActivity {
    public Fragment currentFragment;
    public ImageView mBack;
    public TextView mRightText;

    /**
     * Starts at 1. Only 2 changes behaviour: it opens the role-choice fragment and hides the skip
     * button in addFragment.
     */
    public int type = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation, the instance kept by the fragment manager is reused instead of
            // building a new one.
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "LoginFragment");
            addFragment(currentFragment);
        } else {
            // getIntExtra returns -1 when the extra is absent, so an absent extra falls through to
            // the LoginFragment default.
            if (getIntent()!=null&&getIntent().getIntExtra("type", -1)!=-1){
                type = getIntent().getIntExtra("type", -1);
                if (type==2){
                    addFragment(new ChooseRoleFragment());
                }else {
                    addFragment(new LoginFragment(""));
                }


            }else {
                addFragment(new LoginFragment(""));
            }

        }
    }

    /**
     * Ignores a null fragment. mBack is used without a null check, so initTitleViewFinish must
     * have set it before this is called.
     */
    public void addFragment(Fragment f) {
        if (f != null) {
            if (type==2){
                // mRightText is assigned only in initTitleViewFinish, hence the null check.
                if (mRightText != null) {
                    mRightText.setVisibility(View.GONE);
                }
            }
            mBack.setVisibility(View.GONE);
            currentFragment = f;
            // replace removes whatever fragment the container held, so only the newest fragment is
            // shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.logincontent, currentFragment).commit();
        }
    }


    @Override
    public void initTitleViewFinish(ImageView mBack, TextView titleview, LinearLayout rightview) {
        titleview.setText("");
        this.mBack = mBack;

        mRightText = getRightTextView("跳过", rightview);
        mRightText.setTextSize(16);
        mRightText.setTextColor(Color.parseColor("#666666"));
        // 10 dp is converted to pixels for the right padding of the skip text.
        int padd = DensityUtil.dp2PxInt(this, 10);
        mRightText.setPadding(0, 0, padd, 0);
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        });
        mRightText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Matches on the simple class name: back from BindPhoneFragment returns to a fresh
        // LoginFragment, and from any other fragment it closes the activity.
        if ("BindPhoneFragment"
                .equals(currentFragment.getClass().getSimpleName())) {
            addFragment(new LoginFragment(""));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        getSupportFragmentManager().putFragment(outState, "LoginFragment", currentFragment);
    }


    public ImageView getBtnBack() {
        return mBack;
    }

    public void hideBtn(){
        if (mRightText != null) {
            mRightText.setVisibility(View.GONE);
        }
    }
}
