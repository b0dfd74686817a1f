/*
 * Supports a chat activity. On creation it closes the activity if the user profile or its chat
 * token is missing, and it opens the settings page with the conversation's details.
 */
package com.xw.app.ui.UIView.common.chat.utils;

import android.content.Intent;

import com.xw.app.bean.v2chat.bossbean.V2ChatUserBean;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.chat.ChatSettingActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

public class ChatUIUtils {
    public BaseActivity mV2ChatActivity;

    /**
     * checkToken may call finish(), but construction still completes and the object is returned.
     */
    public ChatUIUtils(BaseActivity activity) {
        this.mV2ChatActivity = activity;
        checkToken();
    }

    /**
     * 检查用户信息及云信token，缺失时关闭页面
     */
    private void checkToken() {
        if (UserInfoModel.getInstance().userBean == null) {
            ToastUtil.showShortToast("用户信息获取失败");
            mV2ChatActivity.finish();
            return;
        }
        // A profile can exist without a token; that case also closes the page.
        if (!MyTextUtis.isTextNotNull(UserInfoModel.getInstance().userBean.yunxin_token)) {
            ToastUtil.showShortToast("用户信息聊天注册失败");
            mV2ChatActivity.finish();
        }

    }

    public void toSettingPage(V2ChatUserInfoBean chatBean) {
        if (chatBean == null) {
            return;
        }
        // A boss passes the c_user entry to the settings page; any other role passes the b_user
        // entry.
        V2ChatUserBean userBean = StringStatusUtils.isBoss() ? chatBean.c_user : chatBean.b_user;
        Intent intent = new Intent(mV2ChatActivity, ChatSettingActivity.class);
        intent.putExtra("data", userBean);
        intent.putExtra("remark", chatBean.remark);
        intent.putExtra("winid", chatBean.winId);
        intent.putExtra("posts_id", chatBean.posts_id);
        intent.putExtra("project_id", chatBean.project_id);
        // E.g. post "B" and project "A" give B《A》; without a project name only the post is sent.
        if (MyTextUtis.isTextNotNull(chatBean.project_name)) {
            intent.putExtra("projectinfo", chatBean.posts_name + "《" + chatBean.project_name + "》");
        } else {
            intent.putExtra("projectinfo", chatBean.posts_name);
        }
        // Request code 1024 lets the activity's result handler pick out the reply from the
        // settings page.
        mV2ChatActivity.startActivityForResult(intent, 1024);
    }
}
