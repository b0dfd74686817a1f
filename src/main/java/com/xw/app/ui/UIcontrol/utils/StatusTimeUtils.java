/*
 * Parses and formats date strings in "yyyy-MM-dd" and "yyyy-MM-dd HH:mm" against the device clock
 * and local time zone. From them it derives day or hour gaps for refund, cancel and countdown
 * checks. The parse helpers return 0 for empty or unparsable text, which callers then treat as an
 * epoch time. Every gap uses Math.abs, so a time in the past and one in the future give the same
 * count.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.util.Log;

import com.xw.app.utils.otherutil.MyTextUtis;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StatusTimeUtils {
    public static final String DateFormatType = "yyyy-MM-dd";
    public static final String TimeFormatType = "yyyy-MM-dd HH:mm";
    public static final String TimeFormatSSType = "HH:mm:ss";

    /**
     * Day limit shared by isAllowLogOutOff and checkLogOutOffTime.
     */
    public static final int logoutBoefeoffTime = 15;
    /**
     * Hour limit for isAllowCancelShow.
     */
    public static final int showBoefeCancelTime = 24;

    /**
     * 判断今天是否已超过该日期
     */
    public static boolean isExceedToday(String minStartTimeText) {
        // Compares whole dates, with both sides parsed as midnight, so today's date gives false
        // and only yesterday or earlier gives true. Text that has a time part still parses,
        // because parse ignores trailing characters.
        if (!MyTextUtis.isTextNotNull(minStartTimeText)) {
            Log.e("tag", "minStartTimeText =" + "空的");
            return false;
        }
        Log.e("tag", "minStartTimeText =" + minStartTimeText);

        String nowTextTimeText = getTodayDateText();
        Log.e("tag", "nowTextTimeText =" + nowTextTimeText);
        long nowtime = getDataText(nowTextTimeText);
        long minSat = getDataText(minStartTimeText);
        Log.e("tag", "isExceedToday =" + (nowtime > minSat));
        return nowtime > minSat;
    }

    /**
     * 是否超过退费时间
     */
    public static boolean isAllowLogOutOff(String minStartTimeText) {
        if (!MyTextUtis.isTextNotNull(minStartTimeText)) {
            Log.e("tag", "minStartTimeText =" + "空的");
            return false;
        }
        Log.e("tag", "minStartTimeText =" + minStartTimeText);

        String nowTextTimeText = getTodayDateTimeText();
        Log.e("tag", "nowTextTimeText =" + nowTextTimeText);
        long nowtime = getDataTime(nowTextTimeText);
        long minSat = getDataTime(minStartTimeText);
        // Whole days, truncated: a gap of 15 days 23 hours gives 15, which isn't above 15, so the
        // result is false; 16 days gives true.
        long daytime = Math.abs(nowtime - minSat) / (24 * 60 * 60 * 1000);
        Log.e("tag", "daytime =" + daytime);
        return daytime > logoutBoefeoffTime;
    }

    /**
     * Empty text isn't rejected here. getDataTime then returns 0, so the gap is measured from the
     * epoch and the result is true.
     */
    public static boolean isAllowCancelShow(String minStartTimeText) {
        Log.e("tag", "minStartTimeText =" + minStartTimeText);
        String nowTextTimeText = getTodayDateTimeText();
        Log.e("tag", "nowTextTimeText =" + nowTextTimeText);
        long nowtime = getDataTime(nowTextTimeText);
        long minSat = getDataTime(minStartTimeText);
        // Whole hours, truncated: a 25-hour gap gives true, while 24 hours 59 minutes gives 24,
        // which is false.
        long hour = Math.abs(nowtime - minSat) / (60 * 60 * 1000);
        Log.e("tag", "hour =" + hour);
        return hour > showBoefeCancelTime;
    }


    /**
     * 获取还有多少天能取消
     */
    public static int checkLogOutOffTime(String minStartTimeText) {
        if (!MyTextUtis.isTextNotNull(minStartTimeText)) {
            Log.e("tag", "minStartTimeText =" + "空的");
            return 0;
        }
        Log.e("tag", "minStartTimeText =" + minStartTimeText);

        String nowTextTimeText = getTodayDateTimeText();
        Log.e("tag", "nowTextTimeText =" + nowTextTimeText);
        long nowtime = getDataTime(nowTextTimeText);
        long minSat = getDataTime(minStartTimeText);
        long daytime = Math.abs(nowtime - minSat) / (24 * 60 * 60 * 1000);
        Log.e("tag", "daytime =" + daytime);
        // Days left: 15 minus the gap, so a 3-day gap gives 12; the value goes negative once the
        // gap passes 15 days.
        return logoutBoefeoffTime - (int) daytime;
    }


    /**
     * 获取相差多少天（含当天）
     */
    public static int getdiffterTime(String minStartTimeText) {
        if (!MyTextUtis.isTextNotNull(minStartTimeText)) {
            Log.e("tag", "minStartTimeText =" + "空的");
            return 0;
        }
        Log.e("tag", "minStartTimeText =" + minStartTimeText);
        String nowTextTimeText = getTodayDateTimeText();
        Log.e("tag", "nowTextTimeText =" + nowTextTimeText);
        long nowtime = getDataTime(nowTextTimeText);
        long minSat = getDataTime(minStartTimeText);
        long daytime = Math.abs(nowtime - minSat) / (24 * 60 * 60 * 1000);
        Log.e("tag", "daytime =" + daytime);
        // Counts the start day as well: a gap under 24 hours gives 1, and a gap of 2 full days
        // gives 3.
        return (int) (daytime + 1);
    }

    /**
     * 获取系统时间戳(单位为毫秒)
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the calendar day after the given time as a Chinese-style date, or "" for empty
     * input; Calendar.add rolls month and year ends over.
     */
    public static String getMaxDateMore1(String minStartTimeText) {
        if (!MyTextUtis.isTextNotNull(minStartTimeText)) {
            Log.e("tag", "minStartTimeText =" + "空的");
            return "";
        }
        Log.e("tag", "minStartTimeText =" + minStartTimeText);
        long minSat = getDataTime(minStartTimeText);
        Date date = new Date(minSat);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, 1);//增加一天
        Date date1 = c.getTime();
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date1);
    }

    /**
     * Epoch milliseconds for "yyyy-MM-dd HH:mm" text, or 0 when the text is empty or the parse
     * fails. A new formatter per call means no SimpleDateFormat instance is shared.
     */
    public static long getDataTime(String timeText) {
        if (!MyTextUtis.isTextNotNull(timeText)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(TimeFormatType, Locale.CHINA);
        try {
            return format.parse(timeText).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getDataEndAuditionTime(String timeText) {
        if (!MyTextUtis.isTextNotNull(timeText)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(TimeFormatType, Locale.CHINA);
        try {
            // Adds a fixed 15 minutes, 900000 ms, to the parsed start time.
            return format.parse(timeText).getTime() + 15 * 60 * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Date-only form of getDataTime; the result is midnight of that day, and any time part is
     * ignored.
     */
    public static long getDataText(String timeText) {
        if (!MyTextUtis.isTextNotNull(timeText)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(DateFormatType, Locale.CHINA);
        try {
            return format.parse(timeText).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getTodayDateText() {
        SimpleDateFormat df = new SimpleDateFormat(DateFormatType, Locale.CHINA);//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }


    public static String getTodayDateTimeText() {
        SimpleDateFormat df = new SimpleDateFormat(TimeFormatType, Locale.CHINA);//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    public static String getTodayDateSSTimeText() {
        SimpleDateFormat df = new SimpleDateFormat(TimeFormatSSType, Locale.CHINA);//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    /**
     * Empty or unparsable text formats epoch 0 in the device time zone, because getDataTime
     * returns 0.
     */
    public static String getShowYeanMotonDayText(String timeText) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return format.format(getDataTime(timeText));
    }
}
