/*
 * Static helpers that send chat messages through WYChatUtils and reflect the result in a
 * ChatFragment. The text and resend paths show the message at once and track sendType from 0
 * (sending) to 1 (sent) or 2 (failed), updating the same object in place. The object and notice
 * paths show a loading state and add the message to the list only after a successful send. The
 * position message path first checks whether the chat is muted and adds its message only on
 * success. Every failure path shows the error text as a long toast.
 */
package com.xw.app.ui.UIView.common.chat.utils;

import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.model.businessModel.chatmodel.WYChatUtils;
import com.xw.app.model.businessModel.chatmodel.callback.OnSendMeesageCallback;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;
import com.xw.app.ui.UIView.common.chat.fragment.ChatFragment;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.Date;

public class ChatMessageSendUtils {
    // sendType: 0 发送中, 1 发送成功, 2 发送失败
    public static void reSendCustomeMsg(final ChatMessage message, final ChatFragment mChatFragment) {
        // The status is reset to sending so the existing entry shows progress again before the
        // retry.
        if (mChatFragment != null) {
            message.sendType = 0;
            mChatFragment.updaterMyselfData(message);
        }

        // The recipient comes from the message's stored remoteExtension, so the message must
        // already carry one, as sendContentMsg sets it.
        WYChatUtils.getInstance().sendMessage(message.remoteExtension.otherUid, message, new OnSendMeesageCallback() {
            @Override
            public void onFailed(String msg) {
                ToastUtil.showLongToast(msg);
                // With no fragment both status updates are skipped, so sendType keeps whatever
                // value it had.
                if (mChatFragment != null) {
                    message.sendType = 2;
                    mChatFragment.updaterMyselfData(message);
                }
            }

            @Override
            public void onSuccess() {
                if (mChatFragment != null) {
                    message.sendType = 1;
                    mChatFragment.updaterMyselfData(message);
                }
            }
        });
    }

    /**
     * 发送消息
     *
     * @param mContent
     * @param chatFragment
     */
    public static void sendContentMsg(V2ChatUserInfoBean mChatUserInfoBean, String mContent, final ChatFragment chatFragment) {
        // Type 1 is a plain text message; isLeft false marks it as the user's own, and timeData is
        // the current time in milliseconds.
        final ChatMessage message = new ChatMessage();
        message.msg_type = 1;
        message.msg_content = mContent;
        message.isLeft = false;
        message.timeData = new Date().getTime();
        message.remoteExtension = mChatUserInfoBean;
        message.sendType = 0;
        // Added before sending so it appears immediately in the sending state; the callbacks later
        // update this same object.
        if (chatFragment != null)
            chatFragment.addData(message);

        WYChatUtils.getInstance().sendMessage(mChatUserInfoBean.otherUid, message, new OnSendMeesageCallback() {
            @Override
            public void onFailed(String msg) {
                ToastUtil.showLongToast(msg);
                // Unlike the resend path, sendType changes here even when there is no fragment.
                message.sendType = 2;
                if (chatFragment != null)
                    chatFragment.updaterMyselfData(message);
            }

            @Override
            public void onSuccess() {
                message.sendType = 1;
                if (chatFragment != null)
                    chatFragment.updaterMyselfData(message);
            }
        });
    }

    /**
     * 发送消息
     *
     * @param message
     * @param mChatUserInfoBean
     * @param chatFragment
     */
    public static void sendObjectMsg(final ChatMessage message, V2ChatUserInfoBean mChatUserInfoBean, final ChatFragment chatFragment) {
        // Requires a non-null chatFragment, since showLoading here and dismissLoading on failure
        // call it without a check.
        message.isLeft = false;
        message.remoteExtension = mChatUserInfoBean;
        chatFragment.showLoading();
        WYChatUtils.getInstance().sendMessage(mChatUserInfoBean.otherUid, message, new OnSendMeesageCallback() {
            @Override
            public void onFailed(String msg) {
                chatFragment.dismissLoading();
                ToastUtil.showLongToast(msg);

            }

            @Override
            public void onSuccess() {

                if (chatFragment != null) {
                    // The message joins the list only after success, so a failed send leaves no
                    // entry behind.
                    chatFragment.addData(message);
                    chatFragment.dismissLoading();
                }

            }
        });
    }

    /***
     * 发送职位信息
     *
     * @param mChatUserInfoBean
     */
    public static void sendPosmsg(V2ChatUserInfoBean mChatUserInfoBean, V2ChatActivity mV2ChatActivity, final ChatFragment chatFragment) {
        // Returns without sending when the chat is muted, showing the dialog only if an activity
        // was given.
        if (RecentChatSettingUtils.getInstance().isOffMassage(mChatUserInfoBean.winId)) {
            if (mV2ChatActivity != null)
                mV2ChatActivity.showUnReceviMsgDialog();
            return;
        }
        final ChatMessage message = new ChatMessage();
        // Type 4 with fixed content text; unlike sendContentMsg, no sendType is set and nothing is
        // shown until the send succeeds.
        message.msg_type = 4;
        message.msg_content = "职位消息";
        message.timeData = new Date().getTime();
        message.remoteExtension = mChatUserInfoBean;
        WYChatUtils.getInstance().sendMessage(mChatUserInfoBean.otherUid, message, new OnSendMeesageCallback() {
            @Override
            public void onFailed(String msg) {
                ToastUtil.showLongToast(msg);
            }

            @Override
            public void onSuccess() {
                if (chatFragment != null)
                    chatFragment.addData(message);
            }
        });
    }

    /**
     * 通知发送工作信息
     *
     * @param message
     * @param chatFragment
     */
    public static void sendReceviObjectMsg(final ChatMessage message, final ChatFragment chatFragment) {
        // The caller must already have set message.remoteExtension, because the recipient is read
        // from it, and must pass a non-null chatFragment.
        message.isLeft = false;
        chatFragment.showLoading();
        WYChatUtils.getInstance().sendMessage(message.remoteExtension.otherUid, message, new OnSendMeesageCallback
                () {
            @Override
            public void onFailed(String msg) {
                chatFragment.dismissLoading();
                ToastUtil.showLongToast(msg);
            }

            @Override
            public void onSuccess() {
                if (chatFragment != null) {
                    chatFragment.addData(message);
                    chatFragment.dismissLoading();
                }
            }
        });
    }
}
