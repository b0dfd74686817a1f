/*
 * Clips everything the base ImageView draws to a rounded rectangle with corners of 8
 * density-independent pixels. Each frame of an animated drawable is cut to the same corners.
 */
package com.xw.app.ui.myview.v2view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (8dp) for still and animated (GIF) images alike: the drawing is
 * clipped, so every frame gets the corners.
 */
public class CornersGifView extends AppCompatImageView {
    /**
     * Corner radius in pixels, set once from the screen density; for example, density 3 gives
     * 24px.
     */
    public float radius;
    public Path mClipPath = new Path();
    public RectF mRect = new RectF();

    public CornersGifView(Context context) {
        super(context);
        init();
    }

    public CornersGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CornersGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so a resized view keeps correct
        // corners.
        mClipPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from reaching anything drawn on the canvas after this
        // view.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
