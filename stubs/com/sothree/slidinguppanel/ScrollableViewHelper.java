// Stand-in for AndroidSlidingUpPanel 3.4.0's ScrollableViewHelper (com.sothree.slidinguppanel): the
// served AAR's bytecode uses the old android.support library, which this build does not have.
// Written from this app's callers (NestedListViewHelper subclasses it).
package com.sothree.slidinguppanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Tells SlidingUpPanelLayout how far the scrollable view in the panel is scrolled. */
public class ScrollableViewHelper {
    /**
     * isSlidingUp: the distance scrolled from the top, else the distance left to the bottom;
     * 0 means the view is at that end and a drag may move the panel instead.
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView == null) return 0;
        if (scrollableView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) scrollableView;
            int offset = rv.computeVerticalScrollOffset();
            return isSlidingUp ? offset : Math.max(0, rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent() - offset);
        }
        if (isSlidingUp) return scrollableView.canScrollVertically(-1) ? Math.max(1, scrollableView.getScrollY()) : 0;
        return scrollableView.canScrollVertically(1) ? 1 : 0;
    }
}
