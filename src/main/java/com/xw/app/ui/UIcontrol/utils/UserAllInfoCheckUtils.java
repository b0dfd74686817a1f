/*
 * Gates user actions on the state of UserInfoModel's userBean: identification, verification, and
 * the resume and project flags. Every check first requires userBean to be loaded. When an action
 * is blocked, the gate shows a toast or a VerfityDialogUtils prompt that matches the state, then
 * returns false. A single shared instance is reached through getInstance.
 */
package com.xw.app.ui.UIcontrol.utils;

import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class UserAllInfoCheckUtils extends BaseUtils {
    public static UserAllInfoCheckUtils mUserAllInfoCheck = new UserAllInfoCheckUtils();


    public static UserAllInfoCheckUtils getInstance() {
        return mUserAllInfoCheck;
    }

    /**
     * Shows at most one prompt. It does nothing if info isn't loaded or is_verify is "1". An
     * identified role-1 user without a finished resume gets the resume prompt, any other
     * identified user without a project gets the publish prompt, and an unidentified user gets the
     * verify prompt.
     */
    public void checkInfoMianPage(BaseActivity activity) {
        if (!isGetUserInfo())
            return;

        if (isVerify()) {
            return;
        }
        if (isIdentification()) {
            if (AppConfigUtils.UserInfo.UserRole == 1) {
                if (UserInfoModel.getInstance().userBean.is_finish_resume == 0)
                    VerfityDialogUtils.showToResume(activity);
            } else {
                if (UserInfoModel.getInstance().userBean.is_publish_project == 0)
                    VerfityDialogUtils.showToPublishProject(activity);
            }
        } else
            VerfityDialogUtils.showToVersivy(activity);
    }

    public boolean isArtistAllowDelivery(BaseActivity baseActivity) {
        if (!isGetUserInfo())
            return false;
        if (isIdentification())
            return true;
        // Pending review ("1") is checked before identification_status 2, so a user under review
        // never sees the failure dialog.
        if (UserInfoModel.getInstance().userBean.is_verify.equals("1"))
            ToastUtil.showShortToast("您的资质正在审核中，请耐心等待。");
        else if (UserInfoModel.getInstance().userBean.identification_status == 2)
            VerfityDialogUtils.showVerfivFailToVerfity(baseActivity);
        else
            VerfityDialogUtils.showToVersivy(baseActivity);
        return false;
    }

    public boolean isAllowBossInvitationOrChat(BaseActivity baseActivity) {
        if (!isGetUserInfo())
            return false;
        if (isIdentification())
            return true;
        // Under review, the prompt leads to project publishing, with wording that depends on
        // whether a project already exists.
        if (UserInfoModel.getInstance().userBean.is_verify.equals("1")) {
            if (UserInfoModel.getInstance().userBean.is_publish_project == 0)
                VerfityDialogUtils.showToPublishProject(baseActivity);
            else
                VerfityDialogUtils.showVerfivyToPublishProject(baseActivity);
        } else if (UserInfoModel.getInstance().userBean.identification_status == 2)
            VerfityDialogUtils.showVerfivFailToVerfity(baseActivity);
        else
            VerfityDialogUtils.showToVersivy(baseActivity);
        return false;
    }

    public boolean isIdentification() {
        return isGetUserInfo() && UserInfoModel.getInstance().userBean.is_identification == 1;
    }

    public boolean isVerify() {
        return isGetUserInfo() && UserInfoModel.getInstance().userBean.is_verify.equals("1");
    }

    /**
     * A null userBean means info isn't loaded; every check here then returns false.
     */
    public boolean isGetUserInfo() {
        return UserInfoModel.getInstance().userBean != null;
    }
}
