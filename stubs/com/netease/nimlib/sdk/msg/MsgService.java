package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

/**
 * Stand-in for NetEase IM (nimlib) MsgService: sends, stores and queries messages and keeps the
 * unread count of each session, all in the memory of this process (see NIMClient).
 */
public interface MsgService {
    /** Every session is being viewed: no message counts as unread. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    /** No session is being viewed. */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /**
     * Sends a message. One from the logged-in account (the default) is stored in its session; one
     * whose from-account is another (as a peer would send it) arrives: it is stored in the
     * session of that account, delivered to the receive observers and counted unread unless that
     * session is being viewed.
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    int getTotalUnreadCount();

    void deleteChattingHistory(IMMessage message);

    /** Up to limit messages of the anchor's session before (QUERY_OLD) or after the anchor's time. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);
}
