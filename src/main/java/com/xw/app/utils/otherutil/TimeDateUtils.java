package com.xw.app.utils.otherutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time texts. The server sends local times as "yyyy-MM-dd HH:mm:ss" (or shorter:
 * "yyyy-MM-dd HH:mm", "yyyy-MM-dd").
 */
public class TimeDateUtils {

    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Parses a server time with the first format that fits; null when none does.
     */
    private static Date parse(String text) {
        if (text == null) return null;
        String t = text.trim().replace('T', ' ');
        for (String format : SERVER_FORMATS) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            sdf.setLenient(false);
            try {
                Date date = sdf.parse(t);
                if (date != null) return date;
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Shows a server time without seconds: "2020-05-06 12:30:45" gives "2020-05-06 12:30", a bare
     * date stays "2020-05-06". Null gives "", text that is no time comes back unchanged.
     */
    public static String getDateTimeString(String time) {
        if (time == null) return "";
        Date date = parse(time);
        if (date == null) return time;
        String pattern = time.trim().length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * True when the given time has passed (now is after it); false for text that is no time.
     */
    public static boolean compareDateTime(String endTime) {
        Date date = parse(endTime);
        return date != null && System.currentTimeMillis() > date.getTime();
    }

    /**
     * Milliseconds as "mm:ss", e.g. 30000 gives "00:30" and 185000 gives "03:05".
     */
    public static String convertSeconds2Str(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Every day from start to end, both included, as "yyyy-MM-dd"; e.g. 2018-07-05 to 2018-07-07
     * gives three days. Empty when a date is missing or end is before start.
     */
    public static List<String> getDays(String startDate, String endDate) {
        List<String> days = new ArrayList<>();
        Date start = parse(startDate);
        Date end = parse(endDate);
        if (start == null || end == null) return days;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (!calendar.getTime().after(end)) {
            days.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
