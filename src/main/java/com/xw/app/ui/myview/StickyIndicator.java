/*
 * addIndicator sets the mark count and asks for a new measure, while setPosition only redraws.
 * onMeasure and onDraw use the same length formula, so the measured width fits the drawn marks
 * exactly. All sizes come from init as dp scaled by the screen density.
 */
package com.xw.app.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Banner page indicator: a row of small dots where the current page is drawn as a longer bar.
 */
public class StickyIndicator extends View {
    /**
     * -1 means no pages yet: the count is 0, the measured width is 0 and onDraw draws nothing.
     */
    public int mLastIndex = -1;
    public int mPosition = 0;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF mRect = new RectF();
    public float mDot;
    public float mBar;
    public float mGap;

    public StickyIndicator(Context context) {
        super(context);
        init();
    }

    public StickyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mDot = 6 * density;
        mBar = 16 * density;
        mGap = 5 * density;
    }

    /**
     * lastIndex is the index of the last page, so lastIndex + 1 marks are drawn.
     */
    public void addIndicator(int lastIndex) {
        mLastIndex = lastIndex;
        // Keeps the highlighted page inside the new range; going from 5 pages to 3 while on page 4
        // moves the bar back to page 0.
        if (mPosition > lastIndex) {
            mPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        mPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = mLastIndex + 1;
        // One bar plus a dot and a gap for every other page; at density 2, mBar is 32, mDot 12 and
        // mGap 10, so 3 pages need 32 + 2 × 22 = 76 px before padding.
        int w = count <= 0 ? 0 : (int) (mBar + (count - 1) * (mDot + mGap)) + getPaddingLeft() + getPaddingRight();
        int h = (int) mDot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mLastIndex + 1;
        if (count <= 0) {
            return;
        }
        float total = mBar + (count - 1) * (mDot + mGap);
        // The marks are centred in the view.
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - mDot) / 2f;
        float r = mDot / 2f;
        for (int i = 0; i < count; i++) {
            boolean current = i == mPosition;
            float w = current ? mBar : mDot;
            mPaint.setColor(current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mRect.set(x, top, x + w, top + mDot);
            canvas.drawRoundRect(mRect, r, r, mPaint);
            // Each mark advances x by its own width plus one gap, so the bar's extra length pushes
            // every later dot to the right.
            x += w + mGap;
        }
    }
}
