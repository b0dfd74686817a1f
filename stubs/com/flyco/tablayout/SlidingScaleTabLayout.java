// Stand-in for SlidingScaleTabLayout of the FlycoTabLayoutZ fork, which no registry serves. It is the
// served SlidingTabLayout (flycoTabLayout 3.0.0) whose selected title is drawn larger, the size
// following the pager while it scrolls between two pages.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlidingScaleTabLayout extends SlidingTabLayout {

    private static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        scaleTitles(getCurrentTab(), 0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scaleTitles(position, positionOffset);
    }

    /** Title at position grows by (1 - offset) of the extra size and the next one by offset. */
    private void scaleTitles(int position, float offset) {
        for (int i = 0; i < getTabCount(); i++) {
            float weight = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            float scale = 1f + (SELECTED_SCALE - 1f) * weight;
            TextView title = getTitleView(i);
            if (title != null) {
                title.setScaleX(scale);
                title.setScaleY(scale);
            }
        }
    }
}
