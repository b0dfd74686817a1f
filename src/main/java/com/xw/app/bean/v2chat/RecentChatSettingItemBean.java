/*
 * Carries a single window id string and has no behaviour of its own.
 */
package com.xw.app.bean.v2chat;

/**
 * 设置群刷新
 */

public class RecentChatSettingItemBean {
    public String win_id;

}
