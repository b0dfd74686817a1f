/*
 * Turns a tap on a chat notification into the right screen and then closes itself. First launch
 * and onNewIntent both go through onIntent, which reads the notification's message list from the
 * intent and hands it to fixData. fixData parses each message's JSON content with the shared gson
 * instance and keeps the target of the last message that passes its checks. It then opens either
 * the customer service screen or a chat view, and calls finish.
 */
package com.xw.app.ui.UIView.common.activity;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.model.businessModel.chatmodel.V2WYYChatUtis;
import com.xw.app.model.businessModel.chatmodel.WYChatUtils;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;

/**
 * *******************************************************************************************************************
 * <p>
 * 描述 ：点击通知栏的临时界面
 * <p>
 * ********************************************************************************************************************
 */
public class ClickMsgNotionActivity extends BaseActivity {

    public String TAG = "ClickMsgNotionActivity";

    /**
     * Processes whatever intent started the activity.
     */
    @Override
    public void initView() {

        onIntent();

    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_click_notifilot_layout;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because onIntent reads getIntent(); without it the previous
        // notification's messages would be handled again.
        setIntent(intent);
        onIntent();
    }


    /**
     * The last message that qualifies decides the outcome. For example, a qualifying chat message
     * from A followed by a qualifying "50000" message ends on the customer service screen, while
     * the reverse order opens a chat with A.
     */
    private void fixData(ArrayList<IMMessage> messages) {

        // Stays empty when no message qualifies, and then no screen is opened.
        String userID = "";
        boolean isShowKf = false;
        for (IMMessage message : messages) {

            Log.d("IMMessage", "" + message.getContent());

            try {

                // Messages from account "50000" are parsed as V2ChatMessage; all others are parsed
                // as ChatMessage.
                if (message.getFromAccount().equals("50000")) {
                    Log.d("IMMessage", "客服消息");

                    V2ChatMessage message1 = gson.fromJson(message.getContent(), V2ChatMessage.class);
                    // A service message is adopted only if its winId passes isCurrcutRoleChatMsg.
                    if (V2WYYChatUtis.isCurrcutRoleChatMsg(message1.remoteExtension.winId)){
                        isShowKf = true;
                        userID = message1.remoteExtension.winId;
                    }

                } else {
                    ChatMessage message1 = gson.fromJson(message.getContent(), ChatMessage.class);

                    // A chat message counts only if its remote extension passes
                    // isAddCurrcetRoleMsg and isOffMassage returns false for its winId.
                    if (WYChatUtils.getInstance().isAddCurrcetRoleMsg(message1.remoteExtension) && !RecentChatSettingUtils.getInstance().isOffMassage(message1.remoteExtension.winId)) {

                        userID = message1.remoteExtension.winId;
                        // For example, session id "123" gives the id "p2p-123".
                        message1.id = "p2p-" + message.getSessionId();
                        // a later chat message takes precedence over an earlier service message
                        isShowKf = false;

                    }

                }
            } catch (JsonSyntaxException e) {

                Log.d("IMMessage", "eee:" + e.getMessage());

                // Malformed content ends the activity, but the loop still goes on over the
                // remaining messages.
                finish();
            }

        }



        if (isShowKf) {
            startActivity(new Intent(this, CustomeServiceActivity.class));
        } else {

            if (MyTextUtis.isTextNotNull(userID)) {
                StartChatUtils.openChatView(this, userID, -1);

            }
        }
        finish();

    }

    /**
     * Finishes at once when the intent lacks the notification extra or carries an empty list.
     */
    private void onIntent() {
        Log.i(TAG, "onIntent...");

        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            finish();
            return;
        }
        // Unchecked cast: the extra is expected to be a serialized ArrayList of IMMessage.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

        Log.i(TAG, "messages..." + messages.size());

        if (messages != null && messages.size() > 0) {
            fixData(messages);
        } else {
            finish();
        }
    }
}
