/*
 * Listener given two int positions, pisition and adpPisition, through onSelect.
 */
package com.xw.app.model.callback;

public interface SelectSkiiCountBack {
    void onSelect(int pisition, int adpPisition);
}
