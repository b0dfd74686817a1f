/*
 * State lives in isChecked alone. setChecked and performClick both write it and call invalidate,
 * and onDraw reads it to pick the track colour and which end the knob sits at. Touches reach
 * performClick only from onTouchEvent on finger-up, so a tap, an accessibility click and a direct
 * performClick call all flip the state and notify the listener the same way.
 */
package com.xw.app.ui.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * On/off switch: a rounded track with a round knob. A tap flips it and reports the new state to
 * the listener; setChecked only changes what is shown and reports nothing.
 */
public class SlideButton extends View {
    public boolean isChecked = false;
    /**
     * Read only by onMeasure, where it picks the default size that resolveSize falls back on when
     * the layout sets none.
     */
    public boolean isBigStyle = false;
    public SlideButtonOnCheckedListener mListener;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF mRect = new RectF();

    public interface SlideButtonOnCheckedListener {
        void onCheckedChangeListener(boolean isChecked);
    }

    public SlideButton(Context context) {
        super(context);
        setClickable(true);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /**
     * Uses the larger default size (52x30dp instead of 40x24dp) when the layout gives no size.
     */
    public void setBigStyle() {
        isBigStyle = true;
        requestLayout();
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        invalidate();
    }

    public void setOnCheckedListener(SlideButtonOnCheckedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The super call runs any OnClickListener before the state flips, so such a listener still
        // sees the old isChecked.
        super.performClick();
        isChecked = !isChecked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChangeListener(isChecked);
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button returns false for every event, so it neither flips nor takes the
        // gesture.
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true for the down event is what lets the view receive the rest of the gesture,
        // including the up that flips it; any up counts, wherever the finger ends.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Example at density 3: normal style asks for 120x72 px and big style for 156x90 px.
        int w = (int) ((isBigStyle ? 52 : 40) * density);
        int h = (int) ((isBigStyle ? 30 : 24) * density);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(isChecked ? Color.parseColor("#2D69F8") : Color.parseColor("#E5E5E5"));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float gap = h / 12f;
        // The track's ends are half-circles of radius h/2, and the knob is centred in the left or
        // right one, shrunk by h/12; at h = 72 px the knob has radius 30 and its centre is 36 px
        // in from the chosen end.
        float cx = isChecked ? w - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, radius - gap, mPaint);
    }
}
