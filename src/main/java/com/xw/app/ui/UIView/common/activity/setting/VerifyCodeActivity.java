/*
 * Shows a screen where the user enters a verification code. Setup reads an action string from the
 * launching intent and the stored phone number, disables the code label and starts a 60-second
 * countdown. When the countdown ends, the label becomes clickable, and a click asks the server to
 * send a new code for that phone and action. A 200 reply restarts the countdown. Pressing next
 * accepts input only when MyTextUtis.isTextNotNull passes and its length is exactly 5, then opens
 * PassWordSettingActivity with it as the "code" extra.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

public class VerifyCodeActivity extends BaseTitleActivity {

    @BindView(R.id.showphone)
    public TextView showTitle;

    @BindView(R.id.tipshow)
    public TextView tipShowNowPhone;

    @BindView(R.id.phoneinput)
    public EditText phoneInput;

    @BindView(R.id.btn_code)
    public TextView showcodeTitle;

    @BindView(R.id.btn_next)
    public Button mButton;

    /**
     * Read from the "acticon" intent extra in initTitleViewFinish and sent with every resend
     * request; it is null if the launching intent did not supply it.
     */
    public String acticon;

    /**
     * Loaded from SPUtils under the USER_PHONE key and passed to getPhoneCode as the number to
     * send the code to.
     */
    public String phoneMunber;

    /**
     * Counts down 60 000 ms in 1 000 ms steps; the same instance is started at setup and again
     * after each successful resend.
     */
    public CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            if (showcodeTitle != null) {
                // l is the remaining time in milliseconds, so integer division shows whole
                // seconds, e.g. 59 400 ms shows "59 s". The null check skips ticks that arrive
                // after the field has been cleared.
                showcodeTitle.setText(l / 1000 + " s");
            }
        }

        @Override
        public void onFinish() {
            if (showcodeTitle != null) {
                showcodeTitle.setText("0 s");
                // Enabling the label and attaching the resend listener only here means a new code
                // can be requested only once the countdown has run out.
                showcodeTitle.setEnabled(true);
                showcodeTitle.setText("重新发送");
                // Each time the timer ends, a new listener replaces the one set before.
                showcodeTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reSendCode();
                    }
                });
            }
        }
    };

    @Override
    public void initTitleViewFinish(ImageView leftImg, TextView title, LinearLayout rightLayout) {
        title.setText("");
        acticon = getIntent().getStringExtra("acticon");
        phoneMunber = (String) SPUtils.get("USER_PHONE", "");
        // Disabled before the countdown starts, so taps on the label do nothing until onFinish
        // enables it again.
        showcodeTitle.setEnabled(false);
        cdTimer.start();
    }

    @Override
    public int setLayoutId() {
        return R.layout.verifycode_activity;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer before destruction stops pending ticks and onFinish from touching
        // this screen's views afterwards.
        cdTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.btn_next)
    public void btnNext(View view) {
        String input = phoneInput.getText().toString();
        // Example: "12345" passes and opens the next screen, while "1234" or "123456" shows the
        // error toast instead.
        if (MyTextUtis.isTextNotNull(input) && input.length() == 5) {
            toNextPage(input);
        } else {
            ToastUtil.showShortToast("请输入正确验证码");
        }

    }

    public void toNextPage(String code) {
        Intent intent = new Intent(VerifyCodeActivity.this, PassWordSettingActivity.class);
        // Only the code is passed on; the phone number and action are not put in this intent.
        intent.putExtra("code", code);
        startActivity(intent);
    }


    public void reSendCode() {
        HttpRequest
                .getInstance()
                .getService()
                .getPhoneCode(phoneMunber, acticon)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object data) {
                        // Only a 200 result disables the label and restarts the countdown. Any
                        // other code shows the server's message and leaves the label clickable so
                        // the user can try again.
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("验证码已发送,请注意查收");
                            showcodeTitle.setEnabled(false);
                            cdTimer.start();
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
    }

}
