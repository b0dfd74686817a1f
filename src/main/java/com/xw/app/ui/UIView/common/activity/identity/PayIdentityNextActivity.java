/*
 * The screen works in two stages. In the first, it sends an SMS code to the phone number stored
 * under USER_PHONE and starts a resend countdown. It then trades the typed code for a token, which
 * it keeps in mPayToken. In the second, the code form is hidden and a keypad fragment takes its
 * place, with fristPsw holding the first entry. The save request can only follow a successful
 * certification, because that reply is the only place mPayToken is set.
 */
package com.xw.app.ui.UIView.common.activity.identity;

import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.PayTokenBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.UIView.common.fragment.fragment.PayPswSettingFragment;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.Map;

/**
 * Forgot (or first set) pay password: the user proves the account with an SMS code to the bound
 * phone (v2_5/account/certificationPayPassword gives a pay_token), then enters the new password
 * twice on the keypad and it is saved with that token (v2_5/account/editPayPassword).
 */
public class PayIdentityNextActivity extends BaseTitleActivity {
    public TextView tipshowtv;
    public EditText codeinput;
    public TextView btnCode;
    public View verifyview;
    /**
     * Created only in showKeyBord, after certification succeeds, so it is null while the code form
     * is showing.
     */
    public PayPswSettingFragment mPayPswSettingFragment;
    public String phoneMunber;
    /**
     * Filled from the certification reply and sent with the new password in setPsw; it stays null
     * if certification never returned a result.
     */
    public String mPayToken;
    /**
     * Empty means the keypad is waiting for the first entry; a non-empty value means the next
     * entry is the confirmation.
     */
    public String fristPsw = "";

    /**
     * Sixty seconds in one-second ticks; it is started only after the server accepts a code
     * request.
     */
    public CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Shows whole seconds left, truncated: at 59,400 ms left, 59400 / 1000 gives "59 s".
            btnCode.setText(l / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that sendCode disabled, so the user can ask for another code.
            btnCode.setEnabled(true);
            btnCode.setText("重新发送");
        }
    };

    @Override
    public int setLayoutId() {
        return R.layout.activity_payidentity_next_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("验证身份");
        tipshowtv = findViewById(R.id.tipshowtv);
        codeinput = findViewById(R.id.phoneinput);
        btnCode = findViewById(R.id.btn_code);
        verifyview = findViewById(R.id.verifyview);
        // The phone number comes from local storage with an empty default; it is used both for the
        // masked hint and for both requests.
        phoneMunber = (String) SPUtils.get("USER_PHONE", "");
        tipshowtv.setText("验证码将发送至 " + MyTextUtis.fix4Phone(phoneMunber));
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeinput.getText().toString();
                // Only checks that some text was typed; whether the code is right is decided by
                // the certification request.
                if (MyTextUtis.isTextNotNull(code)) {
                    certification(code);
                } else {
                    ToastUtil.showShortToast("请输入正确验证码");
                }
            }
        });
    }

    private void sendCode() {
        HttpRequest.getInstance().getService().getPhoneCode(phoneMunber, "pay_password").enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                // The button is disabled and the countdown started only on code 200, so after a
                // refused request the user can tap again at once.
                if (rusult.code == 200) {
                    ToastUtil.showShortToast("验证码已发送,请注意查收");
                    btnCode.setEnabled(false);
                    cdTimer.start();
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    private void certification(String code) {
        Map<String, Object> m = new ArrayMap<>();
        m.put("mobile", phoneMunber);
        m.put("sms_code", code);
        HttpRequest.getInstance().getCountService().certificationPayPassword(m).enqueue(new MyCustomCallback<PayTokenBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, PayTokenBean result) {
                // A null result leaves the code form in place, so the user can retry.
                if (result != null) {
                    mPayToken = result.pay_token;
                    showKeyBord();
                }
            }
        });
    }

    /**
     * Swaps the code form for the keypad: first entry, then the repeat, then the save.
     */
    private void showKeyBord() {
        verifyview.setVisibility(View.GONE);
        tipshowtv.setText("请设置后台支付密码，用于支付验证");
        mPayPswSettingFragment = new PayPswSettingFragment();
        // commitNow attaches the fragment synchronously, so it is in place before the input
        // callback is set on it on the next line.
        getSupportFragmentManager().beginTransaction().replace(R.id.inputviewcontent, mPayPswSettingFragment).commitNow();
        mPayPswSettingFragment.setPayPassKeyBordView(new PayPswSettingFragment.OnKeyBordInputCallBack() {
            @Override
            public void onInputFinish(String strPassWord) {
                // The keypad is cleared after every complete entry, whether it was the first, the
                // match or the mismatch.
                mPayPswSettingFragment.cleanAllTv();
                // Entering 123456 and then 123456 sends setPsw("123456"). Entering 123456 and then
                // 654321 clears fristPsw and shows the mismatch error, so the next entry counts as
                // a new first one.
                if (fristPsw.length() == 0) {
                    fristPsw = strPassWord;
                    tipshowtv.setText("请再次填写以确认");
                } else if (fristPsw.equals(strPassWord)) {
                    setPsw(strPassWord);
                } else {
                    fristPsw = "";
                    mPayPswSettingFragment.setErrorInfo("两次密码输入不一致,请重新设置");
                    tipshowtv.setText("请设置后台支付密码，用于支付验证");
                }
            }
        });
    }

    private void setPsw(String pwd) {
        Map<String, Object> m = new ArrayMap<>();
        m.put("pay_token", mPayToken);
        m.put("password", pwd);
        HttpRequest.getInstance().getCountService().editPayPassword(m).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, String result) {
                V3SuccessDialogUtils.getInstance().showDialog(PayIdentityNextActivity.this, "", "设置密码成功", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // RESULT_OK lets a caller that started this screen for a result know that
                        // a password now exists.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // When the server refuses the password, fristPsw is emptied and the prompt reset,
                // so the user starts again with a new first entry under the same token.
                V2DialogSingleBtnUtils.getInstance().showDialog(PayIdentityNextActivity.this, "提示", rusult.message, "确定", null);
                fristPsw = "";
                tipshowtv.setText("请设置后台支付密码，用于支付验证");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops a running countdown so its ticks no longer write to this screen's button after it
        // is destroyed.
        cdTimer.cancel();
        super.onDestroy();
    }
}
