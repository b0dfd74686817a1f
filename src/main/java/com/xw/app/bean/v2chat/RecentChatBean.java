package com.xw.app.bean.v2chat;

import com.xw.app.bean.otherV1bean.ChatMessage;

public class RecentChatBean {
    public String id;//如果是群就是专场id,人就是对方ID
    public String win_id;//当是群的时候就等于和id相同
    public ChatMessage text;//最后一条消息内容
    /**
     * Starts at 0, so an item built locally shows no badge until a count is set.
     */
    public int unread = 0;//在自己列表的情况下
    public long update_time;//时间戳,用来排序
    public boolean isTop = false;//是否置顶

    @Override
    public String toString() {
        // Needs text to be non-null, because text.toString() throws NullPointerException on a null
        // message.
        return "RecentChatBean{" +
                "id='" + id + '\'' +
                ", win_id='" + win_id + '\'' +
                ", text=" + text.toString() +
                ", unread=" + unread +
                ", update_time=" + update_time +
                ", isTop=" + isTop +
                '}';
    }
}
