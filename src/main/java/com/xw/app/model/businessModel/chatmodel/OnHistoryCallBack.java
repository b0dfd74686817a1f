/*
 * Receives one history page; null signals a failed request.
 */
package com.xw.app.model.businessModel.chatmodel;

import com.xw.app.bean.v2chat.V2ChatMessage;

import java.util.List;

public interface OnHistoryCallBack {
    void onFinish(List<V2ChatMessage> v2ChatMessageList);
}
