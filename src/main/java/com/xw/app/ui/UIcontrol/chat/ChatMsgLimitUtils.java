/*
 * Holds one shared instance, created when the class loads, with a table from chat status codes 0
 * to 8 to how many messages may be sent, next to a current status that starts at 0.
 */
package com.xw.app.ui.UIcontrol.chat;

import java.util.HashMap;

/**
 * 处理两个客户端的聊天次数限制
 */

public class ChatMsgLimitUtils {

    public static ChatMsgLimitUtils mChatMsgLimitUtils = new ChatMsgLimitUtils();

    public int status = 0;

    /**
     * 聊天状态 -> 最多可发送的消息数，-1 表示不限
     */
    public HashMap<Integer, Integer> chatStatusMaxSendMSGList = new HashMap<>();

    public ChatMsgLimitUtils() {
        // Codes 0 and 4 to 8 allow 0 messages, code 1 allows one, and codes 2 and 3 allow any
        // number.
        chatStatusMaxSendMSGList.put(0, 0);
        chatStatusMaxSendMSGList.put(1, 1);
        chatStatusMaxSendMSGList.put(2, -1);
        chatStatusMaxSendMSGList.put(3, -1);

        chatStatusMaxSendMSGList.put(4, 0);
        chatStatusMaxSendMSGList.put(5, 0);
        chatStatusMaxSendMSGList.put(6, 0);
        chatStatusMaxSendMSGList.put(7, 0);
        chatStatusMaxSendMSGList.put(8, 0);
    }

}
