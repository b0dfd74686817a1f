// Stand-in for Toaster / ToastUtils (com.hjq.toast), not served: written from this app's callers.
package com.hjq.toast.config;

import android.view.Gravity;

/** Where a toast style puts its toasts; app/toast/style/ToastStyleDefaults.java records these defaults. */
public interface IToastStyle {
    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default float getHorizontalMargin() {
        return 0f;
    }

    default float getVerticalMargin() {
        return 0f;
    }
}
