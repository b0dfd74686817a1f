/*
 * Listener with one no-argument method, onSuccess, and no failure method.
 */
package com.xw.app.model.callback;

public interface OrderCheckCallBack {
    void onSuccess();
}
