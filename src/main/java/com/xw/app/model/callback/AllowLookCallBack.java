/*
 * Single-method listener that receives an int phone_visible value when it is invoked.
 */
package com.xw.app.model.callback;

public interface AllowLookCallBack {
    void onAllowLook(int phone_visible);
}
