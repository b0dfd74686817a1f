/*
 * Drives the chat screen's text input and its bar of action buttons. The constructor finds the
 * menu container inside the scroll view and the input field and send button inside the input view,
 * and wires the send button to hand trimmed, non-empty text to an optional OnInputCallBack.
 * setData stores the chat user info and then decides whether the action bar is shown; when it is,
 * TabBtnViews fills it on the UI thread. setData must run before checkSendRequest or
 * getChatUserInfoBean, because both read the stored bean.
 */
package com.xw.app.ui.UIView.common.chat.utils;

import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.xw.app.R;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;
import com.xw.app.ui.UIView.common.chat.popview.V2ChatMenuBean;
import com.xw.app.ui.UIView.common.chat.request.StatusRequestCallBack;
import com.xw.app.ui.UIView.common.chat.tabMenuview.TabBtnViews;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * 获取菜单列表
 */
public class ChatBtnDownUtils {
    /**
     * Set only by setData and null until then; checkSendRequest dereferences it.
     */
    public V2ChatUserInfoBean mChatUserInfoBean;
    public StatusRequestCallBack mStatusRequestCallBack;
    public HorizontalScrollView mHorizontalScrollView;
    public V2ChatActivity mV2ChatActivity;
    public LinearLayout mMenuprantview;
    public AppCompatEditText editText;
    public ImageView send;

    public ChatBtnDownUtils(V2ChatActivity mV2ChatActivity, HorizontalScrollView mHorizontalScrollView,
                            View mInputView, OnInputCallBack onInputCallBack, StatusRequestCallBack mStatusRequestCallBack) {
        this.mV2ChatActivity = mV2ChatActivity;
        this.mHorizontalScrollView = mHorizontalScrollView;
        this.mStatusRequestCallBack = mStatusRequestCallBack;
        mMenuprantview = mHorizontalScrollView.findViewById(R.id.menuprantview);
        editText = mInputView.findViewById(R.id.input);
        send = mInputView.findViewById(R.id.btn_send);
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so text of only spaces becomes empty and gets the toast
                // instead of being sent.
                String content = editText.getText().toString().trim();
                if (MyTextUtis.isTextNotNull(content)) {
                    if (onInputCallBack != null)
                        onInputCallBack.onIntputFinish(content);
                    // The field is cleared only after accepted content, whether or not a callback
                    // was given.
                    editText.setText("");
                } else {
                    ToastUtil.showLongToast("请不要输入空内容");
                }

            }
        });
    }

    public interface OnInputCallBack {
        void onIntputFinish(String content);
    }


    private void showMenuList(final StatusRequestCallBack mStatusRequestCallBack) {
        // The bar is hidden unless is_show is 1 and posts_status is neither 7 nor 8; for example
        // is_show 1 with posts_status 8 still hides it.
        if (mChatUserInfoBean.is_show != 1 || (mChatUserInfoBean.posts_status == 7 || mChatUserInfoBean.posts_status == 8)) {
            mHorizontalScrollView.setVisibility(View.GONE);
            return;
        }
        // This is the same check the buttons use on click, so when messages are off the dialog can
        // already appear while data is being set.
        if (!checkSendRequest()) {
            mHorizontalScrollView.setVisibility(View.GONE);
            return;
        }
        // The entries come from the current bean; a null or empty result hides the bar.
        final List<V2ChatMenuBean> list = ChatStatusBtnUtils.getMenuBtnData(mChatUserInfoBean);
        if (list != null && list.size() > 0) {
            Log.i("menuIv", "menuIv:click11111");
            mHorizontalScrollView.setVisibility(View.VISIBLE);
            // Building the buttons is posted to the container's queue, so it runs on the UI thread
            // after this call returns.
            mMenuprantview.post(new Runnable() {
                @Override
                public void run() {
                    // The instance is not kept; the buttons hold it as their click listener.
                    new TabBtnViews(mV2ChatActivity, mMenuprantview, ChatBtnDownUtils.this, list, mStatusRequestCallBack);
                }
            });
        } else {
            mHorizontalScrollView.setVisibility(View.GONE);
        }
    }


    public boolean checkSendRequest() {
        // Mute state is looked up by the chat's winId.
        if (RecentChatSettingUtils.getInstance().isOffMassage(mChatUserInfoBean.winId)) {
            if (mV2ChatActivity != null)
                mV2ChatActivity.showUnReceviMsgDialog();
            return false;
        }
        return true;

    }

    public V2ChatUserInfoBean getChatUserInfoBean() {
        return mChatUserInfoBean;
    }

    /**
     * Each call re-evaluates and rebuilds the action bar for the new data.
     */
    public void setData(V2ChatUserInfoBean mChatUserInfoBean) {
        this.mChatUserInfoBean = mChatUserInfoBean;
        showMenuList(mStatusRequestCallBack);
    }

}
