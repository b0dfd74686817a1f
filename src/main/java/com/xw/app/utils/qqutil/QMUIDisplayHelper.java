package com.xw.app.utils.qqutil;

import android.content.Context;
import android.content.res.Resources;

public class QMUIDisplayHelper {

    /**
     * Status bar height in pixels from the system dimension, or 25dp when there is none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int height = res.getDimensionPixelSize(resourceId);
            if (height > 0) return height;
        }
        return (int) (25 * res.getDisplayMetrics().density + 0.5f);
    }
}
