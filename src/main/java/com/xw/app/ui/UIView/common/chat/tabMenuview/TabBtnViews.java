/*
 * Builds a row of action buttons inside a LinearLayout from a list of chat menu entries, and sends
 * a status request when one is tapped. The constructor clears the parent, keeps the activity, the
 * ChatBtnDownUtils and the status callback, then inflates one button per entry. Each button
 * carries the entry name as both its label and its tag, and its background colour is chosen from
 * that name. On click the name is read back from the tag and passed, with the chat user info held
 * by ChatBtnDownUtils, to StatusRequestUtils, but only when checkSendRequest allows it.
 */
package com.xw.app.ui.UIView.common.chat.tabMenuview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.chat.popview.V2ChatMenuBean;
import com.xw.app.ui.UIView.common.chat.request.StatusRequestCallBack;
import com.xw.app.ui.UIView.common.chat.request.StatusRequestUtils;
import com.xw.app.ui.UIView.common.chat.utils.ChatBtnDownUtils;

import java.util.List;

public class TabBtnViews implements View.OnClickListener {
    public BaseActivity activity;
    public ChatBtnDownUtils mChatBtnDownUtils;
    public StatusRequestCallBack mStatusRequestCallBack;

    public TabBtnViews(BaseActivity base, LinearLayout mMenuprantview, ChatBtnDownUtils mChatBtnDownUtils,
                       List<V2ChatMenuBean> list, StatusRequestCallBack mStatusRequestCallBack) {
        // Clearing first means a rebuilt menu replaces the previous buttons instead of being
        // appended after them.
        mMenuprantview.removeAllViews();
        activity = base;
        this.mChatBtnDownUtils = mChatBtnDownUtils;
        this.mStatusRequestCallBack = mStatusRequestCallBack;
        addView(mMenuprantview, list, base);

    }

    /**
     * 添加view到parentview
     *
     * @param mParentView
     * @param list
     * @param base
     */
    private void addView(LinearLayout mParentView, List<V2ChatMenuBean> list, BaseActivity base) {
        // An empty or null list leaves the parent empty, since it was already cleared in the
        // constructor.
        if (list == null || list.size() == 0)
            return;

        for (int j = 0; j < list.size(); j++) {
            View childeView = LayoutInflater.from(base).inflate(R.layout.menubtn_layout, null);
            Button menuButton = childeView.findViewById(R.id.btnvew);
            // The id is the list index, e.g. the third entry gets id 2; onClick does not use it
            // and reads the tag instead.
            menuButton.setId(j);
            // The tag holds the entry name so the shared onClick can tell which action was chosen.
            menuButton.setTag(list.get(j).name);
            menuButton.setText(list.get(j).name);
            menuButton.setOnClickListener(this);
            setBtnBg(menuButton, list.get(j).name);
            // Inserting at index j keeps the buttons in the same order as the list.
            mParentView.addView(childeView, j);

        }


    }

    /**
     * Chooses the background by exact label: the listed refusal and cancel labels get black, the
     * listed hire, recall, review and appeal labels get red, and any other label falls to blue.
     */
    private void setBtnBg(Button menuButton, String text) {
        switch (text) {
            case "不合适":
            case "取消试镜":
            case "没有试镜":
            case "取消演出":
            case "没有演出":
                menuButton.setBackgroundResource(R.mipmap.v3_chat_btn_black);
                break;

            case "录用演出":
            case "撤回":
            case "完成演出":
            case "评审":
            case "修改评审":
            case "试镜申诉":
            case "演出申诉":
                menuButton.setBackgroundResource(R.mipmap.v3_chat_btn_red);
                break;
            default:
                menuButton.setBackgroundResource(R.mipmap.v3_chat_btn_blue);
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        final String btnName = (String) v.getTag();
        // checkSendRequest shows a dialog and returns false when messages for this chat are
        // switched off, and then no request is sent.
        if (mChatBtnDownUtils.checkSendRequest()) {
            StatusRequestUtils.requetStatusSer(activity, btnName, mChatBtnDownUtils.getChatUserInfoBean(), mStatusRequestCallBack);
        }


    }
}
