/*
 * Gatekeeping checks run before user actions against the logged-in UserInfoModel.userBean. Each
 * returns true to allow the action, or false after showing a toast, a VerfityDialogUtils prompt or
 * an ActorViolationsUtils screen. The checks read is_verify as a string compared with "1" or "0",
 * plus is_identification, identification_status, is_publish_project and is_finish_resume. They
 * test these in different orders, so the same user can pass one check and fail another. Because
 * equals is called on is_verify, it must be non-null whenever userBean is set.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.app.Activity;

import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIcontrol.actorControl.actorViolations.ActorViolationsUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class CheckInfoUtils extends BaseUtils {
    /**
     * Eager shared instance. isBoss is written only by onCheckInfo.
     */
    public static CheckInfoUtils mCheckInfoUtils = new CheckInfoUtils();
    public boolean isBoss = false;

    public static CheckInfoUtils getInstance() {
        return mCheckInfoUtils;
    }

    public boolean checkVervify(Activity mActivity, boolean userIdentification) {
        if (UserInfoModel.getInstance().userBean == null) {
            return false;
        } else if (userIdentification) {
            // The early pass on is_verify "1" applies only when userIdentification is true.
            if (UserInfoModel.getInstance().userBean.is_verify.equals("1")) {
                return true;
            }
        }
        // Non-boss users with identification_status 3 get the violations screen and are refused
        // before any other check runs.
        if (!StringStatusUtils.isBoss()) {
            if(UserInfoModel.getInstance().userBean.identification_status==3){
                new ActorViolationsUtils(mActivity);
                return false;
            }
        }
        if (UserInfoModel.getInstance().userBean.is_identification == 0) {
            // The "under review" toast can only be reached when userIdentification is false,
            // because otherwise is_verify "1" has already returned true.
            if (UserInfoModel.getInstance().userBean.is_verify.equals("1")) {
                ToastUtil.showShortToast("您的资质正在审核中，请耐心等待。");
            } else if (UserInfoModel.getInstance().userBean.identification_status == 2) {
                showVerfivFailToVerfity(mActivity);
            } else {
                showToVersivy(mActivity);
            }

            return false;
        } else {
            return true;

        }
    }

    /**
     * A user with is_verify "1" always passes. An unidentified user passes only with is_verify "0"
     * and identification_status 2; otherwise the verify prompt is shown. An identified user with
     * isReLease true also needs a nonzero is_publish_project.
     */
    public boolean checkPushProject(Activity mActivity, boolean isReLease) {
        if (UserInfoModel.getInstance().userBean == null) {
            ToastUtil.showShortToast("数据请求失败");
            return false;
        } else if (UserInfoModel.getInstance().userBean.is_verify.equals("1")) {
            return true;
        }
        if (UserInfoModel.getInstance().userBean.is_identification == 0) {
            if (UserInfoModel.getInstance().userBean.is_verify.equals("0") && UserInfoModel.getInstance().userBean.identification_status == 2) {
                return true;
            } else {
                showToVersivy(mActivity);
                return false;
            }
        } else {
            if (isReLease) {
                if (UserInfoModel.getInstance().userBean.is_publish_project == 0) {
                    showToPublishProject(mActivity);
                    return false;
                } else {
                    return true;
                }
            } else {

                return true;
            }
        }

    }

    /**
     * Behaves like checkPushProject(mActivity, true), so identified users always need a published
     * project.
     */
    public boolean checkPushProject(Activity mActivity) {
        if (UserInfoModel.getInstance().userBean == null) {
            ToastUtil.showShortToast("数据请求失败");
            return false;
        } else if (UserInfoModel.getInstance().userBean.is_verify.equals("1")) {
            return true;
        }
        if (UserInfoModel.getInstance().userBean.is_identification == 0) {
            if (UserInfoModel.getInstance().userBean.is_verify.equals("0") && UserInfoModel.getInstance().userBean.identification_status == 2) {
                return true;
            } else {
                showToVersivy(mActivity);
                return false;
            }
        } else if (UserInfoModel.getInstance().userBean.is_publish_project == 0) {
            showToPublishProject(mActivity);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Passes when is_verify is "1" or is_identification is nonzero. Only unidentified, unverified
     * users see the verify prompt.
     */
    public boolean checkVervify(Activity mActivity) {
        if (UserInfoModel.getInstance().userBean == null) {
            return false;
        } else if (UserInfoModel.getInstance().userBean.is_verify.equals("1")) {
            return true;
        } else if (UserInfoModel.getInstance().userBean.is_identification == 0) {
            getInstance().showToVersivy(mActivity);
            return false;
        } else {
            return true;
        }
    }

    public boolean checkVervifyNeedTwoVer(Activity mActivity, boolean twoVer) {
        if (UserInfoModel.getInstance().userBean == null) {
            return false;
        } else if (UserInfoModel.getInstance().userBean.is_identification == 1) {
            return true;
        }
        // Once is_verify is "1", this block always returns. For example, with twoVer false,
        // UserRole 1 and is_finish_resume 0, the resume prompt is shown and false is returned.
        if (UserInfoModel.getInstance().userBean.is_verify.equals("1")) {
            if (twoVer) {
                return true;
            } else {
                if (AppConfigUtils.UserInfo.UserRole == 1) {
                    if (UserInfoModel.getInstance().userBean.is_finish_resume == 0) {
                        showToResume(mActivity);
                        return false;
                    } else {
                        ToastUtil.showShortToast("您的资质审核中，请耐心等待");
                        return false;
                    }
                } else {
                    if (UserInfoModel.getInstance().userBean.is_publish_project == 0) {
                        showToPublishProject(mActivity);
                        return false;
                    } else {
                        showVerfivyToPublishProject(mActivity);
                        return false;

                    }
                }
            }
        }
        // Reached only with is_verify other than "1". is_identification 0 is refused with the
        // failure or verify prompt, and any value other than 0 or 1 returns true.
        if (UserInfoModel.getInstance().userBean.is_identification == 0) {
            if (UserInfoModel.getInstance().userBean.identification_status == 2) {
                showVerfivFailToVerfity(mActivity);
                return false;

            } else {
                showToVersivy(mActivity);
                return false;
            }
        } else {
            return true;

        }
    }

    private void showToResume(Activity mActivity) {
        VerfityDialogUtils.showToResume(mActivity);
    }

    private void showVerfivyToPublishProject(Activity mActivity) {
        VerfityDialogUtils.showVerfivyToPublishProject(mActivity);
    }

    private void showVerfivFailToVerfity(Activity mActivity) {
        VerfityDialogUtils.showVerfivFailToVerfity(mActivity);
    }

    private void showToPublishProject(Activity mActivity) {
        VerfityDialogUtils.showToPublishProject(mActivity);

    }

    public void showToVersivy(Activity mActivity) {
        VerfityDialogUtils.showToVersivy(mActivity);
    }

    /**
     * Shows prompts only and returns nothing. It checks the bean passed in rather than the one in
     * UserInfoModel.
     */
    public void onCheckInfo(Activity mActivity, UserBean mUserBean) {
        if (mUserBean == null) {
            return;
        }
        if (mUserBean.is_verify.equals("1")) {
            return;
        }
        if (mUserBean.is_identification == 0) {
            if (mUserBean.identification_status == 3) {
                new ActorViolationsUtils(mActivity);
            }
            return;
        }
        // Reached only by identified users whose is_verify is not "1". Bosses without a published
        // project get the publish prompt, and other users without a finished resume get the resume
        // prompt.
        if (StringStatusUtils.isBoss()) {
            if (mUserBean.is_publish_project == 0) {
                showToPublishProject(mActivity);
            }
            isBoss = true;

        } else {
            isBoss = false;
            if (mUserBean.is_finish_resume == 0) {
                showToResume(mActivity);
            }
        }

    }

}
