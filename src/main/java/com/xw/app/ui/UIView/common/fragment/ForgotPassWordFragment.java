/*
 * Drives a three-step password reset inside LoginActivity by switching one layout between steps
 * rather than swapping fragments. The field currentType records the step: 1 asks for a phone
 * number and requests an SMS code, 2 takes the code, and 3 takes and confirms a new password, then
 * sends phone, password and code together. nextPage checks the input and moves forward from the
 * current step. prePage is wired to the activity's back button; it steps backward or, from step 1,
 * returns to LoginPasswordFragment. A shared 60-second CountDownTimer gates resending the code:
 * entering step 2 starts it, and steps 1 and 3 cancel it.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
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
import com.xw.app.bean.otherV1bean.ResponseBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpFixReSponse;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.dialog.ShowToastDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.SoftInputUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 忘记密码
 */

public class ForgotPassWordFragment extends BaseFragment {

    @BindView(R.id.showphone)
    public TextView title;
    @BindView(R.id.btn_next)
    public Button btnsend;
    /**
     * Host activity, cast in setViewData; it supplies the back button and takes the replacement
     * fragment whenever the flow is left.
     */
    public LoginActivity loginActivity;
    public ImageView mBack;

    //每次发送的手机号
    public String phone;

    @BindView(R.id.inputview)
    public LinearLayout forgotview;   //忘记密码的输入框
    @BindView(R.id.linexu)
    public View forgotviewline;     //忘记密码图标和输入框的线
    /**
     * Every initXxxUI method sets this, and both nextPage and prePage switch on it; a value
     * outside 1 to 3 makes both do nothing.
     */
    public int currentType = 1; //1 忘记密码   2 输入验证码  3 重置密码
    @BindView(R.id.resetrooview)
    public LinearLayout resetview;    //重置密码的视图
    @BindView(R.id.fogotimgicon)
    public ImageView fogotimgicon;    //图标

    @BindView(R.id.phoneinput)
    public EditText fogotphoneinput;     //手机号码输入框
    @BindView(R.id.codeline)
    public View codeline;      //输入验证码才有

    /**
     * Shown only in step 2; it starts disabled and gets its click listener when the countdown
     * finishes.
     */
    @BindView(R.id.btn_code)
    public TextView btn_code ;             //重新发送验证码

    //重置密码 界面
    @BindView(R.id.resetinput_phone)
    public EditText resetInput1;
    @BindView(R.id.resetinput_phone2)
    public EditText resetInput2;

    /**
     * Holds the code typed in step 2; setPassword sends it with the new password, and initCodeUI
     * puts it back into the input when returning from step 3.
     */
    public String code = "";

    /**
     * 60000 ms in total with a 1000 ms interval, so the label changes once per second; each start
     * begins again from the full 60 seconds.
     */
    public CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 59400 ms shows "59 s".
            btn_code.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            btn_code.setText("0 s");
            // Resend becomes usable only after the wait; each finish installs a new listener that
            // replaces any earlier one.
            btn_code.setEnabled(true);
            btn_code.setText("\u91cd\u65b0\u53d1\u9001");
            btn_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reSendCode();
                }
            });
        }
    };

    /**
     * Reached through the debouncing listener set up in the view binding.
     */
    @OnClick({R.id.btn_next})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            nextPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views. Nulling the field lets the response
        // handler in getVerCode detect that the fragment is destroyed and skip UI updates.
        cdTimer.cancel();
        cdTimer = null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.forgotps_fragmentlayout;
    }

    @Override
    public void setViewData(View view) {
        loginActivity = (LoginActivity) getActivity();
        mBack = loginActivity.getBtnBack();
        mBack.setVisibility(View.VISIBLE);
        // The activity's shared back button steps backward through this flow instead of leaving it
        // at once.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prePage();
            }
        });
        loginActivity = (LoginActivity) getActivity();
        // Every visit begins at step 1.
        initForgotUI();
    }

    private void getVerCode(final String mobile) {
        showLog("phone:"+mobile);
        // Only an 11-character entry is sent; a 10-digit entry, for example, goes to the toast in
        // the else branch.
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            // Stored before the request so reSendCode and setPassword reuse this number, even if
            // the request then fails.
            phone = mobile;

            showLoading();
            Call<String> call = HttpRequest.getInstance().getService().getPhoneCode(mobile, "reset_password");
            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure only ends the loading state; no message is shown and the
                    // step does not change.
                    showLog("error:"+t.toString());
                    dismissLoading();
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    showLog(response.toString());
                    dismissLoading();
                    // A null timer means onDestroy has already run.
                    if (cdTimer == null) {
                        return;
                    }
                    // The move to code entry needs HTTP 200 and a code of 200 in the parsed body.
                    // Any other status shows the server's status message.
                    if (response.code() == 200) {
                        ResponseBean data = HttpFixReSponse.getData(response.body());
                        if (data.code == 200) {
                            initCodeUI();
                        } else {
                            ToastUtil.showLongToast(data.message);
                        }
                    } else {
                        ToastUtil.showLongToast(response.message());
                    }
                }
            });
        } else {
            ToastUtil.showLongToast("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7");
        }
    }

    //输入验证码的界面
    private void initCodeUI(){
        currentType = 2;
        resetview.setVisibility(View.GONE);
        forgotview.setVisibility(View.VISIBLE);
        forgotviewline.setVisibility(View.VISIBLE);
        title.setText("\u8f93\u5165\u9a8c\u8bc1\u7801");
        btnsend.setText("\u4e0b\u4e00\u6b65");

        // The same EditText serves both phone and code; this restores any code entered earlier and
        // is empty on the first arrival.
        fogotphoneinput.setText(code);
        fogotphoneinput.setHint("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
        codeline.setVisibility(View.VISIBLE);
        btn_code.setVisibility(View.VISIBLE);
        // Stays disabled until the timer's onFinish enables it.
        btn_code.setEnabled(false);

        ImageShowUtils.getInstance().showNormalImage(getContext(), R.mipmap.icon_yz, fogotimgicon);
        // Each entry to step 2, including the way back from step 3, restarts the full 60-second
        // wait.
        cdTimer.start();
    }

    //忘记界面
    private void initForgotUI(){
        currentType = 1;
        forgotview.setVisibility(View.VISIBLE);
        forgotviewline.setVisibility(View.VISIBLE);
        resetview.setVisibility(View.GONE);
        title.setText("\u627e\u56de\u5bc6\u7801");
        btnsend.setText("\u4e0b\u4e00\u6b65");
        codeline.setVisibility(View.GONE);
        // Refills the number last sent for a code.
        fogotphoneinput.setText(phone);
        fogotphoneinput.setHint("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
        btn_code.setVisibility(View.GONE);

        ImageShowUtils.getInstance().showNormalImage(getContext(), R.mipmap.icon_user, fogotimgicon);
        // Cancelling prevents onFinish from running, so btn_code stays disabled while it is
        // hidden.
        cdTimer.cancel();
    }

    //重置密码界面
    private void initResetUI() {
        currentType = 3;
        resetview.setVisibility(View.VISIBLE);
        forgotview.setVisibility(View.GONE);
        forgotviewline.setVisibility(View.GONE);
        title.setText("\u91cd\u7f6e\u5bc6\u7801");
        btnsend.setText("\u786e\u8ba4");
        cdTimer.cancel();
    }

    //下一步
    private void nextPage() {
        switch (currentType) {
            case 1:
                // This local holds the typed phone number. The field code is only set in case 2.
                String mobile = fogotphoneinput.getText().toString();
                if (!TextUtils.isEmpty(mobile)) {
                    getVerCode(mobile);
                } else {
                    ToastUtil.showLongToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                }

                break;
            case 2:
                // No format check is made here; the code is only used later, when setPassword
                // sends it.
                String s = fogotphoneinput.getText().toString();
                if(!TextUtils.isEmpty(s)){
                    this.code = s;
                    initResetUI();
                }else{
                    ToastUtil.showLongToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                }

                break;
            case 3:
                SoftInputUtil.hideSoftKeyboard(getActivity());
                // Checks run in order: non-empty, both entries equal, then format. The first
                // failure shows its toast and stops.
                if (resetInput1.getText().toString().length()>0) {
                    if (resetInput1.getText().toString().equals(resetInput2.getText().toString())) {
                        // Requires 6 to 20 letters or digits, and not all digits or all letters:
                        // "abc123" passes, while "123456", "abcdef" and the too-short "ab12" fail.
                        if(resetInput1.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")){
                            setPassword(resetInput1.getText().toString());
                        }else{
                            ToastUtil.showShortToast("\u5bc6\u7801\u683c\u5f0f\u4e0d\u5bf9");
                        }

                    } else {
                        ToastUtil.showLongToast("\u4e24\u6b21\u8f93\u5165\u5bc6\u7801\u4e0d\u4e00\u81f4");
                    }
                } else {
                    ToastUtil.showLongToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
                }
                break;
        }

    }

    //返回上一页
    private void prePage() {
        switch (currentType) {
            case 1:
                // Leaving from step 1 hands the activity a login fragment with an empty phone
                // argument.
                loginActivity.addFragment(new LoginPasswordFragment(""));
                break;
            case 2:
                initForgotUI();
                break;
            case 3:
                initCodeUI();
                break;
        }
    }

    private void reSendCode(){
        // Uses the phone stored by getVerCode with the same purpose tag as the first request.
        Call<String> call = HttpRequest.getInstance().getService().getPhoneCode(phone, "reset_password");
        call.enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object data) {
                // On success resend is locked again and the countdown restarts; otherwise the
                // button stays enabled for another try.
                if(result.code == 200){
                    ToastUtil.showShortToast("\u53d1\u9001\u6210\u529f");
                    btn_code.setEnabled(false);
                    cdTimer.start();
                }else{
                    ToastUtil.showShortToast(result.message);
                }

            }
        });
    }

    //重置密码的网络请求
    private void setPassword(final String password) {
        showLoading();
        showLog(phone);
        // One request carries the step 1 phone, the new password and the step 2 code.
        Call<String> call = HttpRequest.getInstance().getService().setPassword(phone, password, code);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showLog("error:"+ t.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                showLog( response.toString());
                dismissLoading();
                if (response.code() == 200) {
                    ResponseBean data = HttpFixReSponse.getData(response.body());
                    showLog( ""+response.body());
                    if (data.code == 200) {
                        ShowToastDialog showToastDialog = new ShowToastDialog(getContext());
                        showToastDialog.setMessage("\u91cd\u7f6e\u6210\u529f");
                        showToastDialog.show();
                        // The dialog stays up during a 2000 ms delay, after which the activity
                        // switches to the login fragment with the phone passed along.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loginActivity.addFragment(new LoginPasswordFragment(phone));
                            }
                        },2000);

                    } else {
                        ToastUtil.showLongToast(data.message);
                    }
                } else {
                    ToastUtil.showLongToast(response.message());
                }
            }
        });
    }
}
