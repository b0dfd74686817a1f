/*
 * Requests pop-up ad data from the server. When the response code is 200 and the data parses to a
 * non-null AdInfoBean, it stores the bean and opens it in AdDialogActivity.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.xw.app.bean.UIbean.v1bean.AdInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.AdDialogActivity;

public class AdUtils {
    /**
     * Eager shared instance. The constructor is public, so other instances can still be created.
     */
    public static AdUtils mAdUtils = new AdUtils();
    public AdInfoBean mAdInfoBean;

    public static AdUtils getInstance() {
        return mAdUtils;
    }

    public AdUtils() {
    }

    private void showDialog(Activity mActivity, AdInfoBean mAdInfoBean) {
        AdDialogActivity.showAdDialogActivity(mActivity, mAdInfoBean);
    }

    /**
     * Stays null until a showADDialog request succeeds with code 200.
     */
    public AdInfoBean getData() {
        return mAdInfoBean;
    }

    public void showADDialog(Activity mActivity) {
        HttpRequest.getInstance().getService().getPopWindow().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object object) {
                if (rusult.code == 200) {
                    mAdInfoBean = new Gson().fromJson(rusult.data, AdInfoBean.class);
                    if (mAdInfoBean != null) {
                        showDialog(mActivity, mAdInfoBean);
                    }
                } else {
                    // On a non-200 code the message is only logged, and mAdInfoBean keeps its
                    // previous value.
                    Log.i("mAdUtils", rusult.message);
                }
            }
        });

    }
}
