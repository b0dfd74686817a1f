// Stand-in for the scroll listener of lljjcoder's citypicker wheel (no registry serves it).
package com.lljjcoder.style.citypickerview.widget.wheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
