package com.xw.app.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager inside a scrolling page whose height follows the current page. Each page registers
 * its content view with setObjectForPosition; resetHeight switches to another page's height.
 */
public class MyViewPage extends ViewPager {
    public Map<Integer, View> mChildrenViews = new HashMap<>();
    public int current = 0;

    public MyViewPage(@NonNull Context context) {
        super(context);
    }

    public MyViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        if (child != null) {
            // The page is measured at the pager's width with no height limit, and the pager takes
            // that height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Makes the pager take the height of the page at position from the next layout on.
     */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    /**
     * Registers the content view of the page at position. Calling it again after the content
     * changed re-measures the pager.
     */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
        if (position == current) {
            requestLayout();
        }
    }
}
