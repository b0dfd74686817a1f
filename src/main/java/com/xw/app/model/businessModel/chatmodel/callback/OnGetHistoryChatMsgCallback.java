package com.xw.app.model.businessModel.chatmodel.callback;

import com.xw.app.bean.otherV1bean.ChatMessage;

import java.util.List;

/**
 * Receives one page of chat history, oldest first, or null when the query failed.
 */
public interface OnGetHistoryChatMsgCallback {
    void onFinish(List<ChatMessage> mmsgList);
}
