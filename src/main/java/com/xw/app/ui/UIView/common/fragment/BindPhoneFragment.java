/*
 * Completes a WeChat login when the account still needs a phone number. sendCode checks the number
 * and asks the server for a login SMS code. On success it stores the number, disables the code
 * button and starts a 60-second countdown. bindLogin then sends that stored number, the entered
 * code and the WeChat ids from the LoginWXBean, and hands the result to LoginUtils. The bean comes
 * from the constructor or, after the fragment is recreated, from its arguments.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.youmeng.LoginWXBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIcontrol.utils.LoginUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat login of a WeChat account with no phone yet (server code 20001): the user enters a phone
 * and its SMS code, and auth/wxBindMobileLogin binds it and logs in like a normal login.
 */
public class BindPhoneFragment extends BaseFragment {
    /**
     * Supplies open_id and union_id; without it bindLogin does nothing.
     */
    public LoginWXBean mLoginWXBean;
    public EditText phoneinput;
    public EditText codeinput;
    public TextView btnCode;
    /**
     * Empty until a code has been sent successfully; bindLogin uses this number, not the current
     * text of the phone field.
     */
    public String phone = "";

    /**
     * Runs 60 s with a tick each second; a tick at 59,999 ms left shows 59 s, since the integer
     * division drops the remainder.
     */
    public CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // btnCode is null until setViewData has run, so the timer checks it before use.
            if (btnCode != null) btnCode.setText(l / 1000 + " s");
        }

        // When the time is up the button can be tapped again and reads as a resend.
        @Override
        public void onFinish() {
            if (btnCode != null) {
                btnCode.setEnabled(true);
                btnCode.setText("重新发送");
            }
        }
    };

    /**
     * The bean goes both into the field and into the arguments, so onCreate finds it again when
     * the fragment is rebuilt.
     */
    public BindPhoneFragment(LoginWXBean loginWXBean) {
        this.mLoginWXBean = loginWXBean;
        Bundle args = new Bundle();
        args.putSerializable("loginWXBean", loginWXBean);
        setArguments(args);
    }

    /**
     * Used by the framework when it recreates this fragment; the WeChat account then comes from
     * the arguments.
     */
    public BindPhoneFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            mLoginWXBean = (LoginWXBean) getArguments().getSerializable("loginWXBean");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_bind_phone_layout;
    }

    @Override
    public void setViewData(View view) {
        phoneinput = view.findViewById(R.id.phoneinput);
        codeinput = view.findViewById(R.id.codeinput);
        btnCode = view.findViewById(R.id.btn_code);
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindLogin();
            }
        });
    }

    private void sendCode() {
        final String inputPhone = phoneinput.getText().toString().trim();
        // Only the length is checked: any 11-character input, digits or not, is sent to the
        // server.
        if (inputPhone.length() != 11) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }
        // The second argument, login, is passed with the phone when requesting the code.
        HttpRequest.getInstance().getService().getPhoneCode(inputPhone, "login").enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                // A non-200 answer shows the server's message, and the number is not stored, so
                // bindLogin still refuses.
                if (rusult.code == 200) {
                    phone = inputPhone;
                    ToastUtil.showShortToast("验证码已发送,请注意查收");
                    // The button stays disabled until the timer's onFinish enables it again.
                    btnCode.setEnabled(false);
                    cdTimer.start();
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    private void bindLogin() {
        String code = codeinput.getText().toString().trim();
        // Fails when no code was ever sent, because phone is still empty, or when the code field
        // is empty after trimming.
        if (!MyTextUtis.isTextNotNull(phone) || !MyTextUtis.isTextNotNull(code)) {
            ToastUtil.showShortToast("请输入正确验证码");
            return;
        }
        if (mLoginWXBean == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("sms_code", code);
        map.put("open_id", mLoginWXBean.uid);
        map.put("union_id", mLoginWXBean.unionid);
        map.put("login_device", "android");
        // The stored device token is added only when it is non-empty; without one the request goes
        // out without umeng_device.
        String mUmengDevice = (String) SPUtils.get("YouMentUtilsKey", "");
        if (MyTextUtis.isTextNotNull(mUmengDevice)) {
            map.put("umeng_device", mUmengDevice);
        }
        // dismissLoading runs in the success callback only; whether a failed request also closes
        // the loading view depends on MyHttpCallback.
        showLoading();
        HttpRequest.getInstance().getService().wxBindMobileLogin(map).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                dismissLoading();
                if (rusult.code == 200) {
                    // The cast means this fragment must be hosted by a LoginActivity; the phone is
                    // passed along with the login data.
                    LoginUtils.toLogin((LoginActivity) mActivity, rusult.data, phone);
                } else {
                    // Other codes go to showUserClose with the server's code and message.
                    LoginUtils.showUserClose(mActivity, rusult.code, rusult.message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from updating a button that belongs to a destroyed view.
        cdTimer.cancel();
        super.onDestroy();
    }
}
