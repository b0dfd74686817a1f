// Stand-in for AndroidSlidingUpPanel 3.4.0's SlidingUpPanelLayout (com.sothree.slidinguppanel): the
// served AAR's bytecode uses the old android.support library, which this build does not have.
// Written from this app's callers. The first child is the main content, laid out above the
// collapsed panel; the second child is the panel, which shows panelHeight px at the bottom and can
// be dragged up to its full height. Once expanded, vertical drags on the scrollable view go to it
// until it is back at its top (as the ScrollableViewHelper reports), then they move the panel.
package com.sothree.slidinguppanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Unlike the library, this stub has no panel state or panel listeners, no anchor point, shadow or
 * top gravity; a released drag only settles fully collapsed or fully expanded.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private int panelHeight;
    /** 0 collapsed .. 1 expanded. */
    private float slideOffset;
    private View scrollableView;
    private ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();
    private final int touchSlop;
    private final int minFlingVelocity;
    private float downX, downY, lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        // The panel height starts at a fixed 68dp and no XML attributes are read from attrs,
        // unlike the library, which takes umanoPanelHeight and its other attributes from the
        // layout file.
        panelHeight = (int) (68 * getResources().getDisplayMetrics().density);
    }

    /** Height of the collapsed panel, in px. */
    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    /** The view inside the panel that scrolls (a list), so drags can be shared with it. */
    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    public void setScrollableViewHelper(ScrollableViewHelper helper) {
        scrollableViewHelper = helper;
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        View main = getChildCount() > 0 ? getChildAt(0) : null;
        if (main != null) {
            main.measure(widthSpec, unbounded ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        }
        if (unbounded) height = (main != null ? main.getMeasuredHeight() : 0) + panelHeight;
        View panel = panel();
        if (panel != null) {
            int h = panel.getLayoutParams().height;
            panel.measure(widthSpec, h >= 0 ? MeasureSpec.makeMeasureSpec(Math.min(h, height), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, h == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    private int collapsedTop() {
        return getHeight() - panelHeight;
    }

    private int expandedTop() {
        View panel = panel();
        return panel == null ? collapsedTop() : Math.min(collapsedTop(), getHeight() - panel.getMeasuredHeight());
    }

    private int panelTop() {
        return Math.round(collapsedTop() + (expandedTop() - collapsedTop()) * slideOffset);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildCount() > 0 ? getChildAt(0) : null;
        if (main != null) main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        View panel = panel();
        if (panel != null) {
            int top = panelTop();
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    private void setSlideOffset(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        View panel = panel();
        if (panel != null) panel.offsetTopAndBottom(panelTop() - panel.getTop());
    }

    private boolean isUnder(View view, float x, float y) {
        if (view == null || !view.isShown()) return false;
        int[] self = new int[2];
        int[] other = new int[2];
        getLocationOnScreen(self);
        view.getLocationOnScreen(other);
        float left = other[0] - self[0], top = other[1] - self[1];
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }

    /** Whether a vertical drag by dy (down is positive) that began at downX/downY moves the panel. */
    private boolean dragsPanel(float dy) {
        if (dy < 0 && slideOffset >= 1f) return false;
        if (dy > 0 && slideOffset <= 0f) return false;
        if (slideOffset >= 1f && isUnder(scrollableView, downX, downY)) {
            return scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, true) <= 0;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev);
            default:
                return false;
        }
    }

    private boolean startsDrag(MotionEvent ev) {
        if (dragging) return true;
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && isUnder(panel(), downX, downY) && dragsPanel(dy)) {
            dragging = true;
            lastY = ev.getY();
            if (settle != null) settle.cancel();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                return isUnder(panel, downX, downY);
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(ev)) {
                    float range = collapsedTop() - expandedTop();
                    if (range > 0) setSlideOffset(slideOffset - (ev.getY() - lastY) / range);
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float vy = velocityTracker.getYVelocity();
                    boolean expand = vy < -minFlingVelocity || (vy <= minFlingVelocity && slideOffset >= 0.5f);
                    settleTo(expand ? 1f : 0f);
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return true;
    }

    private void settleTo(float target) {
        if (settle != null) settle.cancel();
        settle = ValueAnimator.ofFloat(slideOffset, target).setDuration(250);
        settle.addUpdateListener(a -> setSlideOffset((float) a.getAnimatedValue()));
        settle.start();
    }
}
