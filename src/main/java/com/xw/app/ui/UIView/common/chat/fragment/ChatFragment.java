/*
 * Shows one chat conversation in a vertical list hosted by V2ChatActivity. Pull-to-refresh asks
 * the activity for older history, using the earliest row's timeData as the cursor. The activity
 * feeds the result back through addData(time, list), which prepends rows and shifts the stored
 * index of the rows already shown. Outgoing text is queued on myHandler with a delay that
 * WYChatUtils computes from the last row's time; object messages go straight to
 * ChatMessageSendUtils. The isUpKeyBord flag tracks the soft keyboard: showing it scrolls to the
 * bottom, and touching the list hides it.
 */
package com.xw.app.ui.UIView.common.chat.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.RecentPageListUpdater;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.model.businessModel.chatmodel.WYChatUtils;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.ChatListAdapter;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;
import com.xw.app.ui.UIView.common.chat.utils.ChatMessageSendUtils;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.ui.myview.SpacesItemDecoration;
import com.xw.app.utils.callback.SoftKeyBoardListener;
import com.xw.app.utils.otherutil.SoftInputUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment {

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    @BindView(R.id.listview)
    public RecyclerView mRecyclerView;

    public ChatListAdapter mChatListAdapter;


    public final int SEND_MSG_CODE = 1011;




    public V2ChatUserInfoBean mChatUserInfoBean;
    public V2ChatActivity mV2ChatActivity;

    @Override
    public void setViewData(View rootView) {
        // The cast assumes the host is V2ChatActivity; history loading, refresh and the muted-chat
        // dialog all go through this reference.
        mV2ChatActivity = ((V2ChatActivity) getActivity());
        refreshLookingList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mChatListAdapter != null) {
                    // Stays 0 when the list is empty. addData(time, list) treats 0 as a first
                    // page, which clears the list and scrolls to the bottom.
                    long lastTime = 0;
                    if (mChatListAdapter.getItemCount() > 0) {
                        lastTime = mChatListAdapter.getItem(0).timeData;
                    }
                    mV2ChatActivity.addHistoryChat(lastTime);
                }
                // The spinner closes after a fixed 500 ms, whether or not the history has arrived
                // by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLookingList.finishRefresh();
                    }
                }, 500);

                if (mV2ChatActivity != null) {
                    mV2ChatActivity.refreshData();
                }
            }
        });
        // Only pull-down is used; loading more at the bottom is switched off.
        refreshLookingList.setEnableLoadMore(false);
        initview();
        listennerView();


    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_chat_layout;
    }

    private void initview() {
        // The adapter starts with an empty list; rows arrive only through the addData overloads
        // and onShowRevice.
        mChatListAdapter = new ChatListAdapter(mV2ChatActivity, this, new ArrayList<ChatMessage>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(30));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mChatListAdapter);


    }


    private void listennerView() {
        SoftKeyBoardListener.setListener(mV2ChatActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘弹出来了，滚动到最底部
                isUpKeyBord = true;
                moveItemeToDown();
            }

            @Override
            public void keyBoardHide(int height) {
                isUpKeyBord = false;
            }
        });

        // Returning true consumes the touch while the keyboard is up, so the first touch only
        // closes the keyboard and does not scroll the list.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return hideSoftInput();
            }
        });



    }

    /**
     * Returns whether it acted, which is also the onTouch result above.
     */
    public boolean hideSoftInput() {
        if (isUpKeyBord) {
            showLog("mRecyclerView:setOnClickListener");
            SoftInputUtil.hideSoftKeyboard(mV2ChatActivity);
            return true;
        }
        return false;
    }

    public boolean isUpKeyBord = false;

    private void moveItemeToDown() {
        if (mRecyclerView != null) {
            // Targets the last position, count - 1, so the newest message comes into view.
            mRecyclerView.scrollToPosition(mChatListAdapter.getItemCount() - 1);
        }
    }


    public void setChatUserInfoBean(V2ChatUserInfoBean chatUserInfoBean) {
        this.mChatUserInfoBean = chatUserInfoBean;
    }


    /**
     * 点击刷新列表
     */
    public void refresfHistory() {
        showLog("refresfHistory");
        // Adapter data must not change while the RecyclerView is computing a layout, so in that
        // case the reset is posted to run after the layout pass.
        if (mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mChatListAdapter.setNewData(new ArrayList<ChatMessage>());
                    // Time 0 asks for the newest page, and addData(0, list) will clear and refill
                    // the list.
                    mV2ChatActivity.addHistoryChat(0);
                }
            });
        } else {
            mChatListAdapter.setNewData(new ArrayList<ChatMessage>());
            mV2ChatActivity.addHistoryChat(0);
        }
    }

    /**
     * Created with the Looper of the thread that builds the fragment. It acts only on
     * SEND_MSG_CODE, and turns obj into text with String.valueOf.
     */
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_MSG_CODE) {
                ChatMessageSendUtils.sendContentMsg(mChatUserInfoBean, String.valueOf(msg.obj),
                        ChatFragment.this);
            }
        }
    };

    /**
     * 发送文本消息
     */
    public void sendMessge(String sendContent) {

        if (mChatUserInfoBean == null) return;
        // A chat marked off for its winId shows the dialog instead of sending anything.
        if (RecentChatSettingUtils.getInstance().isOffMassage(mChatUserInfoBean.winId)) {
            mV2ChatActivity.showUnReceviMsgDialog();
            return;
        }

        long lastTime = 0;

        if (mChatListAdapter.getItemCount() > 0) {
            // The newest row's time is passed to checkIsSendTimeMsg, and its result is used as the
            // millisecond delay before the send runs.
            lastTime = mChatListAdapter.getItem(mChatListAdapter.getItemCount() - 1).timeData;
        }

        int sendTime = WYChatUtils.getInstance().checkIsSendTimeMsg(mChatUserInfoBean.otherUid,
                mChatUserInfoBean, lastTime, mChatListAdapter);

        Message msg = new Message();
        msg.what = SEND_MSG_CODE;
        msg.obj = sendContent;
        myHandler.sendMessageDelayed(msg, sendTime);
    }

    /**
     * 发送对象消息（比如发送图片 自定义的格式）
     */
    public void sendObjectMessge(ChatMessage chatMessage) {
        if (RecentChatSettingUtils.getInstance().isOffMassage(mChatUserInfoBean.winId)) {
            mV2ChatActivity.showUnReceviMsgDialog();
            return;
        }

        // Types 5 and 6 are sent through sendReceviObjectMsg without the chat user info; every
        // other type is sent with mChatUserInfoBean.
        switch (chatMessage.msg_type) {
            case 5:
            case 6:
                ChatMessageSendUtils.sendReceviObjectMsg(chatMessage, ChatFragment.this);
                break;

            default:
                ChatMessageSendUtils.sendObjectMsg(chatMessage, mChatUserInfoBean,
                        ChatFragment.this);
                break;
        }
    }

    /**
     * 显示消息
     */
    public void onShowRevice(ChatMessage chatMessage) {
        if (chatMessage != null) {
            showLog("message:" + chatMessage.toString());
            // Marked isLeft before it is appended at the bottom, so the row shows as received.
            chatMessage.isLeft = true;
            mChatListAdapter.addData(chatMessage);
            moveItemeToDown();
        }
    }


    /**
     * 加载历史消息
     * 加到列表的头部
     *
     * @param data
     */

    public void addData(long time, List<ChatMessage> data) {
        if (data == null) return;


        // Time 0 marks the first page, so any rows from an earlier load are dropped before
        // prepending.
        if (time == 0) {
            mChatListAdapter.setNewData(new ArrayList<ChatMessage>());
        }

        showLog("addDatalist:" + data.size());

        // Shown messages move down by the prepended count, so their stored positions follow.
        for (ChatMessage shown : mChatListAdapter.getData()) {
            shown.index += data.size();
        }
        // For example, 3 shown rows with index 0..2 and 2 prepended rows: the shown rows become
        // 2..4, and the new rows take positions 0 and 1 with whatever index they already carry.
        mChatListAdapter.addData(0, data);
        // Only the first page scrolls to the bottom; for older pages the RecyclerView keeps its
        // own scroll position.
        if (time == 0)
            moveItemeToDown();
    }

    /**
     * 更换列表信息
     */
    public RecentPageListUpdater getUpDaterInfo() {
        // Built from the last row and its remoteExtension.winId. Returns null when there is no
        // adapter or the list is empty.
        if (mChatListAdapter != null) {
            List<ChatMessage> mChatMessageList = mChatListAdapter.getData();
            if (mChatMessageList != null && mChatListAdapter.getData().size() > 0) {
                ChatMessage endChatMessage =
                        mChatListAdapter.getData().get(mChatListAdapter.getData().size() - 1);
                return new RecentPageListUpdater(endChatMessage.remoteExtension.winId, endChatMessage);
            }
        }
        return null;
    }


    public V2ChatUserInfoBean getChatUserInfoBean() {
        return mChatUserInfoBean;
    }


    public void updaterMyselfData(ChatMessage mChatMessage) {
        // Replaces the row at its stored index, which only works while index matches the row's
        // position in the list.
        mChatListAdapter.setData(mChatMessage.index, mChatMessage);
    }


    public void addData(List<ChatMessage> data) {
        // Unlike the single-message overload below, this appends without setting index.
        mChatListAdapter.addData(data);
        moveItemeToDown();
    }

    public void addData(ChatMessage data) {
        // The size before adding equals the new row's position; for example, with 4 rows the new
        // row gets index 4.
        data.index = mChatListAdapter.getData().size();
        mChatListAdapter.addData(data);
        moveItemeToDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myHandler = null;
    }
}
