/*
 * Turns message times into Chinese display strings relative to the device's current local time.
 * LongFormatTime and LongFormatDateTime parse a numeric string in seconds or milliseconds, while
 * DateformatTime takes a Date; each returns the first bucket that matches, in the order today,
 * yesterday, day before yesterday (not in DateformatTime), this week, this year, and older. The
 * is* helpers each take a fresh "now" on every call and compare local year, month and day-of-month
 * fields, so the order of the checks decides which label wins when more than one helper would
 * match.
 */
package com.xw.app.ui.UIcontrol.chat;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatTimeUtil {

    // 带上午/下午和时间的显示，例如："昨天 上午 09:30"，入参为秒级时间戳
    public static String LongFormatTime(String receviTime) {
        Log.i("receviTime:", "" + receviTime);
        // The input is in seconds, and appending three zeros turns it into milliseconds, e.g.
        // "1700000000" becomes 1700000000000. Non-numeric input makes parseLong throw
        // NumberFormatException. The messages the app makes itself carry milliseconds (13 digits).
        if (receviTime.length() <= 10) receviTime += "000";
        Date date = new Date();
        date.setTime(Long.parseLong(receviTime));
        // A date outside the current year skips all relative wording and gets the full date.
        if (isThisYear(date)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // "hh" is a 12-hour clock, so getAmOrPm supplies the half of the day; for example
            // 14:30 becomes "下午 02:30".
            SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm");
            if (isToday(date)) {
                minutesAgo(Long.parseLong(receviTime));
                return getAmOrPm(date.getTime()) + formatTime.format(date);
            } else if (isYesterday(date)) {
                return "昨天 " + getAmOrPm(date.getTime()) + formatTime.format(date);
            } else if (isDayBeforeYesterday(date)) {
                return "前天 " + getAmOrPm(date.getTime()) + formatTime.format(date);
            } else if (isThisWeek(date)) {
                // Date.getDay gives 0 for Sunday and 1 to 6 for Monday to Saturday, so a Wednesday
                // gives "星期三".
                String week = "";
                if (date.getDay() == 1) {
                    week = "星期" + "一";
                }
                if (date.getDay() == 2) {
                    week = "星期" + "二";
                }
                if (date.getDay() == 3) {
                    week = "星期" + "三";
                }
                if (date.getDay() == 4) {
                    week = "星期" + "四";
                }
                if (date.getDay() == 5) {
                    week = "星期" + "五";
                }
                if (date.getDay() == 6) {
                    week = "星期" + "六";
                }
                if (date.getDay() == 0) {
                    week = "星期" + "日";
                }
                return week + " " + getAmOrPm(date.getTime()) + formatTime.format(date);
            } else {
                // Same year but outside this week: the result has the form "yyyy-MM-dd 上午 hh:mm".
                return formatter.format(date) + " " + getAmOrPm(date.getTime()) + formatTime.format(date);
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm");
            return formatter.format(date) + " " + getAmOrPm(date.getTime()) + formatTime.format(date);
        }

    }

    // 短时间显示：今天显示上午/下午和时间，其余只显示日期，入参为秒级时间戳
    public static String LongFormatDateTime(String receviTime) {
        Log.i("receviTime:", "" + receviTime);
        // Same padding as in LongFormatTime: a string of up to 10 digits is treated as seconds,
        // and a 13-digit millisecond string is used as given.
        if (receviTime.length() <= 10) receviTime += "000";
        Date date = new Date();
        date.setTime(Long.parseLong(receviTime));
        if (isThisYear(date)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm");
            // Only today keeps a clock time; yesterday, the day before and this week become words
            // only, and older dates become yyyy-MM-dd with no time.
            if (isToday(date)) {
                minutesAgo(Long.parseLong(receviTime));
                return getAmOrPm(date.getTime()) + formatTime.format(date);
            } else if (isYesterday(date)) {
                return "昨天";
            } else if (isDayBeforeYesterday(date)) {
                return "前天";
            } else if (isThisWeek(date)) {
                String week = "";
                if (date.getDay() == 1) {
                    week = "星期" + "一";
                }
                if (date.getDay() == 2) {
                    week = "星期" + "二";
                }
                if (date.getDay() == 3) {
                    week = "星期" + "三";
                }
                if (date.getDay() == 4) {
                    week = "星期" + "四";
                }
                if (date.getDay() == 5) {
                    week = "星期" + "五";
                }
                if (date.getDay() == 6) {
                    week = "星期" + "六";
                }
                if (date.getDay() == 0) {
                    week = "星期" + "日";
                }
                return week;
            } else {
                return formatter.format(date);
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            return formatter.format(date);
        }

    }

    // 例如："刚刚"、"5分钟前"、"昨天 14:30"、"周一 14:30"、"MM-dd HH:mm"
    public static String DateformatTime(Date date) {
        long time = date.getTime();
        if (isThisYear(date)) {
            // "HH" is a 24-hour clock, so this method adds no 上午/下午 prefix.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            if (isToday(date)) {
                // Worked values: 1 minute or less → "刚刚", 45 → "45分钟前", 90 → the plain "HH:mm"
                // time.
                int min = minutesAgo(time);
                if (min < 60) {
                    if (min <= 1) {
                        return "刚刚";
                    } else {
                        return min + "分钟前";
                    }
                } else {
                    return formatter.format(date);
                }

            } else if (isYesterday(date)) {
                return "昨天 " + formatter.format(date);
            } else if (isThisWeek(date)) {
                String week = "";
                if (date.getDay() == 1) {
                    week = "周一";
                }
                if (date.getDay() == 2) {
                    week = "周二";
                }
                if (date.getDay() == 3) {
                    week = "周三";
                }
                if (date.getDay() == 4) {
                    week = "周四";
                }
                if (date.getDay() == 5) {
                    week = "周五";
                }
                if (date.getDay() == 6) {
                    week = "周六";
                }
                if (date.getDay() == 0) {
                    week = "周日";
                }
                return week + " " + formatter.format(date);
            } else {
                // The year is dropped because this branch only covers the current year.
                formatter = new SimpleDateFormat("MM-dd HH:mm");
                return formatter.format(date);
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(date);
        }
    }

    public static String getAmOrPm(long time) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        // AM_PM is 0 for the morning half of the day. The trailing space in each result lets
        // callers append the time directly.
        if (mCalendar.get(Calendar.AM_PM) == 0) {
            return "上午 ";
        } else {
            return "下午 ";
        }
    }

    // 返回两者相差的分钟数
    public static int minutesAgo(long addTime) {
        long now = System.currentTimeMillis();
        // Integer division truncates, so 119 seconds ago gives 1.
        long diff = (now - addTime) / (1000 * 60);
        return (int) diff;
    }

    /**
     * 判断给定时间点：date是否是本周的时间点
     * 调用此方法前先判断一下是否是今天和昨天。
     */

    public static boolean isThisWeek(Date date) {
        Date nowDate = new Date();
        // Only dates in the same year and month can match. Example: on Wednesday the 12th, Monday
        // the 10th gives disOfDay 2 < 3 and disOfDate 2, so the result is true; on Monday, the day
        // before (a Sunday) gives disOfDay 1, which is not < 1, so the result is false.
        if (date.getYear() == nowDate.getYear() && date.getMonth() == nowDate.getMonth()) {
            int disOfDay = nowDate.getDay() - date.getDay();
            if (disOfDay < nowDate.getDay()) {
                int disOfDate = nowDate.getDate() - date.getDate();
                if (disOfDate > 0 && disOfDate < 7) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是今天
     */
    public static boolean isToday(Date date) {
        Date nowDate = new Date();
        // Year, month and day of month must all match in local time; the clock time is ignored.
        if (date.getYear() == nowDate.getYear() &&
                date.getMonth() == nowDate.getMonth() &&
                date.getDate() == nowDate.getDate()) {
            return true;
        }
        return false;

    }

    /**
     * 是否是昨天
     */
    public static boolean isYesterday(Date date) {
        // Compares year, month and day of month with the calendar day before today.
        Calendar yestCalendar = Calendar.getInstance();
        // Calendar.add rolls back across month and year ends, so on the first of a month the
        // compared day is the last day of the previous month.
        yestCalendar.add(Calendar.DATE, -1);
        Date yestDate = yestCalendar.getTime();
        if (date.getYear() == yestDate.getYear() &&
                date.getMonth() == yestDate.getMonth() &&
                date.getDate() == yestDate.getDate()) {
            return true;
        }
        return false;

    }

    /**
     * 是否是前天
     */
    public static boolean isDayBeforeYesterday(Date date) {
        Date nowDate = new Date();
        // Matches when the date's day of month plus 2 equals today's within the same year and
        // month, for example the 10th when today is the 12th.
        if (date.getYear() == nowDate.getYear() &&
                date.getMonth() == nowDate.getMonth() &&
                date.getDate() + 2 == nowDate.getDate()) {
            return true;
        }
        return false;

    }
    /**
     * 是否是今年
     */
    public static boolean isThisYear(Date date) {
        Date nowDate = new Date();
        // Only the calendar year is compared, so the last day of one year and the first day of the
        // next do not match.
        if (date.getYear() == nowDate.getYear()) {
            return true;
        }
        return false;

    }

}
