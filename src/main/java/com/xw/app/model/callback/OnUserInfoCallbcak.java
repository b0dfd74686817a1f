/*
 * Listener handed a UserBean through its single onFinish method.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.otherV1bean.UserBean;

public interface OnUserInfoCallbcak {
    public void onFinish(UserBean user);
}
