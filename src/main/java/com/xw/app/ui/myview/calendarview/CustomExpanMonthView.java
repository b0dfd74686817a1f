/*
 * Draws each day cell of the month grid. onPreviewHook sets the circle radius and turns the scheme
 * paint into an outline before any cell is drawn. Selected days get a filled circle and marked
 * days get a ring, both centred in the cell. onDrawText picks the day number's paint in this
 * order: selected, marked, then future or past. Past days use the other-month paint unless they
 * are today.
 */
package com.xw.app.ui.myview.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 月视图,用圆圈标出选中日和标记日,过去日期置灰
 */
public class CustomExpanMonthView extends MonthView {

    public int mRadius;

    public CustomExpanMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Integer division comes before the multiply. A 100 by 120 cell gives 100/5*2 = 40, and a
        // 98 wide cell gives 19*2 = 38.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style makes the marked-day circle a ring, not a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // x and y are the cell's top-left corner, so adding half the cell size centres the circle
        // in the cell.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;

        // The baseline is shifted by the cell's y so each row's number sits in its own row.
        float baselineY = mTextBaseLine + y;
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // Marked days use the scheme paint only when they are in the current month and in
            // range. This check does not include isEnable, unlike the future branch below.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            // 过去时间处理
            long checkdate = System.currentTimeMillis();
            // Calendar days are compared with the current time. Today's day usually falls before
            // now and goes to the else branch, which still keeps the current-day paint for it.
            if (calendar.getTimeInMillis() > checkdate) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                        calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                        mOtherMonthTextPaint);
            }
        }
    }
}
