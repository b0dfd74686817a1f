package com.xw.app.ui.UIView.common.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIcontrol.utils.LoginUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class VerifyCodeFragment extends BaseFragment {

    @BindView(R.id.btn_code)
    public TextView codeShow;

    @BindView(R.id.phoneinput)
    public EditText phoneinput;

    @BindView(R.id.showphonecontent)
    public TextView showTip;

    public LoginActivity loginActivity;

    public String phone;

    @Override
    public int setLayoutId() {
        return R.layout.verifycode_fragmentlayout;
    }



    @Override
    public void setViewData(View view) {

        phone = (String) SPUtils.get("USER_PHONE", "");
        showLog("phone:" + phone);


        loginActivity = (LoginActivity) getActivity();

        showTip.setText("已发送到" + MyTextUtis.fix4Phone(phone));

        cdTimer.start();

        //打开输入框
        showSoftInputFromWindow(phoneinput);
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_ps_login, R.id.btn_next})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_ps_login:

                loginActivity.addFragment(new LoginPasswordFragment(phone));

                break;
            case R.id.btn_next:
                login(phoneinput.getText().toString());
                break;
        }
    }


    private void login(String code) {


        if (TextUtils.isEmpty(code) || code.length() != 5) {
            ToastUtil.showLongToast("请输入正确验证码");
            return;
        }

        showLoading();

        String umeng_device = (String) SPUtils.get("YouMentUtilsKey", "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("sms_code", code);

        if (MyTextUtis.isTextNotNull(umeng_device)) {
            map.put("umeng_device", umeng_device);
        }
        map.put("login_device", "android");

        HttpRequest.getInstance().getService().smsLogin(map)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onFail(String e, String body, Response response) {
                        super.onFail(e, body, response);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {

                        dismissLoading();

                        if (rusult.code == 200) {
                            LoginUtils.toLogin((LoginActivity) getActivity(), rusult.data, phone);
                            LoginUtils.showLoginPoint();
                        } else {
                            LoginUtils.showUserClose((BaseActivity) getActivity(), rusult.code, rusult.message);
                        }
                    }
                });
    }


    private void reSendCode() {

        HttpRequest.getInstance().getService().getPhoneCode(phone, "login")
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {

                        if (rusult.code == 200) {

                            ToastUtil.showShortToast("发送成功");

                            codeShow.setEnabled(false);
                            cdTimer.start();
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });

    }


    //验证码计时器
    public CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            codeShow.setText(l / 1000 + " s");
        }

        @Override
        public void onFinish() {
            codeShow.setEnabled(true);
            codeShow.setText("重新发送");

            codeShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reSendCode();
                }
            });

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        cdTimer.cancel();
        cdTimer = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loginActivity = null;
    }

}
