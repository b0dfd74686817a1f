// Stand-in for com.haibin.calendarview.CalendarLayout (CalendarView 3.7.x), which no registry serves.
// A vertical layout holding a CalendarView (and the content below it): expanded it shows the whole
// month, shrunk only the week row of the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                return (CalendarView) getChildAt(i);
            }
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView view = calendarView();
        return view == null || !view.isWeekMode();
    }

    public boolean expand() {
        CalendarView view = calendarView();
        if (view == null) {
            return false;
        }
        view.setWeekMode(false);
        return true;
    }

    public boolean shrink() {
        CalendarView view = calendarView();
        if (view == null) {
            return false;
        }
        view.setWeekMode(true);
        return true;
    }
}
