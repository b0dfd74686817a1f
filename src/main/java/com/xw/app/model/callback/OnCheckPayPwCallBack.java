/*
 * Two-outcome listener: onFinish with a PayTokenBean, or onFail with a message and code.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.UIbean.order.PayTokenBean;

public interface OnCheckPayPwCallBack {
    void onFinish(PayTokenBean bean);

    void onFail(String error, int code);
}
