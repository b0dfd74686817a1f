/*
 * Handles day strings in yyyy-MM-dd form. Each string is produced in the Asia/Shanghai time zone,
 * and the class tells whether a stored limit day has passed. getLimitDate splits a day string into
 * year, month and day fields. isTimeLimit builds those fields for the stored day and for today,
 * then compares them.
 */
package com.xw.app.ui.UIcontrol.utils.looklimit;

import android.util.Log;

import com.xw.app.bean.UIbean.v3common.LimitCalculationTimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 浏览限制。
 * <p>
 * 不借助于服务器。
 * 用硬盘中保存限制的日期。每次对比。清理
 */

public class LimitDateUtils {
    public static final String TAG = "LimitDateUtils";
    public static final String DATE_FORMAT_DAY = "yyyy-MM-dd";

    /**
     * Only a string that splits into exactly three parts fills the fields; any other shape leaves
     * them unset. A part that is not a number makes Integer.parseInt throw NumberFormatException.
     */
    public static LimitCalculationTimeBean getLimitDate(String dateFormat) {
        LimitCalculationTimeBean item = new LimitCalculationTimeBean();
        String[] strs = dateFormat.split("-");
        if (strs.length == 3) {
            item.year = Integer.parseInt(strs[0]);
            item.month = Integer.parseInt(strs[1]);
            item.day = Integer.parseInt(strs[2]);
        }
        showLog(item.toString());
        return item;
    }

    /**
     * 获取当前日期，格式yyyy-MM-dd
     */
    public static String getNowDayDate() {
        Date date = new Date(System.currentTimeMillis());
        // Fixing the zone means the day changes at midnight Shanghai time, whatever zone the
        // device uses.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sdf = setTimeZone(dateFormat);
        return sdf.format(date);
    }

    public static SimpleDateFormat setTimeZone(SimpleDateFormat dateFormat) {
        TimeZone tz = TimeZone.getTimeZone("Asia/Shanghai");
        dateFormat.setTimeZone(tz);
        return dateFormat;
    }

    /**
     * 当前时间是否晚于格式化的时间。
     */
    public static boolean isTimeLimit(String formatLimitDate) {
        LimitCalculationTimeBean limitItem = getLimitDate(formatLimitDate);
        LimitCalculationTimeBean nowDateItem = getLimitDate(getNowDayDate());

        // The fields are compared one at a time. Example: stored day 10 and today day 11, with the
        // same year and month, gives true. Equal fields give false, so a record stays active for
        // the whole of its day.
        if (nowDateItem.year > limitItem.year) return true;
        if (nowDateItem.month > limitItem.month) return true;
        if (nowDateItem.day > limitItem.day) return true;

        return false;
    }

    public static void showLog(String msg) {
        Log.d(TAG, "" + msg);
    }
}
