/*
 * Listener handed an ExistPayPasswordBean through its single method.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;

public interface OnCheckoutCallBack {
    void onReadlyParPasssWOrd(ExistPayPasswordBean pw);
}
