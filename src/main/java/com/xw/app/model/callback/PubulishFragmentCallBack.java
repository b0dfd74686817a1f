/*
 * Two-choice listener: onComFire or onCancel, neither of which takes arguments.
 */
package com.xw.app.model.callback;

public interface PubulishFragmentCallBack {
    public void onComFire();

    public void onCancel();
}
