package com.xw.app;

import android.app.Application;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.xw.app.model.businessModel.chatmodel.ChatReceviceServiceUtils;
import com.xw.app.model.http.net.NetWorkManager;
import com.xw.app.ui.myview.viewUtils.toast.MyToastStrategy;
import com.xw.app.utils.device.DeviceInfoUtils;
import com.xw.app.utils.otherutil.SPUtils;

/**
 * The application. getInstance() is null until onCreate has run, which the toasts check.
 */
public class MyAppcation extends Application {
    public static final String TAG = "MyAppcation";
    /** The error code kept for the device report when no OAID can be read. */
    static final int OAID_UNSUPPORTED = -1;

    public static MyAppcation mMyAppcation;

    public static MyAppcation getInstance() {
        return mMyAppcation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMyAppcation = this;
        // Key-value store of the cached lists (cities, tags...)
        Hawk.init(this).build();
        // Base URL of the Rx requests, the same API host as HttpRequest
        NetWorkManager.getInstance().init("https://api.app.example/");
        ToastUtils.init(this, new MyToastStrategy());
        // No OAID provider on this device: the device report then sends an empty oaid
        DeviceInfoUtils.setIsSupportOaid(false, OAID_UNSUPPORTED);
        // The push device token, kept under the key the login requests and push aliases read
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtils.put("YouMentUtilsKey", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.e(TAG, "push register:" + code + "," + message);
            }
        });
        // Incoming chat messages are posted on EventBus from here on
        ChatReceviceServiceUtils.startOpneChatService();
    }
}
