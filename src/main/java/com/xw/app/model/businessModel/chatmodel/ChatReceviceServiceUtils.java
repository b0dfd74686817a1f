/*
 * Listens for incoming instant messages and republishes them on the default EventBus.
 * startOpneChatService creates one shared instance, and its constructor registers
 * incomingMessageObserver with the NIM message service. Each batch the observer receives is then
 * walked message by message. Messages from account "50000" are parsed as V2ChatMessage and posted
 * wrapped in CustomeChatMessage; all others are parsed as ChatMessage and posted directly. Either
 * kind is dropped unless it passes a role or window check.
 */
package com.xw.app.model.businessModel.chatmodel;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.xw.app.bean.UIbean.v2bossbean.CustomeChatMessage;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatReceviceServiceUtils {
    /**
     * One Gson instance, shared by the observer, parses every message body.
     */
    public static Gson gson = new Gson();
    public static ChatReceviceServiceUtils mChatReceviceServiceUtils;

    /**
     * Field initializers run before this constructor body, so incomingMessageObserver is already
     * assigned when it is registered here; the true argument registers it rather than removing it.
     */
    public ChatReceviceServiceUtils() {
        // 注册p2p消息接收观察者
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * Creates the shared instance on the first call only; later calls return that same instance,
     * so the observer is registered once.
     */
    public static ChatReceviceServiceUtils startOpneChatService() {
        if (mChatReceviceServiceUtils == null) {
            mChatReceviceServiceUtils = new ChatReceviceServiceUtils();
        }
        return mChatReceviceServiceUtils;
    }
    //接听消息观察者
    public Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    if (messages != null) {
                        for (IMMessage imMessage : messages
                        ) {
                            Log.d("IMMessage", "" + imMessage.getContent());
                            try {
                                // Dispatch by sender: a V2ChatMessage is posted only when
                                // isCurrcutRoleChatMsg accepts its winId for the current role.
                                if (imMessage.getFromAccount().equals("50000")) {
                                    String content = imMessage.getContent();
                                    Log.d("IMMessage", "客服消息");
                                    V2ChatMessage sMessage = gson.fromJson(content, V2ChatMessage.class);
                                    if (sMessage != null && sMessage.remoteExtension != null
                                            && V2WYYChatUtis.isCurrcutRoleChatMsg(sMessage.remoteExtension.winId)) {
                                        EventBus.getDefault().post(new CustomeChatMessage(sMessage));
                                    }
                                } else {
                                    ChatMessage chatMessage = gson.fromJson(imMessage.getContent(), ChatMessage.class);
                                    // A ChatMessage goes on only if it has a remoteExtension,
                                    // WYChatUtils accepts that extension for the current role, and
                                    // RecentChatSettingUtils does not report its winId as switched
                                    // off.
                                    if (chatMessage != null && chatMessage.remoteExtension != null
                                            && WYChatUtils.getInstance().isAddCurrcetRoleMsg(chatMessage.remoteExtension)
                                            && !RecentChatSettingUtils.getInstance().isOffMassage(chatMessage.remoteExtension.winId)) {
                                        // The id ties the message to its session; for session
                                        // "123" it becomes "p2p-123".
                                        chatMessage.id = "p2p-" + imMessage.getSessionId();
                                        sendReceviMSG(chatMessage);
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                Log.d("IMMessage", "eee:" + e.getMessage());
                                // Content that fails to parse is deleted from local history. The
                                // remaining messages of this batch are still processed.
                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                continue;
                            }
                        }
                    }
                }
            };
    /*收到新消息*/
    private void sendReceviMSG(ChatMessage chatMessage) {
        // The ChatMessage itself is posted, not a wrapper, so subscribers listen for ChatMessage
        // events.
        EventBus.getDefault().post(chatMessage);
    }

}
