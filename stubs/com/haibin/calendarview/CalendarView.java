// Stand-in for com.haibin.calendarview.CalendarView (CalendarView 3.7.x), which no registry serves.
// A week-day bar over the month grid drawn by the app's MonthView subclass (layout attribute
// app:month_view, a class name) and, while a CalendarLayout is shrunk, the week row of its WeekView
// subclass (app:week_view). Days are picked by tapping; swiping sideways or scrollToPre/Next pages.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView monthView;
    private final WeekView weekView;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    private int shownYear;
    private int shownMonth;
    /** First day (Sunday) of the week shown in week mode. */
    private java.util.Calendar weekStart;
    private Calendar selected;
    /**
     * Until setRange is called, every day is in range here, while the library keeps a bounded
     * default year range.
     */
    private int minKey = 0;
    private int maxKey = Integer.MAX_VALUE;
    private boolean weekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF999999);
            bar.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        String monthClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view");
        String weekClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "week_view");
        // Without app:month_view this stub throws, while the library falls back to its own default
        // month view.
        if (monthClass == null) {
            throw new IllegalStateException("CalendarView needs app:month_view naming a MonthView subclass");
        }
        monthView = (MonthView) newDayView(context, monthClass);
        monthView.host = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (weekClass != null) {
            weekView = (WeekView) newDayView(context, weekClass);
            weekView.host = this;
            weekView.setVisibility(GONE);
            addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            weekView = null;
        }

        selected = makeDay(getCurYear(), getCurMonth(), getCurDay());
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        weekStart = startOfWeek(selected);
    }

    private static View newDayView(Context context, String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }

    // ---- today ----

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    // ---- settings ----

    /** Days outside this span (both ends included) cannot be selected or paged to. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        refresh();
    }

    /** Adds schemes, keyed by Calendar.toString(). */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        refresh();
    }

    /** Replaces all schemes, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        addSchemeDate(schemeDates);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    // ---- moving and selecting ----

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /** Selects the day and shows its month; reported to onCalendarSelect as not a click. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = makeDay(year, month, day);
        if (!isInRange(target)) {
            return;
        }
        target.currentMonth = true;
        selected = target;
        weekStart = startOfWeek(target);
        showMonth(year, month);
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(target, false);
        }
    }

    /** Marks the day selected without reporting it. */
    public void setSelectStartCalendar(Calendar calendar) {
        selected = calendar;
        refresh();
    }

    /** The previous month (or week, while shrunk), unless it lies wholly before the range. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored in both directions and the page changes at once, unlike the
        // library, which animates the move when it is true.
        if (weekMode) {
            java.util.Calendar start = (java.util.Calendar) weekStart.clone();
            start.add(java.util.Calendar.DAY_OF_MONTH, -7);
            java.util.Calendar end = (java.util.Calendar) start.clone();
            end.add(java.util.Calendar.DAY_OF_MONTH, 6);
            if (key(end) >= minKey) {
                moveWeek(start);
            }
            return;
        }
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (year * 10000 + month * 100 + 31 >= minKey) {
            showMonth(year, month);
        }
    }

    /** The next month (or week, while shrunk), unless it lies wholly after the range. */
    public void scrollToNext(boolean smoothScroll) {
        if (weekMode) {
            java.util.Calendar start = (java.util.Calendar) weekStart.clone();
            start.add(java.util.Calendar.DAY_OF_MONTH, 7);
            if (key(start) <= maxKey) {
                moveWeek(start);
            }
            return;
        }
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (year * 10000 + month * 100 + 1 <= maxKey) {
            showMonth(year, month);
        }
    }

    private void moveWeek(java.util.Calendar start) {
        weekStart = start;
        java.util.Calendar middle = (java.util.Calendar) start.clone();
        middle.add(java.util.Calendar.DAY_OF_MONTH, 3);
        refresh();
        showMonth(middle.get(java.util.Calendar.YEAR), middle.get(java.util.Calendar.MONTH) + 1);
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        refresh();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        monthView.requestLayout();
        monthView.invalidate();
        if (weekView != null) {
            weekView.invalidate();
        }
    }

    // ---- used by MonthView, WeekView and CalendarLayout ----

    boolean isInRange(Calendar calendar) {
        return calendar.key() >= minKey && calendar.key() <= maxKey;
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        return selected != null && selected.key() == calendar.key();
    }

    void swipe(boolean next) {
        if (next) {
            scrollToNext(true);
        } else {
            scrollToPre(true);
        }
    }

    void onDayClick(Calendar day) {
        if (!isInRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (isIntercepted(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        if (!weekMode) {
            weekStart = startOfWeek(day);
        }
        showMonth(day.getYear(), day.getMonth());
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    boolean isWeekMode() {
        return weekMode;
    }

    /** Week mode shows only the week of the selected day (when it is in the month shown). */
    void setWeekMode(boolean week) {
        if (week == weekMode) {
            return;
        }
        weekMode = week;
        if (week) {
            weekStart = selected != null && selected.getYear() == shownYear && selected.getMonth() == shownMonth
                    ? startOfWeek(selected) : startOfWeek(makeDay(shownYear, shownMonth, 1));
        }
        // The views switch at once, while the library's CalendarLayout animates expanding and
        // shrinking.
        monthView.setVisibility(week ? GONE : VISIBLE);
        if (weekView != null) {
            weekView.setVisibility(week ? VISIBLE : GONE);
        }
        refresh();
    }

    /** The shown month's days, padded with the neighbouring months' days to whole weeks. */
    List<Calendar> monthDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int count = lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Rounding up to whole weeks gives four to six rows, while the library by default always
        // shows six rows for a month.
        count = (count + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        return daysFrom(c, count);
    }

    List<Calendar> weekDays() {
        return daysFrom((java.util.Calendar) weekStart.clone(), 7);
    }

    private List<Calendar> daysFrom(java.util.Calendar c, int count) {
        List<Calendar> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Calendar day = makeDay(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getYear() == shownYear && day.getMonth() == shownMonth;
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private Calendar makeDay(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
        }
        return calendar;
    }

    private static java.util.Calendar startOfWeek(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        // Weeks always start on Sunday here, while the library lets the week_start attribute
        // choose the first day.
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        return c;
    }

    private static int key(java.util.Calendar c) {
        return c.get(java.util.Calendar.YEAR) * 10000 + (c.get(java.util.Calendar.MONTH) + 1) * 100
                + c.get(java.util.Calendar.DAY_OF_MONTH);
    }
}
