/*
 * Places the adapter's views side by side in one LinearLayout inside the scroll view, with no
 * recycling by scroll position: every item is a child at all times. setAdapter moves the observer
 * to the new adapter, so only the current adapter's changes are followed. Each change refills the
 * row in place, and an invalidation empties it.
 */
package com.xw.app.ui.myview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of adapter items that scrolls sideways. Every item view is kept (the lists are short);
 * notifyDataSetChanged rebinds them through the adapter's convertView path.
 */
public class HorizontalListView extends HorizontalScrollView {
    public LinearLayout mContainer;
    public ListAdapter mAdapter;
    public AdapterView.OnItemClickListener mOnItemClickListener;

    public final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }

        @Override
        public void onInvalidated() {
            // The row stays empty until the next change or the next setAdapter.
            mContainer.removeAllViews();
        }
    };

    public HorizontalListView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering the old adapter stops its later changes from refilling this row.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // The row is cleared before the new adapter fills it, so no old view is offered to the new
        // adapter as a convertView.
        mContainer.removeAllViews();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            fillItems();
        }
    }

    /**
     * The listener gets null as the AdapterView, since this view is not one.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void fillItems() {
        int count = mAdapter.getCount();
        // Surplus views from a longer earlier list are dropped; existing ones are reused.
        while (mContainer.getChildCount() > count) {
            mContainer.removeViewAt(mContainer.getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            View old = i < mContainer.getChildCount() ? mContainer.getChildAt(i) : null;
            View item = mAdapter.getView(i, old, mContainer);
            // When getView returns a new view, it replaces the old one at i; when it returns the
            // same view, that view stays where it is.
            if (item != old) {
                if (old != null) {
                    mContainer.removeViewAt(i);
                }
                mContainer.addView(item, i);
            }
            final int position = i;
            // The listener is reset on every fill, so a click reports the current position and
            // item id.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(null, v, position, mAdapter.getItemId(position));
                    }
                }
            });
        }
    }
}
