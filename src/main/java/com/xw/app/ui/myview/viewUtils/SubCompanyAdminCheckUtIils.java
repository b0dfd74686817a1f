/*
 * Decides where an activity goes next after sign-in, based on an optional invite code.
 * checkSubCompany stores the token, code and callback. With a code, it fetches the invite, shows a
 * DialogUtils prompt, and on accept registers the invite and switches to
 * IdentificationSubCompanyActivity. Without a code, it either switches directly or calls the
 * callback, depending on subCompany. The callback's onFinish marks the paths that do not switch
 * activities.
 */
package com.xw.app.ui.myview.viewUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.InviteInfoBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationSubCompanyActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

public class SubCompanyAdminCheckUtIils {

    /**
     * The activity that shows the dialog and that is replaced when the invite is accepted.
     */
    public Activity mActivity;
    public OnAcceptInviteCallBack mOnAcceptInviteCallBack;
    public String token;
/**
 * Kept from checkSubCompany so that inviteRegister can send it after the user taps accept.
 */
public String accept_code;
    public SubCompanyAdminCheckUtIils(Activity activity) {
        this.mActivity = activity;

    }

    private void getInvetData(String inviCode) {
        HttpRequest.getInstance().getService().inviteInfo(inviCode).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult data, Object httpTag) {
                // Only code 200 with a bean that Gson could parse leads to the prompt. Any other
                // result ends through onFinish, and a non-200 reply also shows its message as a
                // toast.
                if (data.code == 200) {
                   InviteInfoBean infoBean=new Gson().fromJson(data.data, InviteInfoBean.class);
                    if(infoBean!=null){
                        //显示弹框
                        showDialog(infoBean);
                    }else{
                        onFinish();
                    }
                } else {
                    ToastUtil.showShortToast(data.message);
                    onFinish();
                }
            }

        });
    }

    private void showDialog(InviteInfoBean infoBean) {
        // The full sentence is passed as the dialog's title, and msg is empty, so the message view
        // is hidden. DialogUtils makes the prompt non-cancelable, so the user must tap ignore or
        // accept.
        String content = infoBean.invite_name + "邀请您成为" + infoBean.ent_name + "的项目负责人,您是否接受该邀请？";
        String cancelText = "忽略";
        String sureText = "接受";
        DialogUtils.getInstance().showDialog(mActivity, content, "", cancelText, sureText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//取消的时候
                onFinish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               inviteRegister();
            }
        });
    }

    private void inviteRegister() {
        // Registers the stored accept_code. A non-200 reply only shows a toast and does not call
        // onFinish.
        HttpRequest.getInstance().getService().inviteRegister(accept_code).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult data, Object httpTag) {
                if (data.code == 200) {
                    ToastUtil.showShortToast("已接受试镜邀请");
                    acceteOktoNext();
                } else {
                    ToastUtil.showShortToast(data.message);

                }
            }

        });
    }

    /**
     * 接受同意的邀请
     */
    private void acceteOktoNext() {
        // Sets the role to 3 in memory and also saves it together with the token through SPUtils,
        // then starts IdentificationSubCompanyActivity and finishes the current activity.
        AppConfigUtils.UserInfo.UserRole = 3;
        SPUtils.put("USER_TOKEN", token);
        SPUtils.put("USER_ROLE", AppConfigUtils.UserInfo.UserRole);

        mActivity.startActivity(new Intent(mActivity, IdentificationSubCompanyActivity.class));
        mActivity.finish();
    }

    //没有邀请,多吗失去正确
    private void onFinish() {
        // The null check lets callers leave the callback unset on these paths.
        if (mOnAcceptInviteCallBack != null) {
            mOnAcceptInviteCallBack.onFinish();
        }
    }

    /**
     * Stores the arguments before branching, because the request callbacks and acceteOktoNext read
     * them later. An empty code with subCompany not equal to 1 switches activities at once. An
     * empty code with subCompany equal to 1 calls onAcceptInviteCallBack.onFinish directly.
     */
    public void checkSubCompany(String accept_code, int subCompany, String token, OnAcceptInviteCallBack onAcceptInviteCallBack) {
        mOnAcceptInviteCallBack = onAcceptInviteCallBack;
        this.token = token;
        this.accept_code = accept_code;
        if (MyTextUtis.isTextNotNull(accept_code)) {
            getInvetData(accept_code);
        } else {

            if (subCompany != 1) {
                acceteOktoNext();

            } else {
                mOnAcceptInviteCallBack.onFinish();
            }
        }
    }

    public interface OnAcceptInviteCallBack {
        void onFinish();
    }

}
