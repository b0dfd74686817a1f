/*
 * Extension data carried by a V2ChatMessage. The string fields start as empty strings rather than
 * null, and service_chat_id starts at 0. As a result, toString and callers see no nulls unless a
 * field is assigned null explicitly.
 */
package com.xw.app.bean.v2chat;

/**
 * 消息扩充
 */

public class V2RemoteExtension {
    public String winId = "";//每次都有winId==to_con_id
    public String activeRole = "";//收到要判断
    public int service_chat_id = 0;//赋值service_chat_id从通讯录传过来

    @Override
    public String toString() {
        return "V2RemoteExtension{" +
                "winId='" + winId + '\'' +
                ", activeRole='" + activeRole + '\'' +
                ", service_chat_id='" + service_chat_id + '\'' +
                '}';
    }
}
