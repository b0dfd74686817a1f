/*
 * Runs a three-step change of the payment password: step 1 checks the old password with the
 * server, step 2 takes the new one, and step 3 asks for it again and sends it if both entries
 * match. setType holds the current step, and each finished keypad entry from PayPswSettingFragment
 * is routed by it. The pay token returned by the old-password check is kept in mPayToken and sent
 * with the new password by setPsw. On success the screen finishes with RESULT_OK. Server error
 * codes show a message, and code 10003 from setPsw sends the flow back to step 2.
 */
package com.xw.app.ui.UIView.common.activity.identity;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.PayTokenBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2ImgDialogUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.UIView.common.fragment.fragment.PayPswSettingFragment;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;

import java.util.Map;

public class FixPayPassWordActivity extends BaseTitleActivity {

    @BindView(R.id.tipshowtv)
    public TextView tipshowtv;
    /**
     * Holds the keypad fragment. addFrament creates it before init registers the input callback on
     * it.
     */
    public PayPswSettingFragment mPayPswSettingFragment;
    /**
     * Set only when the old-password check returns a result and the user taps the dialog's button;
     * until then it is null.
     */
    public String mPayToken;
    /**
     * fristPsw holds the step-2 entry and secondePsw the step-3 entry. Both are reset to empty
     * whenever the flow goes back to step 2.
     */
    public String fristPsw = "", secondePsw = "";
    /**
     * 1验证旧密码
     * 2输入新密码
     * 3确认新密码
     */
    public int setType = 1;
    /**
     * Kept so the title can be changed once the old password is accepted.
     */
    public TextView mTitle;

    @Override
    public void initTitleViewFinish(ImageView mBackButton, TextView mTitle, LinearLayout mRoot) {
        mTitle.setText("修改密码");
        this.mTitle=mTitle;
        addFrament();
        init();
    }

    private void addFrament() {
        mPayPswSettingFragment = new PayPswSettingFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.inputviewcontent, mPayPswSettingFragment).commit();

    }

    private void init() {
        // Resets to step 1 with empty entries, so calling init again restarts the whole flow.
        setType = 1;
        fristPsw = "";
        secondePsw = "";
        tipshowtv.setText("请输入支付密码，以验证身份");
        mPayPswSettingFragment.setPayPassKeyBordView(new PayPswSettingFragment.OnKeyBordInputCallBack() {
            @Override
            public void onInputFinish(final String strPassWord) {

                switch (setType) {
                    case 2:
                        // The step moves to 3 only when the runnable runs 500 ms later, after the
                        // loading indicator is dismissed and the keypad is cleared.
                        showLoading();
                        tipshowtv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                fristPsw = strPassWord;
                                secondePsw = "";
                                tipshowtv.setText("请再次填写以确认");
                                mPayPswSettingFragment.cleanAllTv();
                                setType = 3;
                            }
                        },500L);

                        break;
                    case 1:
                        // Step 1 does not change setType here; it advances only when the button in
                        // the success dialog is tapped.
                        checkOldPayPSW(strPassWord);
                        break;
                    case 3:
                        secondePsw = strPassWord;
                        // For example, entering 123456 at step 2 and then 123457 at step 3 fails
                        // this check. An error is shown, the keypad is cleared, both entries are
                        // emptied and setType goes back to 2.
                        if (fristPsw.equals(secondePsw)) {
                            setPsw(secondePsw);
                        } else {
                            mPayPswSettingFragment.setErrorInfo("两次密码输入不一致,请重新设置");
                            tipshowtv.setText("请设置后台支付密码，用于支付验证");
                            mPayPswSettingFragment.cleanAllTv();
                            setType = 2;
                            fristPsw = "";
                            secondePsw = "";
                        }
                        break;
                }
            }
        });
    }


    // 检查旧密码
    private void checkOldPayPSW(String pwd) {
        HttpRequest.getInstance().getCountService().checkPayPassword(pwd).enqueue(new MyCustomCallback<PayTokenBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, PayTokenBean result) {

                // A null result shows no dialog and leaves the flow on step 1.
                if (result!=null) {
                    V2ImgDialogUtils.getInstance().showDialog(FixPayPassWordActivity.this, "密码验证成功，请设置新密码", "", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPayToken = result.pay_token;
                            setType = 2;
                            mPayPswSettingFragment.cleanAllTv();
                            tipshowtv.setText("请设置后台支付密码，用于支付验证");
                                mTitle.setText("设置支付密码");


                        }
                    });}
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // The keypad is cleared for every non-success code, so the user can try again
                // while still on step 1.
                mPayPswSettingFragment.cleanAllTv();
                if (code == 10004) {//10004:显示弹窗（点击“忘记密码”）

                    V2DialogUtils.getInstance().showDialog(FixPayPassWordActivity.this, "提示", rusult.message, "重试", "忘记密码", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes this screen before starting the forgot-password flow through
                            // PayPassDialogUtils.
                            finish();
                            PayPassDialogUtils.onForgotPSW(FixPayPassWordActivity.this);
                        }
                    });
                } else if (code == 10001) {//10001:密码错误
                    V2DialogSingleBtnUtils.getInstance().showDialog(FixPayPassWordActivity.this, "提示", "原密码不正确", "确定", null);
                } else {//提示

                    V2DialogSingleBtnUtils.getInstance().showDialog(FixPayPassWordActivity.this, "提示", rusult.message, "确定", null);
                }


            }
        });
    }

    private void setPsw(final String pwd) {
        // Request body: the token from the old-password check under "pay_token" and the confirmed
        // password under "password".
        Map<String, Object> m = new ArrayMap<>();
        m.put("pay_token", mPayToken);
        m.put("password", pwd);
        HttpRequest.getInstance().getCountService().editPayPassword(m).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, String result) {
                onScuuces();
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // The server message is shown for every non-success code. Only 10003 also resets
                // to step 2; any other code leaves setType at 3 with both entries still held.
                V2DialogSingleBtnUtils.getInstance().showDialog(FixPayPassWordActivity.this, "提示", rusult.message, "确定", null);
                if (code == 10003) {  //10003:重新设置
                    tipshowtv.setText("请设置后台支付密码，用于支付验证");
                    mPayPswSettingFragment.cleanAllTv();
                    setType = 2;
                    fristPsw = "";
                    secondePsw = "";
                }
            }
        });
    }


    private void onScuuces() {
        V3SuccessDialogUtils.getInstance().showDialog(FixPayPassWordActivity.this,"","设置密码成功", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A caller that started this screen with startActivityForResult can read RESULT_OK
                // as the password having been changed.
                setResult(RESULT_OK);
                finish();
                }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_fixpaypassword_layout;
    }
}
