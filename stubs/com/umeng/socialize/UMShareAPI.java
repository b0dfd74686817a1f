// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: written from this app's callers.
// This build carries no platform client (WeChat, QQ, Weibo SDKs are not linked for sharing), so
// every login and share answers, on the main thread, with the error the SDK gives for a platform
// whose app is absent.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code of getPlatformInfo in UMAuthListener. */
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    static Throwable appAbsent(SHARE_MEDIA platform) {
        return new IllegalStateException("2008 没有安装应用 (" + platform + ")");
    }

    /** Logs in through the platform's app and hands back the account. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, appAbsent(platform));
        });
    }

    void share(SHARE_MEDIA platform, UMShareListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, appAbsent(platform));
        });
    }

    /** Takes the answer of a platform app that was opened for a result; none is opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
