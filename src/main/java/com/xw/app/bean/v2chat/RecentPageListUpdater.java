/*
 * Pairs a window id with a ChatMessage; the only constructor sets both public fields together.
 */
package com.xw.app.bean.v2chat;

import com.xw.app.bean.otherV1bean.ChatMessage;

public class RecentPageListUpdater {
    public  String win_id;
    public ChatMessage chatMessage;

    public RecentPageListUpdater(String win_id, ChatMessage chatMessage) {
        this.win_id = win_id;
        this.chatMessage = chatMessage;
    }
}
