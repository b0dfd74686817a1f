/*
 * The password login screen, hosted in a LoginActivity. It can toggle password visibility, log in
 * with phone and password, or move to ForgotPassWordFragment or back to LoginFragment. When it
 * moves back, it passes the typed phone on, and the one-argument constructor prefills that number
 * here too. Login and third-party login require the agreement checkbox to be ticked. The login
 * check runs locally in order: phone length, a non-empty password, then the password pattern. Only
 * after all three pass is the request sent; its result goes to LoginUtils.toLogin on code 200 and
 * to LoginUtils.showUserClose otherwise.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.youmeng.LoginWXBean;
import com.xw.app.model.businessModel.youmeng.OnLoginCallBack;
import com.xw.app.model.businessModel.youmeng.YouMenShareUtile;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIcontrol.utils.LoginUtils;
import com.xw.app.ui.myview.viewUtils.SubCompanyAdminCheckUtIils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class LoginPasswordFragment extends BaseFragment {

    @BindView(R.id.ps_isopen)
    public ImageView ps_isopen;
    @BindView(R.id.phsinput)
    public EditText codeInput;
    @BindView(R.id.phoneinput)
    public EditText phoneIput;
    @BindView(R.id.choowbx)
    public CheckBox mCheckBox;

    /**
     * Empty unless the one-argument constructor is used; setViewData prefills the phone field from
     * it.
     */
    public String lastphone = "";
    public SubCompanyAdminCheckUtIils mSubCompanyAdminCheckUtIils;
    /**
     * True while the password is shown as plain text; each tap on ps_isopen flips it.
     */
    public boolean isOpen = false;
    public LoginActivity loginActivity = null;
    public ImageView mBack;

    public LoginPasswordFragment(String phone) {
        lastphone = phone;
    }

    public LoginPasswordFragment() {
    }

    @Override
    public void setViewData(View view) {
        mSubCompanyAdminCheckUtIils = new SubCompanyAdminCheckUtIils(getActivity());
        // Reset with each new view so the toggle state starts fresh for the rebuilt input.
        isOpen = false;
        loginActivity = (LoginActivity) getActivity();
        // Takes over the activity's shared back button so it returns to the code-login screen with
        // the typed phone instead of closing the activity.
        mBack = loginActivity.getBtnBack();
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneIput.getText().toString();
                LoginFragment loginFragment = new LoginFragment(phone);
                loginActivity.addFragment(loginFragment);
            }
        });
        if (MyTextUtis.isTextNotNull(lastphone)) {
            phoneIput.setText(lastphone);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.loginpassword_fragmentlayout;
    }

    @OnClick({R.id.ps_isopen, R.id.btn_next, R.id.btn_ps_fotgotps, R.id.btn_ps_login, R.id.btn_houtai_tip, R.id.btn_yinsi_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ps_isopen://点击切换密码
                // For example, on the first tap isOpen is false, so the text is revealed, the
                // eye-close icon is shown and isOpen becomes true. The next tap masks the text
                // again and shows the eye-open icon.
                if (!isOpen) {
                    codeInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ImageShowUtils.getInstance().showNormalImage(getContext(), R.mipmap.icon_eye_close, ps_isopen);
                } else {
                    codeInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ImageShowUtils.getInstance().showNormalImage(getContext(), R.mipmap.icon_eye_open, ps_isopen);
                }
                isOpen = !isOpen;
                break;
            case R.id.btn_next://登录
                // The login request is sent only after the agreement box is ticked.
                if (mCheckBox.isChecked()) {
                    login();
                } else {
                    showDialog();
                }
                break;
            case R.id.btn_ps_fotgotps://忘记密码，跳转验证码键入页面
                // Built with no arguments, so the typed phone is not carried to that screen.
                ForgotPassWordFragment fragment = new ForgotPassWordFragment();
                loginActivity.addFragment(fragment);
                break;
            // The braces scope the local phone variable to this case, so it does not clash with
            // other case labels.
            case R.id.btn_ps_login: {
                //验证码登录
                //跳转之前，要传递进来手机号码
                String phone = phoneIput.getText().toString();
                LoginFragment loginFragment = new LoginFragment(phone);
                loginActivity.addFragment(loginFragment);
            }

            break;
            case R.id.btn_houtai_tip://点击用户协议
                H5UrlUtils.getInstance().toH5WebUrlPageTile(getContext(), H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_USERAGREEMENT), "用户协议及隐私政策");
                break;
            case R.id.btn_yinsi_tip://点击隐私协议
                H5UrlUtils.getInstance().toH5WebUrlPageTile(getContext(), H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_PRIVACYPOLICY), "后台职位发布规则及求职规则");
                break;

        }
    }

    /**
     * Reads both inputs and checks them in order, stopping at the first failure with a toast. Only
     * then does it build the form parameters and send the request asynchronously.
     */
    private void login() {

        final String phone = phoneIput.getText().toString();
        // Only the length is checked: any 11-character entry passes.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showLongToast("请确认手机号");
            return;
        }
        String ps = codeInput.getText().toString();
        if (TextUtils.isEmpty(ps)) {
            ToastUtil.showLongToast("请输入密码");
            return;
        }
        // The lookaheads reject all-digit and all-letter passwords, and the class allows only
        // letters and digits, 6 to 20 long. For example, "abc123" passes, "123456" and "abcdef"
        // fail, and "ab1" is too short.
        String psRule = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        if (!ps.matches(psRule)) {
            ToastUtil.showShortToast("密码格式不对");
            return;
        }

        // The device value stored under "YouMentUtilsKey" is sent only when it is non-empty;
        // otherwise the key is left out of the form.
        String umeng_device = (String) SPUtils.get("YouMentUtilsKey", "");

        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", ps);
        if (MyTextUtis.isTextNotNull(umeng_device)) {
            params.put("umeng_device", umeng_device);
        }
        params.put("login_device", "android");

        showLoading();
        HttpRequest.getInstance().getService()
                .passwordLogin(params)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onFail(String e, String body, Response response) {
                        // The base class failure handling runs first, then the loading indicator
                        // is hidden.
                        super.onFail(e, body, response);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccessful(HttpRusult httpResult, Object object) {
                        dismissLoading();
                        // On code 200 the response data and the validated phone go to
                        // LoginUtils.toLogin, which finishes the login.
                        if (httpResult.code == 200) {


                            LoginUtils.toLogin((LoginActivity) getActivity(), httpResult.data, phone);

                        } else {
                            // Non-200 codes go to showUserClose along with the server's code and
                            // message, which needs the host to be a BaseActivity.
                            LoginUtils.showUserClose((BaseActivity) getActivity(), httpResult.code, httpResult.message);
                        }

                    }
                });

    }

    @OnClick({R.id.btn_weicat})
    public void wxLogin() {
        // The same agreement gate as the password login applies before the third-party login
        // starts.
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
                // Login completion is handed off entirely to LoginUtils.wxToLogin, as in
                // LoginFragment.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The forgot-password and code-login click branches read loginActivity, so they rely on
        // running only while this view exists.
        loginActivity = null;
    }

}
