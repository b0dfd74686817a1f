/*
 * Draws each day cell of the one-row week strip, in the same way as the month view but with no row
 * offset. onPreviewHook sets the radius and makes the scheme paint an outline. Selected days get a
 * filled circle and marked days a ring, both centred vertically at half the item height.
 * onDrawText checks selected, then marked, then future or past. Past days other than today use the
 * other-month paint.
 */
package com.xw.app.ui.myview.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 周视图,用圆圈标出选中日和标记日,过去日期置灰
 */
public class CustomExpanWeekView extends WeekView {

    public int mRadius;

    public CustomExpanWeekView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // For a 90 by 100 item, 90/5*2 gives 36, because the division is done on integers first.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The week view has a single row, so the vertical centre is always half the item height.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // There is no y offset here, because every cell shares the one row's baseline.
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // Unlike the month view, a marked day here also needs isEnable to get the scheme
            // paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            // 过去时间处理
            long checkdate = System.currentTimeMillis();
            // Only days after the current moment can use the current-month paint. A past day,
            // including the earlier part of today, takes the branch below.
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
