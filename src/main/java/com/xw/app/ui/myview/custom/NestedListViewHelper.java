package com.xw.app.ui.myview.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.ScrollableViewHelper;

public class NestedListViewHelper extends ScrollableViewHelper {
    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView instanceof RecyclerView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            } else {
                RecyclerView recyclerView = (RecyclerView) scrollableView;
                int offset = recyclerView.getChildAt(0).getBottom();
                int extent = recyclerView.getHeight() + recyclerView.getScrollY();
                return offset - extent;
            }
        }
        return 0;
    }
}
