/*
 * Collects the SMS code that confirms account cancellation. On setup it shows the phone from the
 * phoneMunber extra, requests a code at once, and keeps submit disabled until exactly five
 * characters are typed. A successful code request starts cdTimer, and its finish turns btn_code
 * into a resend trigger that calls getCode again. Submitting calls apllyWtiteOff. That ends in a
 * finish dialog, a toast for code 422, or LotOutFailDialogActivity started for request 1001. A
 * 1001 result from it makes this activity return 1001 and close.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.LogOutDialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

/**
 * 注销 验证码 输入 短信
 */
public class LogoutVerificationCodeActivity extends BaseTitleActivity {
    @BindView(R.id.showphone) public TextView showTitle;
    @BindView(R.id.tipshow) public TextView tipShowNowPhone;
    @BindView(R.id.phoneinput) public EditText phoneInput;
    @BindView(R.id.btn_code) public TextView showcodeTitle;
    @BindView(R.id.btn_next) public Button mButton;

    /**
     * Counts down 60 s in 1 s ticks. Each tick shows whole seconds left by integer division, so
     * 42500 ms shows 42 s. The null checks cover showcodeTitle being null, as unbind leaves it.
     */
    public  CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
            if (showcodeTitle != null) {
                showcodeTitle.setText((millisUntilFinished / 1000) + " s");
            }
        }

        public void onFinish() {
            if (showcodeTitle != null) {
                showcodeTitle.setText("0 s");
                // Re-enables btn_code, which getCode disabled; from then on each tap asks for a
                // new code.
                showcodeTitle.setEnabled(true);
                showcodeTitle.setText("重新获取");
                showcodeTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCode();
                    }
                });
            }
        }
    };
    public String phoneMunber;
    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout layout) {
        titleView.setText("");
        // The key must match the caller's extra name. A number rejected by isTextNotNull leaves
        // the hint blank.
        phoneMunber=getIntent().getStringExtra("phoneMunber");
        if(MyTextUtis.isTextNotNull(phoneMunber))
            tipShowNowPhone.setText("已发送到:"+ MyTextUtis.fix4Phone(phoneMunber));
        else
            tipShowNowPhone.setText("");
        phoneInput.addTextChangedListener(new TextWatcher() {//监听输入 是否可以提交
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length other than 5 disables submit, for example 4 or 6 characters. A null
                // sequence also falls through to disabling.
                if(s!=null)
                    if(s.length()==5){//输入长度达到
                        setEnableBtn(true);
                        return;
                    }
                setEnableBtn(false);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // getCode runs right away. The button starts disabled because the watcher fires only on
        // later edits.
        getCode();
        setEnableBtn(false);
    }

    /**
     * Changes style, enabled state and click listener together, so a disabled button has no
     * listener at all.
     */
    private void setEnableBtn(boolean isClickable){
        if(isClickable){
            mButton.setBackgroundResource(R.drawable.bg_gred_btn1);
            mButton.setTextColor(0XFFFFFFFF);

            mButton.setEnabled(true);
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        // Re-reads the text at click time and submits only a five-character code;
                        // anything else gets the same toast.
                        String inputCode=phoneInput.getText().toString();
                        if(MyTextUtis.isTextNotNull(inputCode)){
                            if(inputCode.length()==5){
                                //提交注销
                                apllyWtiteOff(inputCode);
                            }else{
                                ToastUtil.showShortToast("请输入正确验证码");

                            }
                        }else{
                            ToastUtil.showShortToast("请输入正确验证码");
                        }
                    }
                }
            });
        }else{
            mButton.setBackgroundResource(R.drawable.bg_r7_gray_e5);
            mButton.setTextColor(0XFF666666);
            mButton.setEnabled(false);
            mButton.setOnClickListener(null);
        }
    }

    private void apllyWtiteOff(String code) {

        // On success, the server message goes into the finish dialog.
        HttpRequest.getInstance().getService().applyWriteOff(code).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {
                //提示等待通知
                LogOutDialogUtils.showFinishLogoutDilog(LogoutVerificationCodeActivity.this, rusult.message);
            }
            @Override
            public void onSuccessfulOtherCode(int errorCode, final HttpRusult rusult) {
                // 422 only toasts and keeps the user here to retype. Any other code delivered here
                // opens the failure dialog activity for request 1001.
                if(errorCode==422) {
                    ToastUtil.showShortToast(rusult.message);
                 }else {
                    //显示提示
                    Intent intent=new Intent(LogoutVerificationCodeActivity.this, LotOutFailDialogActivity.class);
                    intent.putExtra("msg",rusult.message);
                    startActivityForResult(intent,1001);
                }
             }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1001. The same result is passed back
        // to whichever activity started this one.
        if(requestCode==1001&&resultCode==1001){
            setResult(1001);
            finish();
        }
    }

    public void getCode() {
        showLoading();
        //获取手机验证码
        HttpRequest.getInstance().getService().getPhoneCode(phoneMunber,"cancel_account").enqueue(new MyHttpCallback() {

            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {

                dismissLoading();
                if (rusult.code == 200) {
                    ToastUtil.showShortToast("验证码已发送,请注意查收");
                    //开始 计时
                    showcodeTitle.setEnabled(false);
                    cdTimer.start();
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_baseverificationcode;
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops ticks from touching views after the activity is gone.
        cdTimer.cancel();
        super.onDestroy();
    }

}
