/*
 * Listener that receives an int id together with a boolean checked state.
 */
package com.xw.app.model.callback;

public interface CheckBoxCheckCallBack {
    void onFinish(int id, boolean check);
}
