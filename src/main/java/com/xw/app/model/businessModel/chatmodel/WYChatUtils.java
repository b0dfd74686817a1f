package com.xw.app.model.businessModel.chatmodel;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.model.businessModel.chatmodel.callback.OnGetHistoryChatMsgCallback;
import com.xw.app.model.businessModel.chatmodel.callback.OnSendMeesageCallback;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.common.adapter.ChatListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * NetEase IM (yunxin) for the chats: login, sending, history and the time markers. A message's
 * content is the JSON of a ChatMessage (a V2ChatMessage for the customer service), which the
 * receiving side parses back (ChatReceviceServiceUtils).
 */
public class WYChatUtils {
    public static final String TAG = "WYChatUtils";

    /**
     * A time marker goes before a message sent more than 5 minutes after the previous one.
     */
    public static final long TIME_MSG_SPACE = 5 * 60 * 1000;

    /**
     * How long a text waits after its time marker, so the two arrive in order.
     */
    public static final int TIME_MSG_DELAY = 300;

    /**
     * Messages per history page.
     */
    public static final int HISTORY_PAGE_SIZE = 20;

    public static WYChatUtils mWYChatUtils = new WYChatUtils();

    public static WYChatUtils getInstance() {
        return mWYChatUtils;
    }

    public Gson gson = new Gson();

    /**
     * The user the chats are sent as; its uid is the IM account.
     */
    public UserBean mUserBean;

    /**
     * Logs the IM account (the user's uid) in with the token the server gives (yunxin_token).
     */
    public void doLogin(String token, String account) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                Log.i(TAG, "login:" + account);
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "login failed:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.e(TAG, "login:" + exception);
            }
        });
    }

    public void setUserInfo(UserBean userBean) {
        mUserBean = userBean;
    }

    public void sendMessage(String to, ChatMessage message, OnSendMeesageCallback callback) {
        send(to, gson.toJson(message), callback);
    }

    public void sendCustomServerMessage(String to, V2ChatMessage message, OnSendMeesageCallback callback) {
        send(to, gson.toJson(message), callback);
    }

    private void send(String to, String content, OnSendMeesageCallback callback) {
        IMMessage imMessage = MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, content);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "send failed:" + code);
                if (callback != null) {
                    callback.onFailed("消息发送失败");
                }
            }

            @Override
            public void onException(Throwable exception) {
                Log.e(TAG, "send:" + exception);
                if (callback != null) {
                    callback.onFailed("消息发送失败");
                }
            }
        });
    }

    /**
     * A message belongs to the current role when its chat window (winId "bossUid_actorUid") has
     * the user's uid on the current role's side.
     */
    public boolean isAddCurrcetRoleMsg(V2ChatUserInfoBean remoteExtension) {
        return remoteExtension != null && V2WYYChatUtis.isCurrcutRoleChatMsg(remoteExtension.winId);
    }

    /**
     * True when a message sent now needs a time marker: more than TIME_MSG_SPACE after
     * lastMsgTime (always for 0, no previous message).
     */
    public boolean checkIsSendTimeMsg(long lastMsgTime) {
        return System.currentTimeMillis() - lastMsgTime > TIME_MSG_SPACE;
    }

    /**
     * Before a text to otherUid: when a marker is needed, a time message (type 2) is added to the
     * list and sent, and the text must wait TIME_MSG_DELAY ms; otherwise it goes at once (0).
     */
    public int checkIsSendTimeMsg(String otherUid, V2ChatUserInfoBean chatUserInfoBean, long lastMsgTime, ChatListAdapter chatListAdapter) {
        if (!checkIsSendTimeMsg(lastMsgTime)) {
            return 0;
        }
        ChatMessage timeMessage = new ChatMessage();
        timeMessage.msg_type = 2;
        timeMessage.isLeft = false;
        timeMessage.timeData = System.currentTimeMillis();
        timeMessage.remoteExtension = chatUserInfoBean;
        if (chatListAdapter != null) {
            chatListAdapter.addData(timeMessage);
        }
        sendMessage(otherUid, timeMessage, null);
        return TIME_MSG_DELAY;
    }

    /**
     * One page of the chat with account before time (0: now), oldest first. Only messages of the
     * current role are kept; the user's own are marked right (isLeft false) and sent.
     */
    public void getHistoryMessageList(String account, long time, OnGetHistoryChatMsgCallback callback) {
        long anchorTime = time > 0 ? time : System.currentTimeMillis();
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, anchorTime);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_PAGE_SIZE, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> result) {
                        callback.onFinish(toChatMessages(result));
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.e(TAG, "history failed:" + code);
                        callback.onFinish(null);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.e(TAG, "history:" + exception);
                        callback.onFinish(null);
                    }
                });
    }

    private List<ChatMessage> toChatMessages(List<IMMessage> imMessages) {
        List<ChatMessage> list = new ArrayList<>();
        if (imMessages == null) {
            return list;
        }
        String myUid = "";
        if (mUserBean != null) {
            myUid = mUserBean.uid + "";
        } else if (UserInfoModel.getInstance().userBean != null) {
            myUid = UserInfoModel.getInstance().userBean.uid + "";
        }
        for (IMMessage imMessage : imMessages) {
            try {
                ChatMessage chatMessage = gson.fromJson(imMessage.getContent(), ChatMessage.class);
                if (chatMessage == null || !isAddCurrcetRoleMsg(chatMessage.remoteExtension)) {
                    continue;
                }
                chatMessage.id = "p2p-" + imMessage.getSessionId();
                chatMessage.isLeft = !myUid.equals(imMessage.getFromAccount());
                chatMessage.sendType = 1;
                list.add(chatMessage);
            } catch (JsonSyntaxException e) {
                Log.d(TAG, "skip:" + e.getMessage());
            }
        }
        return list;
    }
}
