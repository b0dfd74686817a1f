/*
 * Describes one chat message as a multi-type list item. getItemType returns msgType unchanged, so
 * a BaseRecyclerViewAdapterHelper multi-item adapter chooses each row's layout from the message
 * type alone. toString dumps every field for logging.
 */
package com.xw.app.bean.v2chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 聊天消息类
 */

public class V2ChatMessage implements MultiItemEntity {
    public int index = 0;
    public int sendStatus = -1;//发送状态
    public boolean isLeft = true;//是否在左边
    /**
     * Read from the system property xw.chat2 each time an instance is created, and the fixed
     * default URL is used when the property is unset.
     */
    public String requestHost = System.getProperty("xw.chat2", "https://api.chat.example/");
    public int msgType;//消息类型
    public String msgContent;//消息内容
    public long time;//消息的时间
    public int timeShow = 0;//自己给的，需要显示时间
    public String deviceType = "android";//发送设备

    public String from;//发送方
    public String to;//接收方
    public V2RemoteExtension remoteExtension;//扩展字段

    @Override
    public int getItemType() {
        return msgType;//直接判断这个值
    }

    @Override
    public String toString() {
        return "V2ChatMessage{" +
                "index=" + index +
                ", sendStatus=" + sendStatus +
                ", isLeft=" + isLeft +
                ", requestHost='" + requestHost + '\'' +
                ", msgType=" + msgType +
                ", msgContent='" + msgContent + '\'' +
                ", time=" + time +
                ", timeShow=" + timeShow +
                ", deviceType='" + deviceType + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", remoteExtension=" + remoteExtension +
                '}';
    }
}
