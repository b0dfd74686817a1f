/*
 * The phone-number entry screen of the login flow, hosted in a LoginActivity. Every action except
 * opening the two policy pages requires the agreement checkbox to be ticked first; otherwise a
 * notice dialog is shown. A valid number is sent to the server for a login verification code, and
 * on a 200 reply the number is saved under "USER_PHONE" and VerifyCodeFragment is pushed. The user
 * can also switch to LoginPasswordFragment, which receives the typed phone and can hand it back
 * through the one-argument constructor. That prefills the field in setViewData.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.youmeng.LoginWXBean;
import com.xw.app.model.businessModel.youmeng.OnLoginCallBack;
import com.xw.app.model.businessModel.youmeng.YouMenShareUtile;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIcontrol.utils.LoginUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import retrofit2.Response;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.phoneinput)
    public EditText phoneinput;
    @BindView(R.id.choowbx)
    public CheckBox mCheckBox;
    /**
     * Stays empty when the no-argument constructor is used, so setViewData leaves the phone field
     * blank.
     */
    public String lastphone = "";
    public LoginActivity loginActivity;

    /**
     * Used by LoginPasswordFragment so that a number typed there carries over to this screen.
     */
    public LoginFragment(String phone){
        lastphone = phone;
    }
    public LoginFragment(){
    }
    @Override
    public void setViewData(View rootView) {
        // Assumes the host is a LoginActivity; any other host makes this cast throw
        // ClassCastException.
        loginActivity = (LoginActivity) getActivity();
        loginActivity.getBtnBack().setVisibility(View.VISIBLE);
        // On this screen the shared back button closes the whole activity, while
        // LoginPasswordFragment points the same button back at this fragment. Whichever fragment
        // was set up last owns the listener.
        loginActivity.getBtnBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActivity.finish();
            }
        });

        // Prefills only when lastphone passes isTextNotNull, so a blank value leaves any existing
        // text alone.
        if (MyTextUtis.isTextNotNull(lastphone)) {
            phoneinput.setText(lastphone);
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.login_fragmentlayout;
    }

    @OnClick({R.id.btn_next, R.id.btn_ps_login, R.id.btn_houtai_tip, R.id.btn_yinsi_tip})
    public void onClick(View v) {
        // The phone is read once before the switch, because both the verification-code branch and
        // the password-login branch use it.
        LoginActivity activity = (LoginActivity) getActivity();
        String phone = phoneinput.getText().toString();
        switch (v.getId()) {
            case R.id.btn_next://下一步，获取验证码
                // The code request is sent only after the agreement box is ticked.
                if (mCheckBox.isChecked()){
                    getVerCode(activity, phone);

                } else {
                    showDialog();
                }
                break;
            case R.id.btn_ps_login://密码登录
                // Passes the raw typed text without checking it, so an empty or partial number
                // still reaches the password screen.
                LoginPasswordFragment loginPasswordFragment = new LoginPasswordFragment(phone);
                activity.addFragment(loginPasswordFragment);
                break;
            case R.id.btn_houtai_tip://点击用户协议
                H5UrlUtils.getInstance().toH5WebUrlPageTile(getContext(), H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_USERAGREEMENT), "用户协议及隐私政策");
                break;
            case R.id.btn_yinsi_tip://点击隐私政策
                H5UrlUtils.getInstance().toH5WebUrlPageTile(getContext(), H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_PRIVACYPOLICY), "后台职位发布规则及求职规则");
                break;
        }
    }

    /**
     * Validates the number, shows the loading indicator, then asks the server for a login code
     * asynchronously.
     */
    private void getVerCode(LoginActivity activity,final String phone) {
        showLog("phone:" + phone);
        // Only the length is checked, not the characters. A 10-character entry is rejected, while
        // any 11-character entry goes through to the request.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showLongToast("请输入正确手机号");
            return;
        }
        showLoading();

        // The second argument "login" tags the purpose of the code request.
        HttpRequest.getInstance().getService()
                .getPhoneCode(phone,"login")
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult httpResult,Object map) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code shows the server's
                        // message and stays on this screen.
                        if (httpResult.code == 200) {
                            // VerifyCodeFragment is built with no arguments, so it receives the
                            // number only through this stored "USER_PHONE" value.
                            SPUtils.put("USER_PHONE",phone);
                            VerifyCodeFragment fragment = new VerifyCodeFragment();
                            activity.addFragment(fragment);
                        } else {
                            ToastUtil.showLongToast(httpResult.message);
                        }
                    }

                    @Override
                    public void onFail(String mes, String mes1, Response response) {
                        // Only hides the loading indicator and does not call super.onFail, unlike
                        // the failure handler in LoginPasswordFragment.
                        dismissLoading();
                    }
                });

    }

    @OnClick(R.id.btn_weicat)
    public void wxLogin() {
        // The same agreement gate as the code request applies before the third-party login starts.
        if (!mCheckBox.isChecked()) {
            showDialog();
            return;
        }
        showLoading();
        YouMenShareUtile mu = new YouMenShareUtile(getActivity());
        mu.login(getActivity(), new OnLoginCallBack() {
            @Override
            public void onSuccess(LoginWXBean loginWXBean) {
                dismissLoading();
                showLog(loginWXBean.toString());
                // Login completion is handed off entirely to LoginUtils.wxToLogin, using the bean
                // returned by the login callback.
                LoginUtils.wxToLogin((LoginActivity) getActivity(), loginWXBean);

            }

            @Override
            public void onFial(String mes) {
                dismissLoading();
            }
        });
    }

    private void showDialog() {


        // Single-button notice with a null listener, so confirming only closes the dialog.
        V2DialogSingleBtnUtils.getInstance().showDialog(getActivity(),
                "温馨提示",
                "请先同意相关政策协议，才能操作",
                "确定",
                null);
    }
}
