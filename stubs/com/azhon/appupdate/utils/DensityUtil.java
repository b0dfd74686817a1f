// Stand-in for AppUpdate (com.azhon.appupdate), not served: written from this app's callers.
package com.azhon.appupdate.utils;

import android.content.Context;

public class DensityUtil {
    /** dp to px, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
