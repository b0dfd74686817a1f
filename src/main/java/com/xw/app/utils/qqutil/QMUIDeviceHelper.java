/*
 * Checks whether the device is a Flyme build, by a case-insensitive search of the display string,
 * or an Oppo, by an exact case-insensitive manufacturer or brand match.
 */
package com.xw.app.utils.qqutil;

import android.os.Build;

import java.util.Locale;

/**
 * Vendor checks from the build properties.
 */
public class QMUIDeviceHelper {

    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase(Locale.ROOT).contains("flyme");
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }
}
