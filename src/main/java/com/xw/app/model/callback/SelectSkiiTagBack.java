/*
 * Listener given a position together with a MyskillGridViewAdapter through onSelect.
 */
package com.xw.app.model.callback;

import com.xw.app.ui.UIView.common.adapter.MyskillGridViewAdapter;

public interface SelectSkiiTagBack {
    public void onSelect(int position, MyskillGridViewAdapter adp);
}
