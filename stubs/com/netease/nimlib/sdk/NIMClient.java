package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for NetEase IM (nimlib) NIMClient: getService gives one in-memory IM that holds the
 * logged-in account, every message, the unread count of each session and the receive observers.
 * Callbacks and observers run on the main thread, as posted tasks.
 */
public class NIMClient {
    static final Im IM = new Im();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) IM;
    }

    static class Im implements AuthService, MsgService, MsgServiceObserve {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<IMMessage> history = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        final List<Observer<List<IMMessage>>> observers = new ArrayList<>();
        String account;
        String chatting = MSG_CHATTING_ACCOUNT_NONE;

        /**
         * Any non-empty account logs in here and its token is never checked, whereas the NIM SDK
         * checks account and token with its server; a null or empty account answers code 302.
         */
        public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
            boolean ok = info != null && info.getAccount() != null && !info.getAccount().isEmpty();
            if (ok) account = info.getAccount();
            return new Answer<>(ok ? 200 : 302, info);
        }

        public synchronized void logout() {
            account = null;
        }

        /**
         * The resend flag has no effect in this stub.
         */
        public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (message.getFromAccount() == null) {
                if (account == null) return new Answer<>(1000, null);
                message.setFromAccount(account);
            }
            if (message.getFromAccount().equals(account)) {
                if (!history.contains(message)) history.add(message);
                return new Answer<>(200, null);
            }
            IMMessage in = message;
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                in = MessageBuilder.createTextMessage(message.getFromAccount(), SessionTypeEnum.P2P, message.getContent());
                in.setFromAccount(message.getFromAccount());
            }
            history.add(in);
            String session = in.getSessionId();
            if (!MSG_CHATTING_ACCOUNT_ALL.equals(chatting) && !session.equals(chatting)) {
                unread.put(session, unread.getOrDefault(session, 0) + 1);
            }
            final List<IMMessage> batch = Collections.singletonList(in);
            for (final Observer<List<IMMessage>> o : new ArrayList<>(observers)) {
                main.post(() -> o.onEvent(batch));
            }
            return new Answer<>(200, null);
        }

        public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
            chatting = account;
        }

        /**
         * Unread counts are kept by session id alone here, so sessionType is ignored.
         */
        public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            unread.remove(account);
        }

        public synchronized void clearAllUnreadCount() {
            unread.clear();
        }

        public synchronized int getTotalUnreadCount() {
            int total = 0;
            for (int n : unread.values()) total += n;
            return total;
        }

        public synchronized void deleteChattingHistory(IMMessage message) {
            history.remove(message);
        }

        public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> found = new ArrayList<>();
            for (IMMessage m : history) {
                boolean side = direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() < anchor.getTime() : m.getTime() > anchor.getTime();
                if (side && m.getSessionId().equals(anchor.getSessionId()) && m.getSessionType() == anchor.getSessionType()) found.add(m);
            }
            // history is in time order: keep the limit messages nearest to the anchor
            if (found.size() > limit) {
                found = direction == QueryDirectionEnum.QUERY_OLD ? found.subList(found.size() - limit, found.size()) : found.subList(0, limit);
            }
            found = new ArrayList<>(found);
            if (!asc) Collections.reverse(found);
            return new Answer<>(200, found);
        }

        public synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observers.remove(observer);
            if (register) observers.add(observer);
        }

        /** A finished call: code 200 answers onSuccess(result), any other code onFailed(code). */
        class Answer<T> implements AbortableFuture<T> {
            final int code;
            final T result;

            Answer(int code, T result) {
                this.code = code;
                this.result = result;
            }

            /**
             * Only onSuccess or onFailed is ever called here; onException never is.
             */
            public void setCallback(final RequestCallback<T> callback) {
                if (callback == null) return;
                main.post(() -> {
                    if (code == 200) callback.onSuccess(result);
                    else callback.onFailed(code);
                });
            }

            /**
             * Always false here, because every Answer is already finished when made; in the NIM
             * SDK, abort cancels a request still pending.
             */
            public boolean abort() {
                return false;
            }
        }
    }
}
