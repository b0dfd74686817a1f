/*
 * Helpers for the customer-service chat. analysisMsgContent turns an incoming message into
 * notification text and, as a side effect, posts accepted "50000" messages on EventBus. The send
 * helpers build or take a V2ChatMessage, show it in CustomeServiceActivity and send it through
 * WYChatUtils. Each then sets sendStatus to 1 on success or 2 on failure, after 0 while sending,
 * and redraws the message. For images, getCustomeImageMsg shows a message without sending it, and
 * SendCustomeImageMsg later puts an image URL into such a message and sends it.
 * isCurrcutRoleChatMsg decides whether a window id belongs to the current user in the current
 * role.
 */
package com.xw.app.model.businessModel.chatmodel;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.xw.app.bean.UIbean.v2bossbean.CustomeChatMessage;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.bean.v2chat.V2RemoteExtension;
import com.xw.app.model.businessModel.chatmodel.callback.OnSendMeesageCallback;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class V2WYYChatUtis {

    public static final String TAG = "V2WYYChatUtis";

    /**
     * 解析聊天记录
     */
    public static String analysisMsgContent(String sessionId, IMMessage imMessage) {
        // Null means no notice should appear: a "50000" message that fails the role check, or
        // another message filtered out by role or a switched-off window. A null parse, unparseable
        // content or a null imMessage give the generic text.
        String msg = "收到新消息";
        if (imMessage != null) {
            Log.d("IMMessage", "" + imMessage.getContent());
            try {
                // A "50000" message that passes isCurrcutRoleChatMsg is also posted here as
                // CustomeChatMessage, besides yielding the notice text.
                if (imMessage.getFromAccount().equals("50000")) {
                    String content = imMessage.getContent();
                    Log.d("IMMessage", "客服消息");
                    V2ChatMessage sMessage = new Gson().fromJson(content, V2ChatMessage.class);
                    if (sMessage != null && sMessage.remoteExtension != null
                            && V2WYYChatUtis.isCurrcutRoleChatMsg(sMessage.remoteExtension.winId)
                    ) {
                        msg = "收到客服消息";
                        EventBus.getDefault().post(new CustomeChatMessage(sMessage));
                    } else {
                        msg = null;
                    }
                } else {
                    ChatMessage chatMessage = new Gson().fromJson(imMessage.getContent(), ChatMessage.class);
                    if (chatMessage == null) {
                        msg = "收到新消息";
                    } else if (WYChatUtils.getInstance().isAddCurrcetRoleMsg(chatMessage.remoteExtension)
                            && !RecentChatSettingUtils.getInstance().isOffMassage(chatMessage.remoteExtension.winId)) {
                        chatMessage.id = "p2p-" + imMessage.getSessionId();
                        // The sessionId argument, not the message's own session, is put in the
                        // brackets of the text.
                        msg = "收到[" + sessionId + "]发来得消息";
                    } else {
                        msg = null;
                    }
                }
            } catch (JsonSyntaxException e) {
                Log.d("IMMessage", "eee:" + e.getMessage());
                msg = "收到新消息";

            }
        }
        return msg;
    }

    /**
     * 发送客服消息
     */
    public static void sendCustomeMsg(int index, int msgType, String to, String winId, String msgContent, long lastMsgTime, CustomeServiceActivity mCustomeServiceActivity) {
        // The message is added to the activity before sending, so it shows at once with sendStatus
        // 0; the callbacks change that same object and ask the activity to redraw it. With a null
        // activity the message is still sent, and only failures are reported, by toast.
        String myUid = "";
        if (UserInfoModel.getInstance().userBean != null) {
            myUid = UserInfoModel.getInstance().userBean.uid + "";
        }

        V2ChatMessage chatMessage = new V2ChatMessage();
        chatMessage.msgType = msgType;
        chatMessage.isLeft = false;
        chatMessage.index = index;
        chatMessage.msgContent = msgContent;
        chatMessage.from = myUid;
        chatMessage.to = to;
        chatMessage.sendStatus = 0;
        chatMessage.time = (new Date()).getTime();
        // timeShow becomes 1 when checkIsSendTimeMsg decides, from the previous message time, that
        // a time label belongs above this message.
        if (WYChatUtils.getInstance().checkIsSendTimeMsg(lastMsgTime)) {
            chatMessage.timeShow = 1;
        } else {
            chatMessage.timeShow = 0;
        }
        V2RemoteExtension msgExtension = new V2RemoteExtension();
        msgExtension.winId = winId;

        msgExtension.activeRole = StringStatusUtils.isBoss() ? "2" : "1";
        chatMessage.remoteExtension = msgExtension;
        if (mCustomeServiceActivity != null) {
            mCustomeServiceActivity.addData(chatMessage);
        }
        WYChatUtils.getInstance().sendCustomServerMessage(to, chatMessage, new OnSendMeesageCallback() {
            @Override
            public void onFailed(String msg) {
                ToastUtil.showLongToast(msg);
                if (mCustomeServiceActivity != null) {
                    chatMessage.sendStatus = 2;

                    mCustomeServiceActivity.updaterData(chatMessage);
                }
            }

            @Override
            public void onSuccess() {
                if (mCustomeServiceActivity != null) {
                    chatMessage.sendStatus = 1;
                    mCustomeServiceActivity.updaterData(chatMessage);
                }
            }
        });
    }

    /**
     * 重新发送
     */
    public static void reSendCustomeMsg(V2ChatMessage v2ChatMessage, CustomeServiceActivity mCustomeServiceActivity) {
        // Reuses the message object: it is reset to 0 and redrawn, and the same recipient, winId
        // and content are sent again.
        if (mCustomeServiceActivity != null) {
            v2ChatMessage.sendStatus = 0;
            mCustomeServiceActivity.updaterData(v2ChatMessage);
        }
        WYChatUtils.getInstance().sendCustomServerMessage(v2ChatMessage.to, v2ChatMessage, new OnSendMeesageCallback() {
            @Override
            public void onFailed(String msg) {
                ToastUtil.showLongToast(msg);
                if (mCustomeServiceActivity != null) {
                    v2ChatMessage.sendStatus = 2;
                    mCustomeServiceActivity.updaterData(v2ChatMessage);
                }
            }

            @Override
            public void onSuccess() {
                if (mCustomeServiceActivity != null) {
                    v2ChatMessage.sendStatus = 1;
                    mCustomeServiceActivity.updaterData(v2ChatMessage);
                }
            }
        });
    }

    /**
     * 获取聊天信息
     */
    public static V2ChatMessage getCustomeImageMsg(int index, int msgType, String to, String winId, String msgContent, long lastMsgTime,
                                                   CustomeServiceActivity mCustomeServiceActivity) {
        // Builds and displays the message the same way sendCustomeMsg does, but never sends it;
        // the returned object can later be handed to SendCustomeImageMsg with the image URL.
        String myUid = "";
        if (UserInfoModel.getInstance().userBean != null) {
            myUid = UserInfoModel.getInstance().userBean.uid + "";
        }

        V2ChatMessage chatMessage = new V2ChatMessage();
        chatMessage.msgType = msgType;
        chatMessage.isLeft = false;
        chatMessage.index = index;
        chatMessage.msgContent = msgContent;
        chatMessage.from = myUid;
        chatMessage.to = to;
        chatMessage.sendStatus = 0;
        chatMessage.time = (new Date()).getTime();
        if (WYChatUtils.getInstance().checkIsSendTimeMsg(lastMsgTime)) {
            chatMessage.timeShow = 1;
        } else {
            chatMessage.timeShow = 0;
        }
        V2RemoteExtension msgExtension = new V2RemoteExtension();
        msgExtension.winId = winId;

        msgExtension.activeRole = StringStatusUtils.isBoss() ? "2" : "1";
        chatMessage.remoteExtension = msgExtension;
        if (mCustomeServiceActivity != null) {
            mCustomeServiceActivity.addData(chatMessage);
        }
        return chatMessage;
    }

    /**
     * 自定义图片消息
     */
    public static void SendCustomeImageMsg(V2ChatMessage chatMessage, String imgUrl,
                                           CustomeServiceActivity mCustomeServiceActivity) {
        // updaterData runs before msgContent is replaced with imgUrl, so this first redraw still
        // shows the earlier content.
        if (mCustomeServiceActivity != null) {
            chatMessage.sendStatus = 0;
            mCustomeServiceActivity.updaterData(chatMessage);
        }
        chatMessage.msgContent = imgUrl;

        WYChatUtils.getInstance().sendCustomServerMessage(chatMessage.to, chatMessage, new OnSendMeesageCallback() {
            @Override
            public void onFailed(String msg) {
                ToastUtil.showLongToast(msg);
                if (mCustomeServiceActivity != null) {
                    chatMessage.sendStatus = 2;
                    mCustomeServiceActivity.updaterData(chatMessage);
                }
            }

            @Override
            public void onSuccess() {
                if (mCustomeServiceActivity != null) {
                    chatMessage.sendStatus = 1;
                    mCustomeServiceActivity.updaterData(chatMessage);
                }
            }
        });
    }

    /**
     * 告诉服务器已读
     */
    public static void setMsgRead() {
        // The result is only logged; nothing is reported back to the caller.
        Log.i(TAG, "setMsgRead:告诉服务器已读");
        String roleId = StringStatusUtils.isBoss() ? "2" : "1";
        HttpRequest.getInstance().getService().v2ReadMessage(roleId).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String s) {
                Log.i(TAG, "setMsgRead:发送成功");
            }

            @Override
            public void onSuccessfulOtherCode(int i, HttpRusult httpRusult) {

            }
        });
    }

    /**
     * 是否是当前身份聊天消息
     */
    public static boolean isCurrcutRoleChatMsg(String currctWinId) {
        // winId holds two ids joined by "_". For "12_34", a boss with uid "12" or a non-boss with
        // uid "34" gets true. An empty id, an id without a second part, or no loaded user gives
        // false.
        if (!MyTextUtis.isTextNotNull(currctWinId)) {
            return false;
        }
        String winidarray[] = currctWinId.split("_");
        if (winidarray != null && winidarray.length > 1) {
            if (null != UserInfoModel.getInstance().userBean) {
                Log.e(TAG, "winidarray[0]:" + winidarray[0] + ",winidarray[1]:" + winidarray[1]);
                String uid = UserInfoModel.getInstance().userBean.uid + "";
                if (StringStatusUtils.isBoss()) {
                    if (winidarray[0].equals(uid)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    if (winidarray[1].equals(uid)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }
}
