package com.xw.app.ui.myview.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.ScrollableViewHelper;

public class NestedListViewHelper extends ScrollableViewHelper {
    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView instanceof RecyclerView) {
            if (isSlidingUp) {
                return ((RecyclerView) scrollableView).computeVerticalScrollOffset();
            } else {
                RecyclerView recyclerView = (RecyclerView) scrollableView;
                int offset = recyclerView.computeVerticalScrollRange();
                int extent = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
                return offset - extent;
            }
        }
        return 0;
    }
}
