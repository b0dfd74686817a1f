package com.xw.app.ui.myview.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image with an upload progress cover: the part not yet uploaded is darkened from the top and the
 * percentage is written in the middle. Progress 0 or 100 and above shows the plain image.
 */
public class ProcessImageView extends AppCompatImageView {
    public int progress = 0;
    public Paint mCoverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProcessImageView(Context context) {
        super(context);
        init();
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCoverPaint.setColor(Color.parseColor("#80000000"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param progress percent, 0 to 100
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0 || progress >= 100) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h * (100 - progress) / 100f, mCoverPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = h / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(progress + "%", w / 2f, baseline, mTextPaint);
    }
}
