/*
 * Runs the main screen's startup work once, when it is constructed with the MainActivity. The work
 * fetches sign-in point rules, watches the clipboard, shows the ad dialog, loads chat settings and
 * recent chats, shows the agreement dialog and the logout check, checks for a newer app version,
 * and loads project type data. Several steps are posted with staggered delays: 500 ms for the
 * agreement and logout check, 1000 ms for the version check, and 1500 ms for the clipboard
 * listener and the ad dialog. Network replies arrive in callbacks that act on the shared
 * mMainActivity.
 */
package com.xw.app.ui.UIcontrol;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.xw.app.bean.UIbean.v3common.SignPointBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UpdaterInfoBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.common.activity.setting.ForcedUpgradeActivity;
import com.xw.app.ui.UIView.common.dialog.UpdaterDlalog;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatListUtils;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.ui.UIcontrol.utils.AdUtils;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.utils.otherutil.AgreementDialog;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.AppUtils;
import com.xw.app.utils.otherutil.ClipboardUtils;
import com.xw.app.utils.otherutil.NotificationCheckUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfigDataControl {
    public MainActivity mMainActivity;

    /**
     * The constructor only starts work. Requests run asynchronously and the delayed steps run
     * after it returns.
     */
    public AppConfigDataControl(final MainActivity mainActivity) {
        this.mMainActivity = mainActivity;
        getSignPoint();
        getScanData();
        showAD();
        getSettingData();
        // new Handler() binds to the calling thread's Looper, so construction must happen on a
        // Looper thread such as the main thread, and each delayed runnable runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AgreementDialog.showAgreementDialog(mainActivity, false);
                //注销信息判别
                LogOutBoInfoCheckUtils.checkOutLogout(mainActivity);
            }
        }, 500);
        //检测新版本
        checkVersion();
        // This runs immediately, before any of the delayed runnables posted above.
        ProjectTypeColorUtils.getProjectTypeData();
    }

    private void checkVersion() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUpdaterInfo();
            }
        }, 1000);
    }

    /**
     * 获取最近聊天列表配置信息
     */
    private void getSettingData() {
        //获取聊天权限配置信息
        RecentChatSettingUtils.getInstance().getSettingData();
        //获取最近聊天列表
        RecentChatListUtils.getInstance().getRecentList(mMainActivity, null);
    }

    /**
     * 获取签到规则
     */
    private void getSignPoint() {
        HttpRequest.getInstance().getService().getSignPointData().enqueue(new MyCustomCallback<List<SignPointBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<SignPointBean> data) {
                // A null or empty reply leaves any map stored earlier under the same key
                // untouched.
                if (data != null && data.size() > 0) {
                    Map dataMap = new HashMap<>();
                    for (SignPointBean signPoint : data) {
                        // Days are keys, so duplicate days overwrite each other: entries (1, 5)
                        // then (1, 10) leave day 1 mapped to 10.
                        dataMap.put(signPoint.day, signPoint.point);
                    }
                    // The map is saved in Hawk storage under "SignPointList" for later reads by
                    // key.
                    Hawk.put("SignPointList", dataMap);
                }
            }
        });
    }

    /**
     * 检查版本更新
     */
    private void getUpdaterInfo() {
        HttpRequest.getInstance().getService().getUpdateInfo().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                // Replies with any other code are ignored without notice.
                if (rusult.code == 200) {
                    Gson gson = new Gson();
                    // Gson returns null for null input, which the check below handles.
                    UpdaterInfoBean updaterInfoBean = gson.fromJson(rusult.data, UpdaterInfoBean.class);
                    if (updaterInfoBean != null) {
                        int loca = AppUtils.getVersionCode(mMainActivity);
                        Log.d("getUpdaterInfo", "loca:version:" + updaterInfoBean.toString());
                        Log.d("getUpdaterInfo", "loca:" + loca + ",serVersion:" + updaterInfoBean.build_number);
                        // Worked example: with local build 40, server build_number 42 and
                        // forceupdate_build_number 41, the check 40 >= 41 fails, so the forced
                        // upgrade runs. With local build 41 the optional dialog shows instead, and
                        // with local build 42 or higher nothing happens.
                        if (updaterInfoBean.build_number > loca) {
                            NotificationCheckUtil.OpenNotificationSetting(mMainActivity);
                            if (loca >= updaterInfoBean.forceupdate_build_number) {
                                UpdaterDlalog updaterDlalog = new UpdaterDlalog(updaterInfoBean);
                                updaterDlalog.show(mMainActivity.getSupportFragmentManager(), "updater");
                            } else {
                                masutUpdater(updaterInfoBean);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 强制跟新页面
     */
    private void masutUpdater(UpdaterInfoBean updaterInfoBean) {
        Intent intent = new Intent(mMainActivity, ForcedUpgradeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the upgrade screen starts
        // as the only activity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // putExtra accepts the bean only because it is Serializable or Parcelable, and the upgrade
        // screen reads it back under the key "UpdaterInfoBean".
        intent.putExtra("UpdaterInfoBean", updaterInfoBean);
        AppManageUtils.getAppManager().finishOldListActivity();
        mMainActivity.startActivity(intent);
        // The main activity finishes after starting the upgrade screen, so back navigation cannot
        // return to it.
        mMainActivity.finish();
    }

    /**
     * 显示广告页面
     */
    private void showAD() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdUtils.getInstance().showADDialog(mMainActivity);
            }
        }, 1500);
    }

    /**
     * Maps the role to a request id: a UserRole of 1 gives 1, and any other value gives 2. The
     * refresh is sent with a null callback, so no result comes back here.
     */
    public void checkUserInfo() {
        int UserLoGalID;
        if (AppConfigUtils.UserInfo.UserRole != 1) {
            UserLoGalID = 2;
        } else {
            UserLoGalID = 1;
        }
        UserInfoModel.getInstance().getSerUserInfo(UserLoGalID, null);
    }

    /**
     * 监听剪贴板变化
     */
    public void getScanData() {
        // This uses the same 1500 ms delay as showAD. Because it is posted first, the listener is
        // registered before the ad dialog opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ClipboardUtils.addOnPrimaryClipChangedListener(mMainActivity);
            }
        }, 1500);
    }

}
