/*
 * Builds a horizontal row of equal-width text tabs from a list of labels and highlights the
 * selected index. updateTabItemViews rebuilds the row and sets the starting index without telling
 * the listener. After that, a tap on any tab other than the current one moves the highlight first
 * and then calls the listener with the new index and the old one.
 */
package com.xw.app.ui.myview.v2view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Row of text tabs with one selected (e.g. the slow / normal / fast recording speeds). A tap on
 * another tab selects it and reports the new and the previous index.
 */
public class TabContainerView extends LinearLayout {
    /**
     * -1 until tabs are set, so no tab matches it. It also keeps an index past the last tab, in
     * which case no tab is highlighted.
     */
    public int selectIndex = -1;
    public onTabSelectedListener mListener;

    public interface onTabSelectedListener {
        void onTabSelected(int now, int last);
    }

    public TabContainerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(onTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the tabs with one per text and selects selected without reporting it.
     */
    public void updateTabItemViews(List<String> items, int selected) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding((int) (14 * density), (int) (6 * density), (int) (14 * density), (int) (6 * density));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the tab already selected does nothing and reports nothing.
                    if (index == selectIndex) {
                        return;
                    }
                    // Read before select overwrites it; moving from tab 0 to tab 2 gives the
                    // listener (2, 0).
                    int last = selectIndex;
                    select(index);
                    if (mListener != null) {
                        mListener.onTabSelected(index, last);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(selected);
    }

    private void select(int index) {
        selectIndex = index;
        // Every child is cast to TextView, so the row must hold only the tabs added above.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == index ? Color.WHITE : Color.parseColor("#99FFFFFF"));
            tab.setBackgroundColor(i == index ? Color.parseColor("#66000000") : Color.TRANSPARENT);
        }
    }
}
