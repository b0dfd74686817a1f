/*
 * Converts between dp and pixels with the display density of the context's resources, and reads
 * the display size in pixels from the same metrics.
 */
package com.xw.app.utils.otherutil;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen size in pixels.
 */
public class DensityUtil {

    public static float dp2Px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel, e.g. 10dp at density 2.75 gives 28.
     */
    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp2Px(context, dp) + 0.5f);
    }

    public static int px2Dp(Context context, float px) {
        // Adding 0.5 before the cast rounds to the nearest value for positive input, e.g. 28px at
        // density 2.75 is 10.18, plus 0.5 is 10.68, giving 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
