/*
 * Keeps one adapter whose data list the EventBus handlers edit in place: they find rows by win_id
 * through indexOf and then notify the adapter. The subscription and the MainActivity.isAddFragment
 * flag are both set in setViewData and both undone in onDestroy, so the list reacts only while the
 * fragment lives. The first load also fetches the pinned and muted settings, while a pull to
 * refresh reloads only the list. The handlers check the adapter (or, for the customer-service
 * event, the custom view) first, so an event that arrives before the view is built is ignored.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.CustomeChatMessage;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.ClearUnReadMsg;
import com.xw.app.bean.v2chat.OnRencentChatListFinishCallBack;
import com.xw.app.bean.v2chat.RecentChatBean;
import com.xw.app.bean.v2chat.RecentPageListUpdater;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.MessageAdapter;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatListUtils;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.custom.MyCustomView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent chats of the messages tab (chat/history through RecentChatListUtils), with the
 * customer-service entry (MyCustomView) on top. A row opens the chat, a long press offers to
 * delete it. While this list is shown it keeps itself up to date from incoming messages, so
 * MainActivity leaves saving them to it (MainActivity.isAddFragment).
 */
public class MessageFragent extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    public SmartRefreshLayout refreshLayout;
    public MessageAdapter mMessageAdapter;
    public MyCustomView mMyCustomView;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_message_layout;
    }

    @Override
    public void setViewData(View view) {
        // EventBus throws if the same subscriber registers twice, so a second setViewData on the
        // same instance has to skip this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MainActivity.isAddFragment = true;
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMessageAdapter = new MessageAdapter(new ArrayList<RecentChatBean>());
        mMyCustomView = new MyCustomView(mActivity);
        mMessageAdapter.addHeaderView(mMyCustomView.getMainView());
        // The empty view starts hidden so it does not flash before the first load; the load
        // callback shows it only for an empty result.
        mMessageAdapter.setEmptyView(new MyEmptyView(mActivity, mMessageAdapter, R.mipmap.error_not_key, "暂无消息", null, null).getMainView());
        mMessageAdapter.getEmptyView().setVisibility(View.GONE);
        // With a header added, this keeps the customer-service header on screen while the list is
        // empty.
        mMessageAdapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener(this);
        mMessageAdapter.setOnItemLongClickListener(this);
        refreshLayout = view.findViewById(R.id.refresh_looking_list);
        // There is no paging: each refresh replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                addHistotyRecentList(false, null);
                // The list call ends without a callback when the body is empty, so the spinner
                // stops on its own.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        addHistotyRecentList(true, null);
    }

    /**
     * Reloads the list; withSetting also reloads the pinned / muted settings first. The callback,
     * when given, gets the list too.
     */
    public void addHistotyRecentList(boolean withSetting, final OnRencentChatListFinishCallBack callBack) {
        if (mMessageAdapter == null) return;
        if (withSetting) RecentChatSettingUtils.getInstance().getSettingData();
        // This is null when the fragment sits in another activity, and the list utility receives
        // it as it is.
        MainActivity mainActivity = mActivity instanceof MainActivity ? (MainActivity) mActivity : null;
        RecentChatListUtils.getInstance().getRecentList(mainActivity, new OnRencentChatListFinishCallBack() {
            @Override
            public void onFinish(List<RecentChatBean> recent) {
                // The adapter is checked again because the reply comes later.
                if (mMessageAdapter == null) return;
                mMessageAdapter.setNewData(recent);
                // A null or empty result shows the empty view; for example, 0 chats show it and 3
                // chats hide it.
                mMessageAdapter.getEmptyView().setVisibility(recent == null || recent.size() == 0 ? View.VISIBLE : View.GONE);
                // The caller's callback runs after the adapter has been updated and gets the same
                // list.
                if (callBack != null) callBack.onFinish(recent);
            }
        });
    }

    /**
     * Marks every chat as read on screen.
     */
    public void clearAllunRead() {
        if (mMessageAdapter == null) return;
        for (RecentChatBean bean : mMessageAdapter.getData()) {
            // This changes the counts on screen only; nothing here is sent to the server.
            bean.unread = 0;
        }
        mMessageAdapter.notifyDataSetChanged();
        mMyCustomView.setDotMunber(0);
    }

    private int indexOf(String winId) {
        List<RecentChatBean> data = mMessageAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // A row with a null win_id never matches, and a null winId matches no row.
            if (data.get(i).win_id != null && data.get(i).win_id.equals(winId)) return i;
        }
        return -1;
    }

    /**
     * An incoming chat message moves its chat to the top with one more unread, and is saved to the
     * server's recent list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatMessage message) {
        // A message without a remoteExtension carries no winId, so it is ignored.
        if (mMessageAdapter == null || message == null || message.remoteExtension == null) return;
        String winId = message.remoteExtension.winId;
        int index = indexOf(winId);
        RecentChatBean bean;
        // An existing row is taken out and re-added at index 0, keeping its unread count; a new
        // row starts with this message's id and winId. For example, a row at index 4 with 2 unread
        // ends up at index 0 with 3.
        if (index >= 0) {
            bean = mMessageAdapter.getData().get(index);
            mMessageAdapter.getData().remove(index);
        } else {
            bean = new RecentChatBean();
            bean.id = message.id;
            bean.win_id = winId;
        }
        bean.text = message;
        bean.update_time = message.timeData;
        bean.unread++;
        mMessageAdapter.getData().add(0, bean);
        mMessageAdapter.notifyDataSetChanged();
        // The list cannot be empty after the insert, so the empty view is hidden directly.
        mMessageAdapter.getEmptyView().setVisibility(View.GONE);
        RecentChatListUtils.saveChatHistory(bean);
    }

    /**
     * Sent by the chat screen when it is left: its last message, all read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecentPageListUpdater updater) {
        if (mMessageAdapter == null || updater == null) return;
        int index = indexOf(updater.win_id);
        // A chat that is not in the list is not built locally; instead the whole list is reloaded,
        // without the settings.
        if (index >= 0) {
            RecentChatBean bean = mMessageAdapter.getData().get(index);
            // Unlike the incoming-message path, this leaves the row where it is.
            bean.text = updater.chatMessage;
            bean.update_time = updater.chatMessage.timeData;
            bean.unread = 0;
            mMessageAdapter.notifyDataSetChanged();
        } else {
            addHistotyRecentList(false, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearUnReadMsg clearUnReadMsg) {
        // The event's id is compared with each row's win_id.
        if (mMessageAdapter == null || clearUnReadMsg == null || clearUnReadMsg.id == null) return;
        int index = indexOf(clearUnReadMsg.id);
        if (index >= 0) {
            mMessageAdapter.getData().get(index).unread = 0;
            mMessageAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomeChatMessage customeChatMessage) {
        if (mMyCustomView != null && customeChatMessage != null) {
            mMyCustomView.showCustonMsg(customeChatMessage.mChatMessage, !customeChatMessage.isChatLastMsg);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position given here is already in data terms, so getItem needs no correction for the
        // header.
        RecentChatBean bean = mMessageAdapter.getItem(position);
        bean.unread = 0;
        mMessageAdapter.notifyDataSetChanged();
        StartChatUtils.openChatView(mActivity, bean.win_id, -1);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
        final RecentChatBean bean = mMessageAdapter.getItem(position);
        V2DialogUtils.getInstance().showDialog(mActivity, "提示", "确定删除该聊天？", "取消", "删除", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and the adapter are handed on, so the list utility removes the row
                // itself.
                RecentChatListUtils.getInstance().deleteRecentItem(bean.win_id, mActivity, position, mMessageAdapter);
            }
        });
        // Returning true consumes the long press, so it does not also count as a click.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this list is gone, MainActivity saves incoming chats itself again.
        MainActivity.isAddFragment = false;
        // This undoes the register in setViewData; without it, EventBus would keep a reference to
        // this fragment and keep calling it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
