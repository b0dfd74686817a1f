/*
 * Turns a server timestamp string in yyyy-MM-dd HH:mm:ss form into a Chinese display label.
 * dateFormatTime parses the text with stringToDate. It then picks the label by asking ChatTimeUtil
 * which period the date falls in, from today through this week to earlier this year or another
 * year. ChatTimeUtil also supplies the minute offset and the AM/PM marker.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.util.Log;

import com.xw.app.ui.UIcontrol.chat.ChatTimeUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlTimeUtils {

    public static String dateFormatTime(String time) {
        Log.i("receviTime:", "" + time);

        // Null or empty input yields an empty string before any parsing happens.
        if (!MyTextUtis.isTextNotNull(time)) return "";

        Date date = stringToDate(time, "yyyy-MM-dd HH:mm:ss");
        if (!ChatTimeUtil.isThisYear(date)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormatTime = new SimpleDateFormat("hh:mm");
            // Dates outside the current year show the full date and then the marker, with no clock
            // time.
            return dateFormat.format(date)+" "+ChatTimeUtil.getAmOrPm(date.getTime());
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm");
            if (ChatTimeUtil.isToday(date)) {//当天
                int minutesAgo = ChatTimeUtil.minutesAgo(date.getTime());
                // Today's dates within the hour are shown relative: 0 or 1 minute gives 刚刚 and 45
                // gives 45分钟前. From 60 minutes on, the marker is followed by a 12-hour hh:mm
                // clock, so 14:05 prints as 02:05 after the marker.
                if (minutesAgo < 60) {
                    if (minutesAgo <=1){
                        return "刚刚";
                    }
                    return minutesAgo + "分钟前";
                } else {
                    return  ChatTimeUtil.getAmOrPm(date.getTime()) +  dateFormat.format(date);
                }
            } else if (ChatTimeUtil.isYesterday(date)) {//昨天
                return "昨天 " + ChatTimeUtil.getAmOrPm(date.getTime()) +dateFormat.format(date);
            } else if (ChatTimeUtil.isDayBeforeYesterday(date)) {//前天
                return "前天 " + ChatTimeUtil.getAmOrPm(date.getTime()) +dateFormat.format(date);
            }else if (ChatTimeUtil.isThisWeek(date)) {//本周
                String format =null;
                // Date.getDay counts from 0 for Sunday, so 0 maps to 日 and 1 through 6 map to 一
                // through 六.
                if (date.getDay() == 1) format ="星期" +"一";
                if (date.getDay() == 2) format ="星期" +"二";
                if (date.getDay() == 3) format ="星期" +"三";
                if (date.getDay() == 4) format ="星期" +"四";
                if (date.getDay() == 5) format ="星期" +"五";
                if (date.getDay() == 6) format ="星期" +"六";
                if (date.getDay() == 0) format ="星期" +"日";
                return format+ " " + ChatTimeUtil.getAmOrPm(date.getTime()) +dateFormat.format(date);
            } else {//今年
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                return dateFormat1.format(date) + " "+ ChatTimeUtil.getAmOrPm(date.getTime()) +dateFormat.format(date);
            }
        }

    }

    /*****
     * 时间格式转换
     * @param strTime
     * @param formatType
     * @return
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            // On a ParseException the stack trace is printed and null is returned, so callers
            // never see the exception.
            date = sdf.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }


}
