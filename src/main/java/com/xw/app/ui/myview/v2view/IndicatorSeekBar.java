/*
 * A full-width SeekBar with text labels: a fixed "1" on the left, max+1 on the right, and the
 * current 1-based value plus "分" centred on the thumb. Side padding of half the thumb width keeps
 * the thumb inside the view. An internal platform listener passes touch start and stop on to an
 * OnIndicatorSeekBarChangeListener. Progress is not reported by that listener but from onDraw,
 * together with the x position where an external indicator view should sit.
 */
package com.xw.app.ui.myview.v2view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.xw.app.R;

/**
 * <pre>
 *     desc  : 满屏宽的SeekBar+指示器
 * </pre>
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    public Paint mPaint;
    public OnIndicatorSeekBarChangeListener mIndicatorSeekBarChangeListener;
    public Rect mProgressTextRect = new Rect();
    /**
     * 滑块宽度
     */
    public int mThumbWidth = dp2px(50);
    /**
     * 指示器宽度
     */
    public int mIndicatorWidth = dp2px(50);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setTextSize(sp2px(12));

        // Half-thumb side padding puts the thumb centre at progress 0 and at max exactly half a
        // thumb in from each edge. The bottom padding leaves room below the track.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, sp2px(30));

        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            // Left empty because progress is reported from onDraw instead.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * sp to px
     */
    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                getResources().getDisplayMetrics());
    }

    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Values shown are 1-based: progress 0 shows "1分", so the labels run from 1 to max+1.
        String text = (getProgress() + 1) + "分";
        mPaint.getTextBounds(text, 0, text.length(), mProgressTextRect);

        float ratio = (float) getProgress() / getMax();
        // Places the text's left edge so the text is centred on the thumb centre, width*ratio +
        // thumb/2 - thumb*ratio. With width 1000, thumb 150, text width 60, max 10 and progress 5:
        // ratio 0.5, offsetStart 45-75 = -30, textX 470, and the text centre is at 500, which is
        // where the thumb centre is.
        float offsetStart = (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * ratio;
        // Puts the right label's centre on the thumb centre at max.
        float lastX = getWidth() - mThumbWidth / 2 - mProgressTextRect.width() / 2;
        float textX = getWidth() * ratio + offsetStart;
        float textY = getHeight() / 2f + mProgressTextRect.height() / 2;

        // 绘制进度文字
        if (getProgress() != 0 && getProgress() != getMax()) {
            canvas.drawText(text, textX, textY, mPaint);
        }
        // 绘制固定左文字
        canvas.drawText("1", mThumbWidth / 2, textY, mPaint);
        // 绘制固定右文字
        canvas.drawText((getMax() + 1) + "", lastX, textY, mPaint);

        if (mIndicatorSeekBarChangeListener != null) {
            // Left edge of an mIndicatorWidth-wide view centred on the thumb. With width 1000,
            // thumb and indicator both 150, and ratio 0.5, this gives 425, which centres it at
            // 500.
            float indicatorX = getWidth() * ratio - (mIndicatorWidth - mThumbWidth) / 2 - mThumbWidth * ratio;
            // Runs on every draw, not only when progress changes, so the listener can receive the
            // same value many times.
            mIndicatorSeekBarChangeListener.onProgressChanged(this, getProgress() + 1, indicatorX);
        }
    }

    /**
     * This overloads the platform method by parameter type. Calling the platform version instead
     * replaces the forwarding listener set in init.
     */
    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener onIndicatorSeekBarChangeListener) {
        mIndicatorSeekBarChangeListener = onIndicatorSeekBarChangeListener;
    }

    public interface OnIndicatorSeekBarChangeListener {

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);

        void onProgressChanged(SeekBar seekBar, int progress, float indicatorX);
    }
}
