// Stand-in for Toaster / ToastUtils (com.hjq.toast), not served: written from this app's callers.
// The Application must call ToastUtils.init(..) once before the first show().
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static ToastStrategy strategy = new ToastStrategy();
    private static int gravity = Gravity.CENTER;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void init(Application app, ToastStrategy toastStrategy) {
        application = app;
        strategy = toastStrategy;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /** Shows the text; from any thread. Null or empty texts show nothing. */
    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("ToastUtils.init(Application) was not called");
        if (text == null || text.length() == 0) return;
        int g = gravity, x = xOffset, y = yOffset;
        ToastStrategy s = strategy;
        if (Looper.myLooper() == Looper.getMainLooper()) s.show(application, text, g, x, y);
        else MAIN.post(() -> s.show(application, text, g, x, y));
    }
}
