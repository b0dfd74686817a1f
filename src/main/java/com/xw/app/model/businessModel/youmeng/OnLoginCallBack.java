package com.xw.app.model.businessModel.youmeng;

/**
 * Result of a WeChat login: the account, or the reason it did not happen.
 */
public interface OnLoginCallBack {
    void onSuccess(LoginWXBean bean);

    void onFial(String msg);
}
