// Stand-in for SwipeFlingView (com.zc.swiple), not served: written from this app's callers.
// Shows the adapter's items as a stack of cards, the one at getCurPositon() on top. Dragging the top
// card far enough left or right (when the listener allows it), or selectLeft(), flings it away and
// brings up the next one; a tap on the top card is an item click.
package com.zc.swiple;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeFlingView extends FrameLayout {
    private static final int VISIBLE_CARDS = 3;
    private static final float MAX_ROTATION = 15f;

    public interface OnItemClickListener {
        void onItemClicked(int itemPosition, Object dataObject);
    }

    public interface onSwipeListener {
        void onStartDragCard();

        boolean canLeftCardExit();

        boolean canRightCardExit();

        void onPreCardExit();

        void onLeftCardExit(View view, Object dataObject, boolean triggerByTouchMove);

        void onRightCardExit(View view, Object dataObject, boolean triggerByTouchMove);

        /** Part of the listener; this stand-in has no super-like gesture, so it is never called. */
        void onSuperLike(View view, Object dataObject, boolean triggerByTouchMove);

        void onTopCardViewFinish();

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onAdapterEmpty();

        /** progress: -1 (fully left) .. 1 (fully right) of the exit distance. */
        void onScroll(View selectedView, float scrollProgressPercent);

        void onEndDragCard();
    }

    private BaseAdapter adapter;
    private onSwipeListener flingListener;
    private OnItemClickListener itemClickListener;
    private int curPosition;
    private final List<View> cards = new ArrayList<>();
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;
    private boolean flinging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (curPosition >= adapter.getCount()) curPosition = 0;
            layoutCards();
        }

        @Override
        public void onInvalidated() {
            curPosition = 0;
            layoutCards();
        }
    };

    public SwipeFlingView(Context context) {
        this(context, null);
    }

    public SwipeFlingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        curPosition = 0;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        layoutCards();
    }

    public void setFlingListener(onSwipeListener listener) {
        flingListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Adapter position of the card on top. */
    public int getCurPositon() {
        return curPosition;
    }

    /** Flings the top card away to the left, as a left swipe would. */
    public void selectLeft() {
        View top = topCard();
        if (top != null && !flinging) exit(top, false, false);
    }

    private View topCard() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    /** Builds the cards from curPosition on, the top one last so it is drawn above the rest. */
    private void layoutCards() {
        List<View> old = new ArrayList<>(cards);
        removeAllViews();
        cards.clear();
        if (adapter == null) return;
        int end = Math.min(adapter.getCount(), curPosition + VISIBLE_CARDS);
        for (int p = curPosition; p < end; p++) {
            int i = p - curPosition;
            View card = adapter.getView(p, i < old.size() ? old.get(i) : null, this);
            resetCard(card);
            float scale = 1f - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(24 * i * getResources().getDisplayMetrics().density);
            cards.add(card);
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            View card = cards.get(i);
            if (card.getParent() != null) ((android.view.ViewGroup) card.getParent()).removeView(card);
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static void resetCard(View card) {
        card.animate().cancel();
        card.setTranslationX(0);
        card.setTranslationY(0);
        card.setRotation(0);
        card.setAlpha(1f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null || flinging) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(ev.getX() - downX) > touchSlop && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null || flinging) return false;
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (flingListener != null) flingListener.onStartDragCard();
                }
                if (dragging) {
                    top.setTranslationX(dx);
                    top.setRotation(MAX_ROTATION * dx / Math.max(1, getWidth()));
                    if (flingListener != null) flingListener.onScroll(top, Math.max(-1f, Math.min(1f, dx / exitDistance())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && itemClickListener != null) {
                        itemClickListener.onItemClicked(curPosition, adapter.getItem(curPosition));
                    }
                    return true;
                }
                dragging = false;
                if (flingListener != null) flingListener.onEndDragCard();
                boolean right = dx > 0;
                boolean allowed = flingListener == null
                        || (right ? flingListener.canRightCardExit() : flingListener.canLeftCardExit());
                if (Math.abs(dx) >= exitDistance() && allowed) {
                    exit(top, right, true);
                } else {
                    top.animate().translationX(0).rotation(0).setDuration(200).start();
                    if (flingListener != null) flingListener.onScroll(top, 0f);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private float exitDistance() {
        return Math.max(1, getWidth()) / 3f;
    }

    private void exit(View top, boolean right, boolean byTouch) {
        flinging = true;
        int position = curPosition;
        Object data = adapter.getItem(position);
        if (flingListener != null) flingListener.onPreCardExit();
        float target = (right ? 1 : -1) * (getWidth() + top.getWidth());
        top.animate().translationX(target).rotation((right ? 1 : -1) * MAX_ROTATION).setDuration(250).withEndAction(() -> {
            flinging = false;
            curPosition = position + 1;
            if (flingListener != null) {
                if (right) flingListener.onRightCardExit(top, data, byTouch);
                else flingListener.onLeftCardExit(top, data, byTouch);
            }
            layoutCards();
            int left = adapter.getCount() - curPosition;
            if (flingListener != null) {
                if (left == 1) flingListener.onAdapterAboutToEmpty(left);
                if (left <= 0) flingListener.onAdapterEmpty();
                else flingListener.onTopCardViewFinish();
            }
        }).start();
    }
}
