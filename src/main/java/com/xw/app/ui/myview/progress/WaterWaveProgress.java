/*
 * Two inputs drive the drawing: progress sets the water level and the wave height, and wavePhase,
 * advanced by mWaveRunnable, slides the sine wave sideways. animateWave starts a loop that reposts
 * itself on the view's message queue until onDetachedFromWindow clears isWaving and removes it, so
 * animateWave must be called again after the view is attached again.
 */
package com.xw.app.ui.myview.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress: water fills the circle up to the progress level with a moving wave on top, and
 * the percentage is written in the middle. animateWave starts the wave moving.
 */
public class WaterWaveProgress extends View {
    /**
     * About 33 frames a second; at 0.15 rad per frame one full wave passes every 42 frames,
     * roughly 1.3 s.
     */
    public static final long FRAME_MS = 30;

    public int progress = 0;
    public int max = 100;
    public float wavePhase = 0f;
    public boolean isWaving = false;

    public Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mWaterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path mWavePath = new Path();
    public Path mClipPath = new Path();

    public final Runnable mWaveRunnable = new Runnable() {
        @Override
        public void run() {
            wavePhase += 0.15f;
            invalidate();
            if (isWaving) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public WaterWaveProgress(Context context) {
        super(context);
        init();
    }

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterWaveProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(2 * density);
        mRingPaint.setColor(Color.parseColor("#2D69F8"));
        mWaterPaint.setColor(Color.parseColor("#802D69F8"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param progress percent of max (100)
     */
    public void setProgress(int progress) {
        // Clamped to 0..max, so 150 draws as full and -5 as empty.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void animateWave() {
        // The guard keeps a second loop from being posted, which would advance the phase twice per
        // frame.
        if (isWaving) {
            return;
        }
        isWaving = true;
        post(mWaveRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        isWaving = false;
        removeCallbacks(mWaveRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the stroke width so the ring's stroke stays inside the view.
        float radius = size / 2f - mRingPaint.getStrokeWidth();

        canvas.save();
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(mClipPath);
        // The water surface rises from the bottom of the circle to its top as progress goes to max.
        float level = cy + radius - 2 * radius * progress / (float) max;
        // Empty and full get a flat surface, so 0 shows no water and max fills the circle.
        // Example: radius 100, cy 150 and progress 25 give level 250 - 50 = 200 and an amplitude
        // of about 8.3 px.
        float amplitude = progress > 0 && progress < max ? radius / 12f : 0f;
        float left = cx - radius;
        float right = cx + radius;
        mWavePath.reset();
        mWavePath.moveTo(left, cy + radius);
        for (float x = left; x <= right; x += 2) {
            // One full sine period spans the diameter, adding wavePhase slides it, and a point
            // every 2 px traces the surface.
            double angle = 2 * Math.PI * (x - left) / (2 * radius) + wavePhase;
            mWavePath.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        // Running down to the bottom corners and closing makes the path the body of water below
        // the surface; the circle clip then rounds it off.
        mWavePath.lineTo(right, cy + radius);
        mWavePath.close();
        canvas.drawPath(mWavePath, mWaterPaint);
        // Restoring drops the clip, so the ring and text are drawn unclipped.
        canvas.restore();

        canvas.drawCircle(cx, cy, radius, mRingPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting half of ascent + descent puts the text's vertical centre on cy.
        canvas.drawText(progress + "%", cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
