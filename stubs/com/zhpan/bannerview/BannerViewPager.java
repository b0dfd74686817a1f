// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview), not served: written from this app's callers.
// A ViewPager2 in a FrameLayout that pages endlessly through the list given to create(), turns the
// page every interval ms (paused while touched or detached), and reports real data positions to
// page clicks and page-change callbacks.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private boolean touching;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1 && !touching) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) viewPager.setCurrentItem(startPosition(), false);
                else viewPager.setCurrentItem(next, true);
            }
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Gap between pages, in px. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** How much of the neighbouring pages shows on each side, in px. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /** 0: plain pages; any other style also shrinks the neighbouring pages (shown with setRevealWidth). */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Milliseconds between automatic page turns. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    /**
     * This stub builds only the pager and adds no indicator, while the library's BannerViewPager
     * shows an indicator under the pages by default.
     */
    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must come before create");
        adapter.pageClickListener = pageClickListener;
        adapter.setData(data, true);
        int padding = revealWidth + pageMargin;
        View inner = viewPager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            inner.setPadding(padding, 0, padding, 0);
            ((RecyclerView) inner).setClipToPadding(false);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle != 0) {
            transformer.addTransformer((page, position) -> {
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPosition(), false);
        schedule();
    }

    /** The callback gets positions in the data list. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(real(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
    }

    private int real(int position) {
        return adapter == null ? position : adapter.realPosition(position);
    }

    /** A page in the middle of the loop that shows the first item. */
    private int startPosition() {
        if (adapter == null || !adapter.loop) return 0;
        int size = adapter.data.size();
        return size * (BaseBannerAdapter.LOOP_FACTOR / 2);
    }

    private void schedule() {
        removeCallbacks(turnPage);
        if (adapter != null && adapter.getItemCount() > 1 && interval > 0 && isAttachedToWindow()) {
            postDelayed(turnPage, interval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (!touching) schedule();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
