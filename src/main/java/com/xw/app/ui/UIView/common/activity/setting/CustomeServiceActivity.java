/*
 * Runs the customer-service chat with the fixed account mCustomeUid. Older history is loaded
 * through V2HistoryChatListUtils and prepended on pull-down. Text is sent at once through
 * V2WYYChatUtis. An image message is created first, then uploaded, then sent with the uploaded
 * URL, and a failure marks it sendStatus 2. Incoming messages arrive as CustomeChatMessage events
 * on EventBus, registered in initTitleViewFinish and unregistered in onDestroy. Each message's
 * index field must match its adapter position, because updaterData replaces items by index.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.CustomeChatMessage;
import com.xw.app.bean.v2chat.V2ChatDownMenuBean;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.model.businessModel.chatmodel.OnHistoryCallBack;
import com.xw.app.model.businessModel.chatmodel.V2ChatImgUpload;
import com.xw.app.model.businessModel.chatmodel.V2HistoryChatListUtils;
import com.xw.app.model.businessModel.chatmodel.V2WYYChatUtis;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.ChatDownMenuApdater;
import com.xw.app.ui.UIView.common.adapter.CustomeChatListAdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.SpacesItemDecoration;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.SoftKeyBoardListener;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SoftInputUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客服聊天
 */
public class CustomeServiceActivity extends BaseTitleActivity {
    /**
     * Peer account used both in session ids and in NIM's unread and chatting-account calls.
     */
    public static final String mCustomeUid = "50000";
    @BindView(R.id.listview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.input)
    public EditText editText;
    @BindView(R.id.btn_send)
    public TextView sendText;
    @BindView(R.id.addview)
    public ImageView addViewImage;
    @BindView(R.id.menu_gradview)
    public GridView mGridView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    public CustomeChatListAdapter mCustomeChatListAdapter;
    public V2ChatImgUpload mV2ChatImgUpload;
    /**
     * Follows keyboard visibility as reported by SoftKeyBoardListener. hideSoftInput reads it to
     * decide whether to consume a touch on the list.
     */
    public boolean isUpKeyBord = false;
    public V2HistoryChatListUtils mV2HistoryChatListUtils;


    @Override
    public int setLayoutId() {
        return R.layout.activity_customeservice_layout;
    }


    @Override
    public void initTitleViewFinish(ImageView imgLeft, TextView titleText, LinearLayout parent) {
        titleText.setText("客服");
        // Registering here lets incoming messages be appended even before history finishes
        // loading.
        EventBus.getDefault().register(this);
        mV2ChatImgUpload = new V2ChatImgUpload(this);
        // The send button stays hidden until the input has text; the text watcher swaps it with
        // the menu button.
        sendText.setVisibility(View.GONE);
        // initListView must run before initHistory, because addHistoryData discards results while
        // the adapter is null.
        initListView();
        listennerView();
        initHistory();
    }

    private void initHistory() {
        refreshLookingList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHistoryData(false);
            }
        });
        // Only pull-down is enabled, and it loads older history.
        refreshLookingList.setEnableLoadMore(false);
        mV2HistoryChatListUtils = new V2HistoryChatListUtils();
        // The first load passes true so the list jumps to the newest message; pull-down passes
        // false so the scroll position is kept.
        getHistoryData(true);
    }

    private void getHistoryData(final boolean isRefresh) {
        mV2HistoryChatListUtils.getHistoryList(isRefresh, new OnHistoryCallBack() {
            @Override
            public void onFinish(List<V2ChatMessage> mData2) {
                addHistoryData(isRefresh, mData2);
            }
        });
    }

    /**
     * Inserts older messages at position 0, then renumbers the index of every message pushed down.
     * For example, with 5 messages shown and 3 older ones added, the previous items now at
     * positions 3 to 7 get index 3 to 7.
     */
    public void addHistoryData(boolean isRefresh, List<V2ChatMessage> mData2) {
        // finishRefresh runs before the empty check, so the spinner stops even when no more
        // history exists.
        if (refreshLookingList != null) refreshLookingList.finishRefresh();
        if (mData2 == null || mCustomeChatListAdapter == null || mData2.size() == 0) return;
        mCustomeChatListAdapter.addData(0, mData2);
        List<V2ChatMessage> all = mCustomeChatListAdapter.getData();
        for (int i = mData2.size(); i < all.size(); i++) {
            all.get(i).index = i;
        }
        if (isRefresh) {
            moveItemeToDown();
        }
    }

    /**
     * 发送消息，图片消息只创建并返回，由上传完成后发送
     */
    private V2ChatMessage sendMessge(int msgType, String content) {
        // Returns null without sending when no user is cached. Type 10 is an image: its message is
        // built with the path in brackets and returned for upload, not sent. Every other type is
        // sent at once and null is returned. The new message gets index equal to the current list
        // size, plus the time of the last message, or 0 when the list is empty.
        if (UserInfoModel.getInstance().userBean == null) return null;
        if (mCustomeChatListAdapter != null) {
            int index = mCustomeChatListAdapter.getData().size();
            long lastTime = 0;
            if (index > 0) {
                lastTime = mCustomeChatListAdapter.getData().get(index - 1).time;
            }
            // The session id puts the service account first for non-boss users and last for
            // bosses. For example, uid 123 gives "50000_123", or "123_50000" for a boss.
            String session = mCustomeUid + "_" + UserInfoModel.getInstance().userBean.uid;
            if (StringStatusUtils.isBoss()) {
                session = UserInfoModel.getInstance().userBean.uid + "_" + mCustomeUid;
            }
            if (msgType == 10) {
                return V2WYYChatUtis.getCustomeImageMsg(index, msgType, mCustomeUid, session, "[" + content + "]", lastTime, this);
            } else {
                V2WYYChatUtis.sendCustomeMsg(index, msgType, mCustomeUid, session, content, lastTime, this);
            }
        }
        return null;
    }

    /**
     * Appends at the end and scrolls so the new message is visible.
     */
    public void addData(V2ChatMessage msg) {
        showLog("message-send:" + msg.toString());
        mCustomeChatListAdapter.addData(msg);
        moveItemeToDown();
    }

    private void listennerView() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                if (s.length() > 0) {
                    sendText.setVisibility(View.VISIBLE);
                    addViewImage.setVisibility(View.GONE);
                } else {
                    sendText.setVisibility(View.GONE);
                    addViewImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isUpKeyBord = true;
                // Scrolls to the bottom when the keyboard opens so the last message stays in view.
                moveItemeToDown();
            }

            @Override
            public void keyBoardHide(int height) {
                isUpKeyBord = false;
            }
        });
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes the touch only while the keyboard is up; otherwise the list scrolls as
                // usual.
                return hideSoftInput();
            }
        });
    }

    @OnClick(R.id.addview)
    public void addview(View view) {
        // The tag holds the menu state as "0" (closed) or "1" (open). It must already be a String
        // before the first click, or the cast and equals fail.
        if (((String) addViewImage.getTag()).equals("0")) {
            addViewImage.setTag("1");
            mGridView.setVisibility(View.VISIBLE);
            addViewImage.setImageResource(R.mipmap.icon_chat_closemenu);
            addDownMenuItem();
        } else {
            addViewImage.setTag("0");
            mGridView.setVisibility(View.GONE);
            addViewImage.setImageResource(R.mipmap.icon_chat_menu);
            // Closing drops the adapter; reopening rebuilds it through addDownMenuItem.
            mGridView.setAdapter(null);
        }
    }

    @OnClick(R.id.btn_send)
    public void inputText(View view) {
        String str = editText.getText().toString();
        // Blank input is rejected with a toast. Otherwise the field is cleared and the text is
        // sent as type 1.
        if (MyTextUtis.isTextNotNull(str)) {
            editText.setText("");
            sendMessge(1, str);
        } else {
            ToastUtil.showLongToast("请不要输入空内容");
        }
    }

    private void initListView() {
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mCustomeChatListAdapter = new CustomeChatListAdapter(this, new ArrayList<V2ChatMessage>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        int space = 30;
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(space));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mCustomeChatListAdapter);
    }

    private void moveItemeToDown() {
        // Scrolls to the last adapter position.
        mRecyclerView.scrollToPosition(mCustomeChatListAdapter.getItemCount() - 1);
    }

    public boolean hideSoftInput() {
        if (isUpKeyBord) {
            showLog("mRecyclerView:setOnClickListener");
            SoftInputUtil.hideSoftKeyboard(this);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a single album entry. Clicking any entry closes the menu, resets the tag to "0" and
     * opens the single-image picker.
     */
    private void addDownMenuItem() {
        List<V2ChatDownMenuBean> mMenuBeans = new ArrayList<>();
        mMenuBeans.add(new V2ChatDownMenuBean(R.mipmap.img_menu_poto, "相册"));
        mGridView.setAdapter(new ChatDownMenuApdater(this, mMenuBeans));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                addViewImage.setTag("0");
                mGridView.setVisibility(View.GONE);
                addViewImage.setImageResource(R.mipmap.icon_chat_menu);
                ImageChooseUtils.ImgeSigleChoose(CustomeServiceActivity.this, false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode111:" + requestCode + ",resultCode" + resultCode);
        // Reacts only to a successful result from PictureSelector's choose request.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            sendImgChoosePath(ImageChooseUtils.getSingleImgPath(images));
        }
    }

    /**
     * Creates the image message first so it has a list index, then uploads. If sendMessge returns
     * null, uploadImg returns at once.
     */
    public void sendImgChoosePath(String path) {
        if (MyTextUtis.isTextNotNull(path)) {
            V2ChatMessage msg = sendMessge(10, path);
            uploadImg(msg, path);
        }
    }

    /**
     * 上传图片，并且发送
     *
     * @param message
     * @param path
     */
    public void uploadImg(final V2ChatMessage message, String path) {
        // A missing path with an existing message marks it failed (sendStatus 2) and redraws it; a
        // null message ends here.
        if (message == null || !MyTextUtis.isTextNotNull(path)) {
            if (message != null) {
                message.sendStatus = 2;
                updaterData(message);
            }
            return;
        }
        mV2ChatImgUpload.uploadChatImgFile(path, new UploadCallback() {

            @Override
            public void onError(String error) {
                message.sendStatus = 2;
                updaterData(message);
            }

            @Override
            public void onFinish(String url, String fileName) {
                showLog("上传成功，开始发送:");
                // Wraps the URL in brackets, the same format sendMessge uses for the local path.
                final String newUrl = "[" + url + "]";
                showLog("上传成功，message:" + message.toString());
                // Posts the send to the UI thread, so it and any list update it causes run on the
                // main thread whichever thread delivers the upload result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        V2WYYChatUtis.SendCustomeImageMsg(message, newUrl, CustomeServiceActivity.this);
                    }
                });
            }
        });
    }

    public void updaterData(V2ChatMessage msg) {
        showLog("message-finish:" + msg.toString());
        // Replaces the item at msg.index, so a wrong index would overwrite a different message.
        mCustomeChatListAdapter.setData(msg.index, msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the unread count and marks this peer as the current chat partner while the screen
        // is visible; onPause resets the partner.
        NIMClient.getService(MsgService.class).clearUnreadCount(CustomeServiceActivity.mCustomeUid, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).setChattingAccount(CustomeServiceActivity.mCustomeUid, SessionTypeEnum.P2P);

    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开聊天页面时重置“正在聊天对象”
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts the newest message with isChatLastMsg true. This activity's own subscriber ignores
        // that flag, so the event is not added here again.
        if (mCustomeChatListAdapter != null && mCustomeChatListAdapter.getData().size() > 0) {
            V2ChatMessage msg = mCustomeChatListAdapter.getData().get(mCustomeChatListAdapter.getData().size() - 1);
            EventBus.getDefault().post(new CustomeChatMessage(true, msg));
        }
        V2WYYChatUtis.setMsgRead();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomeChatMessage event) {
        // Only events with isChatLastMsg false are incoming messages to display; the unread count
        // is cleared because the chat is open.
        if (!event.isChatLastMsg) {
            onShowRevice(event.mChatMessage);

            NIMClient.getService(MsgService.class).clearUnreadCount(CustomeServiceActivity.mCustomeUid, SessionTypeEnum.P2P);
        }
    }

    private void onShowRevice(V2ChatMessage message) {
        if (message == null) return;
        showLog("message:" + message.toString());
        // Marks the message as received so the adapter can lay it out as incoming.
        message.isLeft = true;
        mCustomeChatListAdapter.addData(message);
        moveItemeToDown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the permission request with code 103 returns, the picker is opened again whatever
        // grantResults holds.
        if (requestCode == 103) {
            //相册
            ImageChooseUtils.ImgeSigleChoose(this, false);
        }
    }
}
