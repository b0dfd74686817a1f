package com.xw.app.utils.otherutil;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UpdaterInfoBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.setting.ForcedUpgradeActivity;

/**
 * Forced update on a server answer: a request answered with FORCE_UPDATE_CODE means this app
 * version is no longer served, so the update info (android/update) is fetched and the forced
 * upgrade screen replaces the app, as AppConfigDataControl does for a version below the forced
 * build number.
 */
public class SystemUpdateUtils {

    /**
     * The HTTP "Upgrade Required" status, used by the server as the envelope code.
     */
    public static final int FORCE_UPDATE_CODE = 426;

    public static void checkCodeIsSystemUpdater(final Activity activity, int code) {
        if (code != FORCE_UPDATE_CODE || activity == null) {
            return;
        }
        HttpRequest.getInstance().getService().getUpdateInfo().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                if (rusult.code != 200 || activity.isFinishing()) {
                    return;
                }
                UpdaterInfoBean updaterInfoBean = new Gson().fromJson(rusult.data, UpdaterInfoBean.class);
                if (updaterInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(activity, ForcedUpgradeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("UpdaterInfoBean", updaterInfoBean);
                AppManageUtils.getAppManager().finishAllActivity();
                activity.startActivity(intent);
            }
        });
    }
}
