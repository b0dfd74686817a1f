/*
 * Drives the login flow once the server returns a token, by phone or by WeChat. wxToLogin posts
 * the WeChat ids and on success passes the response data to toLogin. toLogin stores the token and
 * phone, runs the sub-company invite check and then getUserInf. getUserInf and active_role set the
 * user role in AppConfigUtils and preferences before handing off to IdentificationCheckUtils for
 * routing. Error codes lead to a phone-binding fragment, a ban dialog or a toast, and a successful
 * WeChat login also shows sign-in points after a short delay.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.xw.app.bean.UIbean.v3common.SignPointBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.businessModel.youmeng.LoginWXBean;
import com.xw.app.model.callback.OnUserInfoCallbcak;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.ChooseBossRoleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.dialog.ClsoeUserDialogFragment;
import com.xw.app.ui.UIView.common.fragment.BindPhoneFragment;
import com.xw.app.ui.UIView.common.fragment.ChooseRoleFragment;
import com.xw.app.ui.myview.viewUtils.SubCompanyAdminCheckUtIils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.device.DeviceInfoReportingUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginUtils {
    public static final String TAG = "LoginUtils";

    public static void getUserInf(LoginActivity loginActivity, String active_role) {
        // "0" lets the user pick a role in a fragment, and "1" stores role 1 and starts routing at
        // once. Any other value is parsed as an integer and used to fetch user info, whose
        // director_type then decides the role.
        if (active_role.equals("0")) {
            loginActivity.addFragment(new ChooseRoleFragment());
        } else if (active_role.equals("1")) {
            AppConfigUtils.UserInfo.UserRole = 1;
            SPUtils.put("USER_ROLE", 1);
            IdentificationCheckUtils.getInstance().startCheckInfo(loginActivity);
        } else {
            UserInfoModel.getInstance().getSerUserInfo(Integer.parseInt(active_role), new OnUserInfoCallbcak() {
                @Override
                public void onFinish(UserBean userBean) {
                    SPUtils.put("USER_PHONE", userBean.mobile);
                    active_role(loginActivity, userBean.director_type);
                }
            });
        }
    }

    public static void active_role(LoginActivity loginActivity, int director_type) {
        //-1 用户身份 默认是-1，1 工人 2 包工头 3 包工头商户
        AppConfigUtils.UserInfo.UserRole = -1;
        switch (director_type) {
            // Type 0 returns before the role is saved or routing starts; the caller is finished
            // after ChooseBossRoleActivity opens.
            case 0: {
                Intent intent = new Intent(loginActivity, ChooseBossRoleActivity.class);
                loginActivity.startActivity(intent);
                loginActivity.finish();
            }
            return;
            case 1:
                //1为工头商户版
                AppConfigUtils.UserInfo.UserRole = 3;
                break;
            case 2:
                //2为包工头
                AppConfigUtils.UserInfo.UserRole = 2;
                break;
        }
        SPUtils.put("USER_ROLE", AppConfigUtils.UserInfo.UserRole);
        IdentificationCheckUtils.getInstance().startCheckInfo(loginActivity);
    }

    /**
     * 登录逻辑
     *
     * @param loginActivity
     * @param result
     * @param wxPhone
     */
    public static void toLogin(LoginActivity loginActivity, String result, String wxPhone) {
        SubCompanyAdminCheckUtIils subCompanyAdminCheckUtIils = new SubCompanyAdminCheckUtIils(loginActivity);
        try {
            // The result is the login response's data string as JSON; optString gives an empty
            // string for a missing token, which counts as a failed login.
            JSONObject object = new JSONObject(result);
            String token = object.optString("token");
            String active_role = object.optString("active_role");
            int is_sub_register = object.optInt("is_sub_register");
            String acceptCode = object.optString("accept_code");
            Log.i(TAG, "token received");
            if (token != null && !token.isEmpty()) {
                SPUtils.put("USER_PHONE", wxPhone);
                SPUtils.put("USER_TOKEN", token);
                //判断是非子账号的逻辑
                subCompanyAdminCheckUtIils.checkSubCompany(acceptCode, is_sub_register, token, new SubCompanyAdminCheckUtIils.OnAcceptInviteCallBack() {
                    @Override
                    public void onFinish() {
                        getUserInf(loginActivity, active_role);
                    }
                });
                // The activation report is created right after the token is saved, without waiting
                // for the sub-company check.
                new DeviceInfoReportingUtils(loginActivity, DeviceInfoReportingUtils.REPORTTYPE_ACTIVATION);
            } else {
                ToastUtil.showLongToast("登录失败");
            }
        } catch (JSONException e) {
            // Malformed JSON only prints a stack trace; no toast is shown and no navigation
            // happens.
            e.printStackTrace();
        }
    }

    /**
     * 登录逻辑
     *
     * @param loginActivity
     * @param loginWXBean
     */
    public static void wxToLogin(LoginActivity loginActivity, LoginWXBean loginWXBean) {
        if (loginWXBean == null) {
            ToastUtil.showShortToast("微信登录失败");
            return;
        }
        // The stored device key is sent as umeng_device only when it is non-empty.
        String mUmengDevice = (String) SPUtils.get("YouMentUtilsKey", "");
        Map<String, String> loginWXMap = new HashMap<>();
        loginWXMap.put("open_id", loginWXBean.uid);
        loginWXMap.put("union_id", loginWXBean.unionid);
        if (MyTextUtis.isTextNotNull(mUmengDevice)) {
            loginWXMap.put("umeng_device", mUmengDevice);
        }
        loginWXMap.put("login_device", "android");
        HttpRequest.getInstance().getService().wxLogin(loginWXMap).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object extra) {
                if (rusult.code == 200) {
                    // WeChat logins pass an empty phone, so USER_PHONE holds "" until a later
                    // user-info fetch stores the profile's mobile.
                    toLogin(loginActivity, rusult.data, "");
                    showLoginPoint();
                } else if (rusult.code == 20001) {
                    //20001 勾选微信登录第一次！进入绑定手机号流程
                    loginActivity.addFragment(new BindPhoneFragment(loginWXBean));
                    ToastUtil.showShortToast("请关联手机号");
                } else {
                    // Every code other than 200 and 20001 goes to showUserClose.
                    showUserClose(loginActivity, rusult.code, rusult.message);
                }
            }
        });
    }

    /**
     * 用户被封提示
     *
     * @param loginActivity
     * @param code
     * @param message
     */
    public static void showUserClose(BaseActivity loginActivity, int code, String message) {
        // Code 20003 shows the ban dialog; any other code just toasts the server message.
        if (code == 20003) {//已被封号提醒
            ClsoeUserDialogFragment df = new ClsoeUserDialogFragment();
            df.show(loginActivity.getSupportFragmentManager(), "ClsoeUserDialogFragment");
        } else {
            ToastUtil.showShortToast(message);
        }
    }

    /**
     * @retrun void
     * @description 签到积分展示
     */
    public static void showLoginPoint() {
        // The point request is posted 500 ms later on the calling thread's Handler, and a toast
        // appears only when the returned point count is above zero.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpRequest.getInstance().getService().getPointMessage(1).enqueue(new MyCustomCallback<SignPointBean>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, SignPointBean signPointBean) {
                        /**
                         * 显示签到积分
                         */
                        if (signPointBean != null && signPointBean.point > 0) {
                            ToastUtil.showLongToast("获取" + signPointBean.point + "积分!");
                        }
                    }
                });
            }
        }, 500);
    }


}
