/*
 * Single-method listener with no arguments, invoked through onAllowPublish.
 */
package com.xw.app.model.callback;

public interface AllowPublishCallBack {
    void onAllowPublish();
}
