/*
 * Listener told the int position of a clicked item through onClickItem.
 */
package com.xw.app.model.callback;

public interface ClickItmeCallBack {
    void onClickItem(int position);
}
