package com.xw.app.model.businessModel.chatmodel.callback;

/**
 * Result of sending one chat message; onFailed carries the text to show.
 */
public interface OnSendMeesageCallback {
    void onSuccess();

    void onFailed(String msg);
}
