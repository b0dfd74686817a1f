/*
 * Loads and refreshes chat session data for V2ChatActivity. History pages come from WYChatUtils
 * and go into a ChatFragment, session details come from the HTTP service, and the latest message
 * can be saved to the recent chat list. A successful detail load stores the bean in
 * ChatTipMessageUtils, hands it to the activity to initialise or refresh the screen, and posts a
 * ClearUnReadMsg event for the chat ID on EventBus. Failures show the server message either
 * through the activity's error loading state or as a toast.
 */
package com.xw.app.ui.UIView.common.chat.utils;

import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.ClearUnReadMsg;
import com.xw.app.bean.v2chat.RecentChatBean;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.model.businessModel.chatmodel.WYChatUtils;
import com.xw.app.model.businessModel.chatmodel.callback.OnGetHistoryChatMsgCallback;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;
import com.xw.app.ui.UIView.common.chat.fragment.ChatFragment;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatListUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取会话信息
 */
public class ChatModelUtils {
    public V2ChatActivity mV2ChatActivity;

    public ChatModelUtils(V2ChatActivity v2ChatActivity) {
        mV2ChatActivity = v2ChatActivity;
    }

    /**
     * 查询消息信息
     *
     * @param account
     */
    public void addHistory(String account, final long time, final ChatFragment chatFragment) {
        // The requested time is passed back to addData with the page; a null or empty page leads
        // to no call at all.
        WYChatUtils.getInstance().getHistoryMessageList(account, time, new OnGetHistoryChatMsgCallback() {
            @Override
            public void onFinish(List<ChatMessage> mmsgList) {
                if (mmsgList != null && mmsgList.size() > 0)
                    chatFragment.addData(time, mmsgList);
            }

        });


    }

    /**
     * 获取公司信息
     *
     * @param chatId   会话ID
     * @param isNotity true 刷新界面数据，false 初始化聊天数据
     */
    public void getChatSerInfo(final String chatId, final boolean isNotity) {
        HttpRequest.getInstance().getService().getChatDetailds(chatId).
                enqueue(new MyCustomCallback<V2ChatUserInfoBean>() {

                    @Override
                    public void onFail(String message) {
                        // "" + message turns a null message into the text "null" instead of
                        // failing.
                        if (mV2ChatActivity != null)
                            mV2ChatActivity.dismissErrorLoading("" + message);
                        else
                            ToastUtil.showShortToast("" + message);
                    }

                    @Override
                    public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                        if (mV2ChatActivity != null)
                            mV2ChatActivity.dismissErrorLoading("" + rusult.message);
                        else
                            ToastUtil.showShortToast("" + rusult.message);
                    }

                    @Override
                    public void onSuccessful(HttpRusult rusult, V2ChatUserInfoBean data) {
                        // The bean is stored before the activity receives it.
                        ChatTipMessageUtils.getInstance().setChatUserInfoBean(data);
                        // isNotity true refreshes an open screen and false initialises it; unlike
                        // the failure branches, this one needs a non-null activity.
                        if (isNotity)
                            mV2ChatActivity.refershViewData(data);
                        else
                            mV2ChatActivity.initChatData(data);

                        // The event is posted only after the activity has been updated.
                        EventBus.getDefault().post(new ClearUnReadMsg(chatId));
                    }
                });
    }


    /**
     * 保存聊天历史记录
     *
     * @param message
     * @param chatId
     */
    public void onSaveHistroy(ChatMessage message, String chatId) {
        // Saved with unread 0 and update_time taken from the message's own timestamp, keyed by the
        // chat ID.
        RecentChatBean bean = new RecentChatBean();
        bean.text = message;
        bean.unread = 0;
        bean.update_time = message.timeData;
        bean.win_id = chatId;
        RecentChatListUtils.saveChatHistory(bean);
    }


    /**
     * 根据ChatId查询公司信息
     *
     * @param chatId
     */
    @Deprecated
    public void updaterChatSerInfo(String chatId, final OnUpdaterChatInfo onUpdaterChatInfo) {
        // This variant always refreshes rather than initialises, passes the activity into
        // MyCustomCallback, and has no onFail override, so plain failures are left to
        // MyCustomCallback.
        HttpRequest.getInstance().getService().getChatDetailds(chatId).
                enqueue(new MyCustomCallback<V2ChatUserInfoBean>(mV2ChatActivity) {

                    @Override
                    public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                        if (mV2ChatActivity != null)
                            mV2ChatActivity.dismissErrorLoading("" + rusult.message);
                        else
                            ToastUtil.showShortToast("" + rusult.message);
                    }

                    @Override
                    public void onSuccessful(HttpRusult bean, V2ChatUserInfoBean data) {
                        ChatTipMessageUtils.getInstance().setChatUserInfoBean(data);
                        mV2ChatActivity.refershViewData(data);
                        EventBus.getDefault().post(new ClearUnReadMsg(chatId));
                        // The optional callback runs last, after the activity update and the
                        // event.
                        if (onUpdaterChatInfo != null)
                            onUpdaterChatInfo.onFinish(data);
                    }
                });
    }

    public interface OnUpdaterChatInfo {
        public void onFinish(V2ChatUserInfoBean mChatUserInfoBean);
    }
}
