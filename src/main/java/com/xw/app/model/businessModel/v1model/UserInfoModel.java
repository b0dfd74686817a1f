package com.xw.app.model.businessModel.v1model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.youmeng.YouMengDataUpdaterCallback;
import com.xw.app.model.callback.OnUserInfoCallbcak;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;

import java.util.HashMap;

import retrofit2.Callback;

/**
 * The signed-in user. userBean is null while nobody is logged in (guest) and is cleared on logout.
 */
public class UserInfoModel {
    public static UserInfoModel mUserInfoModel = new UserInfoModel();

    public static UserInfoModel getInstance() {
        return mUserInfoModel;
    }

    public UserBean userBean;

    public YouMengDataUpdaterCallback mYouMengDataUpdaterCallback;

    public boolean isLogin() {
        return userBean != null;
    }

    /**
     * Asks the user to log in; 去登录 opens the login screen.
     */
    public void loginDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        V2DialogUtils.getInstance().showDialog(activity, "提示", "请先登录", "取消", "去登录", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("type", 1);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * The user record for a role (GET user?active_role, 1 actor, 2 boss); the caller handles the
     * body.
     */
    public void getUserInfo(int activeRole, Callback callback) {
        HttpRequest.getInstance().getService().getUserInfo(activeRole).enqueue(callback);
    }

    /**
     * Loads the user record for a role and keeps it as userBean; then the updater callback and
     * callback (when given) are told.
     */
    public void getSerUserInfo(int activeRole, OnUserInfoCallbcak callback) {
        HttpRequest.getInstance().getService().getUserInfo(activeRole).enqueue(new MyCustomCallback<UserBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, UserBean data) {
                if (data == null) {
                    return;
                }
                userBean = data;
                if (mYouMengDataUpdaterCallback != null) {
                    mYouMengDataUpdaterCallback.onUpdater();
                }
                if (callback != null) {
                    callback.onFinish(data);
                }
            }
        });
    }

    /**
     * The user's verification details (POST account/certificationInfo).
     */
    public void getcertificationActorInfo(MyHttpCallback callback) {
        HttpRequest.getInstance().getService().getUserCertificationInfo().enqueue(callback);
    }

    /**
     * The actor's own resume with the works (GET v2/actor/getResume?get_works=1).
     */
    public void getArtistrResume(MyCustomCallback callback) {
        HttpRequest.getInstance().getService().getActorResume("1").enqueue(callback);
    }

    /**
     * Saves resume fields (POST v2/actor/saveResume).
     */
    public void setMyResume(HashMap<String, String> params, MyHttpCallback callback) {
        HttpRequest.getInstance().getService().setAristResume(params).enqueue(callback);
    }

    public void setYouMengDataUpdaterCallback(YouMengDataUpdaterCallback callback) {
        mYouMengDataUpdaterCallback = callback;
    }
}
