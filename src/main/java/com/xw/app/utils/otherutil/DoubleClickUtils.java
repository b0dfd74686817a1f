package com.xw.app.utils.otherutil;

/**
 * Tells a second tap that comes within MIN_CLICK_DELAY_TIME of the previous one.
 */
public class DoubleClickUtils {

    public static final String clickShowText = "点击太快了，请稍后再试";

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime = 0;

    /**
     * True when the previous call was less than a second ago. Every call, true or false, becomes
     * the new reference time.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long diff = time - lastClickTime;
        lastClickTime = time;
        return diff >= 0 && diff < MIN_CLICK_DELAY_TIME;
    }
}
