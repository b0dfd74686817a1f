/*
 * Listener notified through sendCallBack after a boss status request succeeds.
 */
package com.xw.app.ui.UIView.common.chat.request;

public interface StatusRequestCallBack {
    void onStatusRequestFinish();
}
