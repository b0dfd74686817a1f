// Stand-in for HappyBubble's BubbleLayout (com.xujiaji.happybubble), not served: written from this
// app's callers. A FrameLayout drawn as a speech bubble: a rounded body with an arrow under its
// middle. A tap on the body is a click; a tap on the layout outside the body (its edge) goes to the
// OnClickEdgeListener.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    public interface OnClickEdgeListener {
        void edge();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float radius;
    private final float arrow;
    private OnClickEdgeListener edgeListener;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        arrow = 8 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        int pad = (int) (8 * density);
        setPadding(pad, pad, pad, pad + (int) arrow);
    }

    public void setOnClickEdgeListener(OnClickEdgeListener listener) {
        edgeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        body.set(0, 0, w, h - arrow);
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        path.moveTo(w / 2f - arrow, body.bottom);
        path.lineTo(w / 2f, h);
        path.lineTo(w / 2f + arrow, body.bottom);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                if (body.contains(event.getX(), event.getY())) performClick();
                else if (edgeListener != null) edgeListener.edge();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
