/*
 * Holds the chat settings body read by getSettingData: ignored, pinned and muted entries, each a
 * list of items carrying a win_id.
 */
package com.xw.app.ui.UIcontrol.chat.recentChatList;

import com.xw.app.bean.v2chat.RecentChatSettingItemBean;

import java.util.List;

public class RecentSetting {
    public List<RecentChatSettingItemBean> ignore_message;
    public List<RecentChatSettingItemBean> top;
    public List<RecentChatSettingItemBean> off_message;
}
