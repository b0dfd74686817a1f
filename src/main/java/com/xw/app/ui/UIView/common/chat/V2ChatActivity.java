package com.xw.app.ui.UIView.common.chat;

import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.RecentPageListUpdater;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserBean;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.chat.fragment.ChatFragment;
import com.xw.app.ui.UIView.common.chat.request.StatusRequestCallBack;
import com.xw.app.ui.UIView.common.chat.utils.ChatBtnDownUtils;
import com.xw.app.ui.UIView.common.chat.utils.ChatMessageSendUtils;
import com.xw.app.ui.UIView.common.chat.utils.ChatModelUtils;
import com.xw.app.ui.UIView.common.chat.utils.ChatUIUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One chat (win_id in the "chatId" extra) between a boss and an actor about a post: the messages
 * (ChatFragment, over the IM through WYChatUtils), the delivery-status buttons of the post
 * (ChatBtnDownUtils) and the input. The chat details come from v2/chat/detail (ChatModelUtils);
 * a "change_posts" extra of 1 means the post of the chat changed, so its card is sent first.
 */
public class V2ChatActivity extends BaseTitleActivity {
    public String chatId;
    public int changePosts = -1;
    public V2ChatUserInfoBean mChatUserInfoBean;
    public ChatFragment mChatFragment;
    public ChatModelUtils mChatModelUtils;
    public ChatBtnDownUtils mChatBtnDownUtils;
    public ChatUIUtils mChatUIUtils;
    public TextView mTitle;
    public TextView projectinfo;

    @Override
    public int setLayoutId() {
        return R.layout.activity_v2chat_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        mTitle = title;
        title.setText("");
        chatId = getIntent().getStringExtra("chatId");
        changePosts = getIntent().getIntExtra("change_posts", -1);
        // Closes the page when the user or the IM token is missing.
        mChatUIUtils = new ChatUIUtils(this);
        if (isFinishing()) return;
        if (!MyTextUtis.isTextNotNull(chatId)) {
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        projectinfo = findViewById(R.id.projectinfo);
        getRightTextView("设置", rightlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChatUIUtils.toSettingPage(mChatUserInfoBean);
            }
        });
        mChatFragment = new ChatFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.chatcontent, mChatFragment).commitNow();
        mChatBtnDownUtils = new ChatBtnDownUtils(this, (HorizontalScrollView) findViewById(R.id.menuscrollview),
                findViewById(R.id.inputview), new ChatBtnDownUtils.OnInputCallBack() {
            @Override
            public void onIntputFinish(String content) {
                mChatFragment.sendMessge(content);
            }
        }, new StatusRequestCallBack() {
            @Override
            public void onStatusRequestFinish() {
                refreshData();
            }
        });
        mChatModelUtils = new ChatModelUtils(this);
        showLoading();
        mChatModelUtils.getChatSerInfo(chatId, false);
    }

    /**
     * First details of the chat: shows them, loads the newest messages and, when the post changed,
     * sends its card.
     */
    public void initChatData(V2ChatUserInfoBean bean) {
        dismissLoading();
        refershViewData(bean);
        if (mChatUserInfoBean != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            NIMClient.getService(MsgService.class).setChattingAccount(mChatUserInfoBean.otherUid, SessionTypeEnum.P2P);
            NIMClient.getService(MsgService.class).clearUnreadCount(mChatUserInfoBean.otherUid, SessionTypeEnum.P2P);
        }
        addHistoryChat(0);
        if (changePosts == 1) {
            ChatMessageSendUtils.sendPosmsg(bean, this, mChatFragment);
        }
    }

    public void refershViewData(V2ChatUserInfoBean bean) {
        dismissLoading();
        if (bean == null || isFinishing()) return;
        mChatUserInfoBean = bean;
        V2ChatUserBean other = StringStatusUtils.isBoss() ? bean.c_user : bean.b_user;
        String name = MyTextUtis.isTextNotNull(bean.remark) ? bean.remark : (other != null ? other.nick_name : "");
        mTitle.setText(name);
        projectinfo.setText(MyTextUtis.isTextNotNull(bean.project_name) ? bean.posts_name + "《" + bean.project_name + "》" : bean.posts_name);
        mChatFragment.setChatUserInfoBean(bean);
        mChatBtnDownUtils.setData(bean);
    }

    /**
     * Reloads the chat details (status buttons, remark) without touching the messages.
     */
    public void refreshData() {
        if (mChatModelUtils != null) mChatModelUtils.getChatSerInfo(chatId, true);
    }

    /**
     * Loads a page of messages older than time; 0 is the newest page.
     */
    public void addHistoryChat(long time) {
        if (mChatUserInfoBean == null) return;
        mChatModelUtils.addHistory(mChatUserInfoBean.otherUid, time, mChatFragment);
    }

    /**
     * The user has switched off messages of this chat: nothing can be sent until it is switched on
     * again in the chat settings.
     */
    public void showUnReceviMsgDialog() {
        V2DialogUtils.getInstance().showDialog(this, "提示", "您已设置不接收该聊天的消息，开启后才能继续发送", "取消", "去设置", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChatUIUtils.toSettingPage(mChatUserInfoBean);
            }
        });
    }

    /**
     * Messages of this chat that arrive while it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatMessage message) {
        if (message == null || message.remoteExtension == null || !chatId.equals(message.remoteExtension.winId)) return;
        mChatFragment.onShowRevice(message);
        // A status message changes the post's buttons.
        if (message.msg_type != 1) refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024: the remark changed in the settings; the status pages (1021, 1022, 1025, 1026)
        // change the delivery.
        if (resultCode == RESULT_OK) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mChatUserInfoBean != null) {
            NIMClient.getService(MsgService.class).setChattingAccount(mChatUserInfoBean.otherUid, SessionTypeEnum.P2P);
            NIMClient.getService(MsgService.class).clearUnreadCount(mChatUserInfoBean.otherUid, SessionTypeEnum.P2P);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    /**
     * On leaving, the last message becomes the chat's entry in the recent list (saved to the server
     * and sent to the messages tab).
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mChatFragment != null && mChatModelUtils != null) {
            RecentPageListUpdater updater = mChatFragment.getUpDaterInfo();
            if (updater != null) {
                mChatModelUtils.onSaveHistroy(updater.chatMessage, chatId);
                EventBus.getDefault().post(updater);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
