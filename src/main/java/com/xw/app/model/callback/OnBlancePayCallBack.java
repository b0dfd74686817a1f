/*
 * Two-outcome listener: onSucces without data, or onFail with a message and code.
 */
package com.xw.app.model.callback;

public interface OnBlancePayCallBack {
    void onFail(String error, int code);

    void onSucces();
}
