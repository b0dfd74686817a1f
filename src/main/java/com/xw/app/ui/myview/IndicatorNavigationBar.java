/*
 * Builds each tab in code as a title with a small bar under it, weighted so all tabs share the
 * width evenly. Titles and bars are kept in two lists in the same order and indexed by page
 * position, and onPageSelected walks both to recolour them. The bar registers no listener on the
 * pager, so the pager's page changes reach it only when something calls onPageSelected.
 */
package com.xw.app.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip for a ViewPager: one title per page with a short bar under the current one. Tapping
 * a title shows its page; the pager's page changes come back through onPageSelected.
 */
public class IndicatorNavigationBar extends LinearLayout {
    public List<TextView> mTitleViews = new ArrayList<>();
    public List<View> mIndicators = new ArrayList<>();
    public ViewPager mViewPager;

    public IndicatorNavigationBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public IndicatorNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one tab per title and adds this bar to parent at full width.
     */
    public void attachToParent(ViewGroup parent, String[] titles, ViewPager viewPager) {
        mViewPager = viewPager;
        // Clearing first lets the bar be rebuilt with new titles without keeping old tabs or old
        // list entries.
        removeAllViews();
        mTitleViews.clear();
        mIndicators.clear();
        // Sizes are given in dp and multiplied by density; for example, at density 3 the bar is 60
        // by 9 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.setPadding(0, (int) (8 * density), 0, (int) (6 * density));

            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View indicator = new View(getContext());
            indicator.setBackgroundColor(Color.parseColor("#2D69F8"));
            LayoutParams lp = new LayoutParams((int) (20 * density), (int) (3 * density));
            lp.topMargin = (int) (4 * density);
            tab.addView(indicator, lp);

            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position);
                    }
                    // This is also called directly, so the highlight moves on a tap even when
                    // there is no pager or nothing forwards the pager's callback.
                    onPageSelected(position);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share; for example, 3 tabs on a
            // 1080 px bar get 360 px each.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mTitleViews.add(title);
            mIndicators.add(indicator);
        }
        // The bar is added only once: a second attach leaves it where it is, even if a different
        // parent is passed.
        if (getParent() == null) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Highlights the pager's current page, or the first tab when there is no pager.
        onPageSelected(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    /**
     * Highlights the title at position and shows the bar only under it.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < mTitleViews.size(); i++) {
            boolean selected = i == position;
            mTitleViews.get(i).setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // INVISIBLE rather than GONE keeps every tab the same height whichever one is
            // selected. A position outside the range leaves every tab unselected.
            mIndicators.get(i).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }
}
