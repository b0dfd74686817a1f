/*
 * init sets the sizes in dp, gives the frame default padding and builds the shadow paint.
 * dispatchDraw then paints one shadow per visible child before the children themselves, so each
 * child covers the middle of its own shadow and only the blurred edge shows.
 */
package com.xw.app.ui.myview.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame that draws a soft shadow under each of its children (a rounded card look). It keeps a
 * margin of its own around the children so the shadow has room.
 */
public class ShadowContainer extends FrameLayout {
    public int shadowColor = Color.parseColor("#15000000");
    public float shadowRadius;
    public float cornerRadius;
    public float shadowDy;
    public Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF mRect = new RectF();

    public ShadowContainer(Context context) {
        super(context);
        init();
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 8 * density;
        cornerRadius = 8 * density;
        shadowDy = 2 * density;
        // Shadow layers need software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) shadowRadius;
        // Padding equal to the blur radius is applied only when no padding was given at all; any
        // padding set in the layout is kept.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(pad, pad, pad, pad);
        }
        updatePaint();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        // setShadowLayer fixes the colour into the paint, so the paint has to be rebuilt;
        // shadowRadius and shadowDy also reach the paint only through updatePaint.
        updatePaint();
        invalidate();
    }

    private void updatePaint() {
        mShadowPaint.setStyle(Paint.Style.FILL);
        // The transparent fill adds nothing of its own; the rectangle shows only through its
        // shadow, shifted shadowDy downward.
        mShadowPaint.setColor(Color.TRANSPARENT);
        mShadowPaint.setShadowLayer(shadowRadius, 0, shadowDy, shadowColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            // Child bounds leave out margins, so the shadow follows the child's drawn edge;
            // cornerRadius should match the child's corners for the edge to look even.
            mRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawRoundRect(mRect, cornerRadius, cornerRadius, mShadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
