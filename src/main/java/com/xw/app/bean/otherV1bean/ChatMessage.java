/*
 * Chat list item that implements MultiItemEntity, so a multi-type adapter picks each row's layout
 * from msg_type through getItemType. It carries sender info, a side flag, a send state, the
 * content and a time value.
 */
package com.xw.app.bean.otherV1bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;

public class ChatMessage<T> implements MultiItemEntity {
    public String id;

    public V2ChatUserInfoBean remoteExtension;

    public boolean isLeft = true;

    /**
     * isLeft starts true and sendType starts at -1 until they are assigned.
     */
    public int sendType = -1;

    public int index = 0;

    /**
     * Read from the xw.chat system property each time an instance is created; the built-in default
     * is used when the property is absent.
     */
    public String requestHost = System.getProperty("xw.chat", "https://api.service.example/");

    public int msg_type;
    public String msg_content;

    public long timeData;
    public ChatMessage() {
        super();
    }

    @Override
    public int getItemType() {
        return msg_type;
    }


    @Override
    public String toString() {
        return "ChatMessage{" +
                "id='" + id + '\'' +
                ", isLeft=" + isLeft +
                ", sendType=" + sendType +
                ", requestHost='" + requestHost + '\'' +
                ", msg_type=" + msg_type +
                ", msg_content='" + msg_content + '\'' +
                ", timeData=" + timeData +
                ", remoteExtension=" + remoteExtension +
                '}';
    }
}
