/*
 * Messages here hold only a random UUID, session, session type, time, sender and text; unlike
 * NIM's IMMessage, they carry no message type, status or attachment.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

/** Stand-in for NetEase IM (nimlib) MessageBuilder: makes the messages MsgService sends and stores. */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new Message(sessionId, sessionType, text, System.currentTimeMillis());
    }

    /** A message with no content, used as the time anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new Message(sessionId, sessionType, null, time);
    }

    static class Message implements IMMessage {
        final String uuid = UUID.randomUUID().toString();
        final String sessionId;
        final SessionTypeEnum sessionType;
        final long time;
        String fromAccount;
        String content;

        Message(String sessionId, SessionTypeEnum sessionType, String content, long time) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.content = content;
            this.time = time;
        }

        public String getUuid() {
            return uuid;
        }

        public String getSessionId() {
            return sessionId;
        }

        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        public void setFromAccount(String account) {
            fromAccount = account;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }
    }
}
