// Stand-in for the WheelView of lljjcoder's citypicker (no registry serves it). A vertical wheel that
// draws the adapter's item views around the current item, scrolls by drag or fling (or a tap on a
// neighbouring row), snaps to a row, and tells the scrolling listeners when it starts and stops.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /**
     * Five rows are always shown here, because this stub has no way to change the count. The
     * library's wheel has setVisibleItems, and five is only its default.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter adapter;
    /** Current row in item units; fractional while scrolling. */
    private float position;
    private boolean cyclic;
    private int itemHeight;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<View> recycled = new ArrayList<>();
    private final LinearLayout itemParent;
    private final Paint linePaint = new Paint();
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean scrolling;
    private ValueAnimator animator;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemParent = new LinearLayout(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(1);
    }

    // ---- settings ----

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        position = clamp(position);
        invalidateWheel(true);
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    /** Fades over the rows above and below the centre, from start (at the edges) to end colour. */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = {start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    /** Colour of the two lines around the centre row, e.g. "#E5E5E5". */
    public void setLineColorStr(String color) {
        linePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setLineWidth(int width) {
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void setCurrentItem(int index) {
        stopAnimation();
        // An index past either end of a non-cyclic wheel is clamped to the nearest end here,
        // whereas the library's wheel ignores it. This stub also has no changing listeners to tell
        // about the new item.
        position = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    /** Redraws the rows (re-asking the adapter); clearCaches also drops the recycled row views. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycled.clear();
            itemHeight = 0;
        }
        requestLayout();
        invalidate();
    }

    // ---- layout and drawing ----

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float clamp(float p) {
        int count = itemsCount();
        if (cyclic || count == 0) {
            return count == 0 ? 0 : p;
        }
        return Math.max(0, Math.min(count - 1, p));
    }

    private int itemHeight(int width) {
        if (itemHeight == 0 && itemsCount() > 0) {
            View first = adapter.getItem(0, null, itemParent);
            if (first != null) {
                measureRow(first, width);
                itemHeight = first.getMeasuredHeight();
            }
        }
        if (itemHeight == 0) {
            return (int) (40 * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    private static void measureRow(View row, int width) {
        // Rows are drawn, not added as children, so give a parentless row the params a parent would.
        if (row.getLayoutParams() == null) {
            row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        row.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = itemHeight(width) * VISIBLE_ITEMS;
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int rowHeight = itemHeight(width);
        int count = itemsCount();
        float centerTop = (height - rowHeight) / 2f;
        if (count > 0) {
            int half = height / rowHeight / 2 + 1;
            int first = (int) Math.floor(position) - half;
            int last = (int) Math.ceil(position) + half;
            int slot = 0;
            for (int k = first; k <= last; k++, slot++) {
                View convert = slot < recycled.size() ? recycled.get(slot) : null;
                View row;
                if (cyclic || (k >= 0 && k < count)) {
                    row = adapter.getItem(cyclic ? Math.floorMod(k, count) : k, convert, itemParent);
                } else {
                    row = adapter.getEmptyItem(convert, itemParent);
                }
                if (slot < recycled.size()) {
                    recycled.set(slot, row);
                } else {
                    recycled.add(row);
                }
                if (row == null) {
                    continue;
                }
                measureRow(row, width);
                row.layout(0, 0, width, row.getMeasuredHeight());
                float top = centerTop + (k - position) * rowHeight + (rowHeight - row.getMeasuredHeight()) / 2f;
                canvas.save();
                canvas.translate(0, top);
                row.draw(canvas);
                canvas.restore();
            }
        }
        int shadowHeight = (int) centerTop;
        if (topShadow != null && shadowHeight > 0) {
            topShadow.setBounds(0, 0, width, shadowHeight);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, height - shadowHeight, width, height);
            bottomShadow.draw(canvas);
        }
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + rowHeight, width, centerTop + rowHeight, linePaint);
    }

    // ---- scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int rowHeight = itemHeight(getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    startScrolling();
                }
                if (scrolling) {
                    position = clamp(position - (event.getY() - lastY) / rowHeight);
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float target;
                if (scrolling) {
                    velocityTracker.computeCurrentVelocity(1000);
                    // Keep moving for a quarter of a second at the release speed, then snap.
                    target = position - velocityTracker.getYVelocity() * 0.25f / rowHeight;
                } else {
                    // A tap on a row above or below the centre brings that row to the centre.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                    if (rows == 0) {
                        recycleTracker();
                        return true;
                    }
                    // A tap on a row above or below the centre scrolls that row to the centre in
                    // this stub. The library's wheel only reports the tapped item to its clicking
                    // listeners.
                    startScrolling();
                    target = position + rows;
                }
                scrollTo(clamp(Math.round(target)));
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrollTo(clamp(Math.round(position)));
                }
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void startScrolling() {
        scrolling = true;
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    private void scrollTo(float target) {
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) Math.min(600, 150 + 60 * Math.abs(target - position)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finishScrolling();
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (scrolling) {
            // A new touch interrupts the snap: settle on the nearest row first.
            position = clamp(Math.round(position));
            finishScrolling();
        }
    }

    private void finishScrolling() {
        if (cyclic && itemsCount() > 0) {
            position = Math.floorMod(Math.round(position), itemsCount());
        }
        scrolling = false;
        invalidate();
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
