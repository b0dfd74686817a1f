/*
 * Decides where a signed-in user goes by fetching their account from the server and routing on its
 * status fields. startCheckInfo records whether the calling page should close and calls
 * checkMainInfo, which sends users with no role to login and otherwise requests user info. The
 * response is parsed into UserInfoModel's shared userBean and handed to setIditityInfo, which
 * opens the main screen, a logout page or an identification page. One shared instance holds
 * isClosePage, and the async callback reads it when the response arrives, so the latest
 * startCheckInfo call decides.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.content.Intent;
import android.util.Log;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.ChooseBossRoleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationArtistActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationBossActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationCompanyActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationSubCompanyActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.activity.logout.LogOutInReviewActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

/**
 * 认证逻辑检查类
 * 描述：查询审核结果
 * <p>
 */

public class IdentificationCheckUtils extends BaseUtils {

    /**
     * Eagerly created single instance returned by getInstance; all callers share its isClosePage
     * flag.
     */
    public static IdentificationCheckUtils mIdentificationCheckUtils = new IdentificationCheckUtils();
    /**
     * When true, each navigation step finishes the calling activity after starting the next one;
     * it is also passed on as an extra to the identification pages.
     */
    public boolean isClosePage = true;

    public static IdentificationCheckUtils getInstance() {
        return mIdentificationCheckUtils;
    }

    //首次登陆的逻辑


    /**
     * 检查是否已完善信息
     *
     * @param activity
     */
    public void startCheckInfo(BaseActivity activity) {
        // Reset to true so an earlier two-argument call does not leave later pages open.
        isClosePage = true;
        checkMainInfo(activity);
    }

    /**
     * @param activity
     * @param isClosePage 是否关闭当前界面
     */
    public void startCheckInfo(BaseActivity activity, boolean isClosePage) {
        this.isClosePage = isClosePage;
        checkMainInfo(activity);
    }

    /**
     * 用户信息请求认证查询
     *
     * @param activity
     */
    private void checkMainInfo(BaseActivity activity) {
        // Role 1 requests user info with type 1, and role -1 opens LoginActivity with type 2
        // without finishing the caller. Every other role, including 2 and 3, requests type 2.
        switch (AppConfigUtils.UserInfo.UserRole) {
            case 1: {
                getUserInfo(1, activity);
            }
            break;
            case -1: {
                //没有用户身份跳转登录
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("type", 2);
                activity.startActivity(intent);
            }
            break;
            default: {
                getUserInfo(2, activity);
            }
            break;
        }

    }

    /**
     * 获取主账号信息
     */
    private void getUserInfo(int type, BaseActivity activity) {
        // isVerification is cleared to 0 before the request, so it stays 0 if the request or its
        // code check fails; setIditityInfo raises it only on the branches that open MainActivity.
        SPUtils.put("isVerification", 0);
        UserInfoModel.getInstance().getUserInfo(type, new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object extra) {
                showLog(rusult.data);
                // Only code 200 parses data into the shared userBean; any other code shows the
                // server message and does not navigate.
                if (rusult.code == 200) {
                    UserInfoModel.getInstance().userBean = gson.fromJson(rusult.data, UserBean.class);

                    //手机号
                    SPUtils.put("USER_PHONE", UserInfoModel.getInstance().userBean.mobile);
                    setIditityInfo(UserInfoModel.getInstance().userBean, activity);
                } else {
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }


    /**
     * 已登录，分账号跳转认证主业
     *
     * @param userBean
     * @param activity
     */
    private void setIditityInfo(UserBean userBean, BaseActivity activity) {
        // Checks run in priority order and each match returns. A written-off account
        // (write_off_status 1) is logged out first, even if verified. A pending write-off
        // (write_off_log_id above 0) opens its review page next.
        if (userBean == null) {
            showLog("信息获取失败,userBean is null");
            return;
        }
        if (userBean.write_off_status == 1) {
            MyTextUtis.logoutAppToMain(activity);
            return;
        }

        if (userBean.write_off_log_id > 0) {
            //注销审核页面
            LogOutInReviewActivity.initLogoutPage(activity);
            return;
        }

        // is_verify "1" stores isVerification 2, while the two branches below store 1. All three
        // clear old activities and start MainActivity in a new cleared task.
        if (userBean.is_verify.equals("1")) {
            AppManageUtils.getAppManager().finishOldListActivity();
            SPUtils.put("isVerification", 2);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            if (isClosePage) {
                activity.finish();
            }
            return;
        }
        if (userBean.is_identification == 1) {
            AppManageUtils.getAppManager().finishOldListActivity();
            //判断认证状态
            SPUtils.put("isVerification", 1);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            if (isClosePage) {
                activity.finish();
            }
            return;
        }
        // A non-boss with identification_status 3 is treated like an identified user; for a boss
        // this status falls through to the identification pages.
        if (!StringStatusUtils.isBoss() && userBean.identification_status == 3) {
            AppManageUtils.getAppManager().finishOldListActivity();
            SPUtils.put("isVerification", 1);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            if (isClosePage) {
                activity.finish();
            }
            return;
        }
        // The sub-company flag defaults to -1, so only a stored 1 opens the sub-company page.
        // check_ActiveRole stores 1 for merchant accounts that are not superadmins.
        int isSubCompanyAdmin = (int) SPUtils.get("USER_IS_SUB_COMPANY", -1);
        if (isSubCompanyAdmin == 1) {
            moveToSubCompanyActivity(activity);
        } else {
            moveToMianActivity(activity);
        }
    }

    /**
     * 跳转主业账号
     *
     * @param activity
     */
    private void moveToMianActivity(BaseActivity activity) {
        Intent intent = null;
        // Role 1 opens the artist page and role 2 the boss page. Any other role, 3 or -1, opens
        // the company page, so intent is always set before use.
        switch (AppConfigUtils.UserInfo.UserRole) {
            case 1: {//工人
                intent = new Intent(activity, IdentificationArtistActivity.class);
            }
            break;
            case 2: {//包工头
                intent = new Intent(activity, IdentificationBossActivity.class);
            }
            break;
            default: {
                intent = new Intent(activity, IdentificationCompanyActivity.class);
            }
            break;
        }
        intent.putExtra("isClosePage", isClosePage);
        intent.putExtra("userBean", UserInfoModel.getInstance().userBean);
        activity.startActivity(intent);
        if (isClosePage) {
            showLog("关闭页面");
            activity.finish();
        }
    }

    /**
     * 跳转主业子账号
     *
     * @param activity
     */
    private void moveToSubCompanyActivity(BaseActivity activity) {


        Intent intent = new Intent(activity, IdentificationSubCompanyActivity.class);
        intent.putExtra("userBean", UserInfoModel.getInstance().userBean);
        intent.putExtra("isClosePage", isClosePage);
        activity.startActivity(intent);
        if (isClosePage) {
            showLog("关闭页面");
            activity.finish();
        }
    }

    //根据返回来的角色进行分类
    @Deprecated
    public static boolean check_ActiveRole(UserBean userBean, BaseActivity activity) {
        //-1 用户身份 默认是-1，1 工人 2 包工头 3 包工头商户
        AppConfigUtils.UserInfo.UserRole = -1;
        // The role and the sub-company flag are reset first, so values from an earlier account do
        // not carry over. A director_type outside 0, 1 and 2 leaves the role at -1 and still
        // returns true.
        SPUtils.put("USER_IS_SUB_COMPANY", -1);
        // Type 0 opens ChooseBossRoleActivity, finishes the caller and returns false; types 1 and
        // 2 set roles 3 and 2 and return true.
        switch (userBean.director_type) {
            case 0: {
                /**
                 * 商户账号用户
                 */
                //分类包工头
                activity.startActivity(new Intent(activity, ChooseBossRoleActivity.class));
                activity.finish();
                return false;
            }
            case 1: {
                //1为工头商户版
                AppConfigUtils.UserInfo.UserRole = 3;
                if (userBean.is_superadmin == 0) {
                    /**
                     * 1:是超级管理员 0:是子账号
                     */
                    Log.d("check_ActiveRole", "子管理员:" + userBean.is_superadmin);
                    SPUtils.put("USER_IS_SUB_COMPANY", 1);
                }
            }
            break;
            case 2: {
                //2为包工头
                AppConfigUtils.UserInfo.UserRole = 2;
            }
            break;
        }
        return true;
    }


}
