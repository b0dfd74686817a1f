package com.xw.app.ui.myview.calendarview.conficDate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomConfitMonthView extends MonthView {
    public int mRadius;
    public Paint mConflictBgPaint = new Paint();
    public Paint mConflictPaint = new Paint();

    public CustomConfitMonthView(Context context) {
        super(context);
        mConflictBgPaint.setColor(0xfff2f2f2);
        mConflictBgPaint.setAntiAlias(true);
        mConflictPaint.setColor(0xffdd514f);
        mConflictPaint.setAntiAlias(true);
        mConflictPaint.setStyle(Paint.Style.FILL);
        mConflictBgPaint.setStyle(Paint.Style.FILL);
    }
    private void drawBg(Canvas canvas, Calendar calendar,boolean isStart,boolean isEnd, int x, int cx, int cy){
        if(isStart&&isEnd){
            canvas.drawCircle(cx, cy, mRadius, mConflictBgPaint);
        }else if(isStart){
            canvas.drawRect((float) cx, cy-mRadius, x+mItemWidth, cy+mRadius, mConflictBgPaint);
            canvas.drawCircle(cx, cy, mRadius, mConflictBgPaint);
        }else if(isEnd){
            canvas.drawRect((float) x, cy-mRadius, cx, cy+mRadius, mConflictBgPaint);
            canvas.drawCircle(cx, cy, mRadius, mConflictBgPaint);
        }else {
            canvas.drawRect((float) x, cy-mRadius, x+mItemWidth, cy+mRadius, mConflictBgPaint);
        }
    }
    private void drawConfit(Canvas canvas, Calendar calendar,boolean isStart,boolean isEnd, int x, int cx, int cy){
        if(isStart&&isEnd){
            canvas.drawCircle(cx, cy, mRadius, mConflictPaint);
        }else if(isStart){
            canvas.drawRect((float) cx, cy-mRadius, x+mItemWidth, cy+mRadius, mConflictPaint);
            canvas.drawCircle(cx, cy, mRadius, mConflictPaint);
        }else if(isEnd){
            canvas.drawRect((float) x, cy-mRadius, cx, cy+mRadius, mConflictPaint);
            canvas.drawCircle(cx, cy, mRadius, mConflictPaint);
        }else {
            canvas.drawRect((float) x, cy-mRadius, x+mItemWidth, cy+mRadius, mConflictPaint);
        }
    }

    private void drawMyConfit(Canvas canvas, Calendar calendar, int x, int cx, int cy,ConfitDateBean bean){
        Log.i("drawMyConfit",bean.toString());
        drawBg(canvas,calendar,bean.isStart,bean.isEnd,x,cx,cy);
        if(bean.type==1){
            drawConfit(canvas,calendar,bean.isConStart,bean.isConEnd,x,cx,cy);
        }
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        ConfitDateBean dateBean=new Gson().fromJson(calendar.getScheme(),ConfitDateBean.class);
        if(dateBean!=null){
            drawMyConfit(canvas, calendar, x, cx, cy,dateBean);
        }
        if (isSelected) { //画圆选中圆背景
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint); //画被选中的圈的背景
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    mSelectTextPaint);

        } else if (hasScheme) { //画圆 是否有 Scheme
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint); //画日期
        } else {

            if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint); //画日期
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :mOtherMonthTextPaint); //画日期
            }

        }
    }

    @Override
    public void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mConflictBgPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        mConflictPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
    }

}
