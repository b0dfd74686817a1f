/*
 * Wraps a V2ChatMessage with a last-message flag and a customeId string that has a fixed default.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import com.xw.app.bean.v2chat.V2ChatMessage;

public class CustomeChatMessage {
    public String customeId = "50000";

    /**
     * Field initializers run before any constructor body, so all three constructors leave
     * customeId at its default, and isChatLastMsg stays false unless this one sets it.
     */
    public CustomeChatMessage(boolean isChatLastMsg, V2ChatMessage mChatMessage) {
        this.isChatLastMsg = isChatLastMsg;
        this.mChatMessage = mChatMessage;
    }

    public CustomeChatMessage(V2ChatMessage mChatMessage) {
        this.mChatMessage = mChatMessage;
    }

    public CustomeChatMessage() {
    }

    public boolean isChatLastMsg = false;
    public V2ChatMessage mChatMessage;
}
