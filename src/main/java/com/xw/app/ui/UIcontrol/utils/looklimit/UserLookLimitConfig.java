/*
 * Holds one shared page config that the limit checks read, and loads it asynchronously from the
 * "config" service call. mUserPageConfigBean stays null until a response with code 200 has been
 * parsed. Callers that read it earlier see null, which is why the detail checks trigger
 * getUserPageConfig themselves.
 */
package com.xw.app.ui.UIcontrol.utils.looklimit;

import android.util.Log;

import com.google.gson.Gson;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserPageConfigBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;

public class UserLookLimitConfig {
    /**
     * Created eagerly when the class loads; getInstance always returns this object.
     */
    public static UserLookLimitConfig mUserLookLimitConfig = new UserLookLimitConfig();

    public static UserLookLimitConfig getInstance() {
        return mUserLookLimitConfig;
    }

    /**
     * Read directly by ActorLimitUtils and PostLimitUtils.
     */
    public UserPageConfigBean mUserPageConfigBean;

    /**
     * 获取配置
     */
    public void getUserPageConfig() {
        HttpRequest.getInstance().getService().getConfig("config").enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                // Any other code leaves the current value unchanged, so a failed refresh keeps the
                // previously loaded config.
                if (rusult.code == 200) {
                    mUserPageConfigBean = new Gson().fromJson(rusult.data, UserPageConfigBean.class);
                    if (mUserPageConfigBean != null) {
                        Log.d("mUserPageConfigBean", mUserPageConfigBean.toString());
                    }
                }
            }
        });
    }
}
