// Part of the stand-in for com.haibin.calendarview (CalendarView 3.7.x): what MonthView and WeekView
// share — the paints and cell size the app's subclasses draw with, and tap/swipe handling.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

abstract class BaseView extends android.view.View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /**
     * These paints have fixed colours and sizes here, while the library takes them from layout
     * attributes such as current_month_text_color.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333, 15);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC, 15);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFF999999, 10);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333, 15);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF, 15);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF4F64, 15);
    protected Paint mSchemePaint = fillPaint(0xFF2D69F8);
    protected Paint mSelectedPaint = fillPaint(0xFF2D69F8);

    CalendarView host;
    List<Calendar> days = Collections.emptyList();
    private float downX;
    private float downY;
    private final int touchSlop;

    BaseView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The row height is fixed at 48dp here, while the library reads it from the
        // calendar_height attribute.
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isInRange(Calendar calendar) {
        return host == null || host.isInRange(calendar);
    }

    /** True when the app's intercept listener blocks this day. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return host != null && host.isIntercepted(calendar);
    }

    abstract List<Calendar> loadDays();

    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (loadDays().size() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (host == null) {
            return;
        }
        days = loadDays();
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            drawDay(canvas, day, (i % 7) * mItemWidth, (i / 7) * mItemHeight,
                    day.getScheme() != null, host.isSelected(day));
        }
    }

    /**
     * A swipe pages only when the finger lifts, after moving sideways more than a fifth of the
     * width, while the library pages through a ViewPager that follows the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (host == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > getWidth() / 5f && Math.abs(dx) > Math.abs(dy)) {
                    host.swipe(dx < 0);
                } else if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop && getWidth() >= 7) {
                    days = loadDays();
                    mItemWidth = getWidth() / 7;
                    int index = (int) (downY / mItemHeight) * 7 + (int) Math.min(downX / mItemWidth, 6);
                    if (index >= 0 && index < days.size()) {
                        host.onDayClick(days.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
