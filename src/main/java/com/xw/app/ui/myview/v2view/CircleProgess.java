/*
 * Draws a ring-shaped progress indicator: a full background circle, then an arc in a second colour
 * that starts at the top and sweeps clockwise by the stored angle. Colours and stroke width are
 * read once from styled attributes in the constructor. animateProgress runs an ObjectAnimator on
 * the "progress" property, which calls setProgress on each frame. setProgress converts a
 * percentage to degrees and invalidates, and onDraw then uses those degrees as the arc sweep.
 */
package com.xw.app.ui.myview.v2view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.xw.app.R;

/**
 * 自定义圆形ProgressBar
 */
public class CircleProgess extends View {
    /**
     * The Paint objects are created once in the constructor, so onDraw reuses them instead of
     * allocating on every frame.
     */
    public Paint[] paints = new Paint[4];
    /**
     * Holds the sweep angle in degrees once setProgress has run, e.g. 25 percent is stored as 90.
     */
    public float progress;
    public RectF oval;
    public int roundColor;
    public float roundWidth;
    public int roundProgressColor;

    public static final String PROGRESS_PROPERTY = "progress";

    public CircleProgess(Context context) {
        this(context, null);
    }

    public CircleProgess(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgess(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        for (int i = 0; i < paints.length; i++) {
            paints[i] = new Paint();
        }

        oval = new RectF();

        // When an attribute is absent, the defaults below apply: a gray ring, a 3px stroke and a
        // red progress arc.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.myRoundProgress, defStyle, 0);

        roundColor = typedArray.getColor(R.styleable.myRoundProgress_roundColor, Color.GRAY);

        roundWidth = typedArray.getDimension(R.styleable.myRoundProgress_roundWidth, 3);

        roundProgressColor = typedArray.getColor(R.styleable.myRoundProgress_roundProgressColor, Color.RED);

        // recycle hands the TypedArray back to the system, so every read must come before it.
        typedArray.recycle();

    }

    /**
     * percent is a percentage. The animator drives setProgress from 0 to percent, which converts each
     * frame to degrees, so 50 ends at a 180° sweep.
     */
    public void animateProgress(float percent) {
        progress = percent;
        AnimatorSet animatorSet = new AnimatorSet();
        // ObjectAnimator finds setProgress by reflection from the "progress" name, so renaming
        // that method or this constant stops the animation.
        ObjectAnimator pd = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0, percent);
        pd.setDuration(700);
        pd.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(pd);
        animatorSet.start();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Centre and radius come from the width alone, so the ring fits a square of side
        // getWidth(). The radius is inset by half the stroke so the stroke stays inside the view:
        // width 100 with roundWidth 10 gives centre 50 and radius 45, and the stroke covers 40 to
        // 50 from the centre.
        float centre = getWidth() / 2;
        float radius = centre - roundWidth / 2;
        paints[0].setColor(roundColor);
        paints[0].setStyle(Paint.Style.STROKE);
        paints[0].setStrokeWidth(roundWidth);
        paints[0].setAntiAlias(true);
        // The round cap only shows on the open ends of the progress arc, because the circle has no
        // ends.
        paints[0].setStrokeCap(Paint.Cap.ROUND);

        canvas.drawCircle(centre, centre, radius, paints[0]);


        // The same paint is reused with only its colour changed, so the arc keeps the ring's
        // stroke width and cap.
        paints[0].setColor(roundProgressColor);
        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        // -90 degrees is 12 o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, progress, false, paints[0]);

    }

    /**
     * 设置进度（百分比），换算为角度后重绘
     */
    public void setProgress(float progress) {
        // For example, 75 becomes 270 degrees.
        this.progress = progress * 360 / 100;
        invalidate();
    }
}
