/*
 * Fills each recent-chat row from its RecentChatBean and the ChatMessage it carries. The user and
 * post data come from the message's remoteExtension, so a row with no message or no extension
 * shows an empty name, avatar and project line. The preview text is chosen by message type in
 * getContentText, and removeChat drops a row by index only when that index is in range.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.RecentChatBean;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserBean;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.ui.UIcontrol.chat.ChatTimeUtil;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * Recent chats of the messages tab: the other side (a boss sees the actor, an actor the boss), the
 * post and project, the last message, its time, the unread count and the pinned mark.
 */
public class MessageAdapter extends BaseQuickAdapter<RecentChatBean, BaseViewHolder> {

    public MessageAdapter(@Nullable List<RecentChatBean> data) {
        super(R.layout.recent_chat_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecentChatBean item) {
        ChatMessage message = item.text;
        V2ChatUserInfoBean info = message != null ? message.remoteExtension : null;
        // other stays null when the message or its extension is missing, and each use below falls
        // back to an empty string.
        V2ChatUserBean other = null;
        if (info != null) {
            other = StringStatusUtils.isBoss() ? info.c_user : info.b_user;
        }
        helper.setText(R.id.name, other != null ? other.nick_name : "");
        ImageShowUtils.getInstance().showCircleImage(mContext, other != null ? other.profile : "", (ImageView) helper.getView(R.id.hreadimg));
        String projectInfo = "";
        if (info != null) {
            // Example: posts_name Lead and project_name Spring give Lead《Spring》; an empty project
            // name leaves just the post name, which may itself be null, hence the check below.
            projectInfo = MyTextUtis.isTextNotNull(info.project_name) ? info.posts_name + "《" + info.project_name + "》" : info.posts_name;
        }
        helper.setText(R.id.projectinfo, projectInfo == null ? "" : projectInfo);
        helper.setText(R.id.content, getContentText(message));
        // update_time is turned into a string for ChatTimeUtil; 0 or a negative time leaves the
        // time blank.
        helper.setText(R.id.time, item.update_time > 0 ? ChatTimeUtil.LongFormatDateTime(item.update_time + "") : "");
        TextView unread = helper.getView(R.id.unread);
        if (item.unread > 0) {
            unread.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 100 shows 99+, while 7 shows 7.
            unread.setText(item.unread > 99 ? "99+" : "" + item.unread);
        } else {
            unread.setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled row never keeps the pinned colour of the chat it showed
        // before.
        helper.getView(R.id.itemview).setBackgroundColor(item.isTop ? 0xfff5f5f5 : 0xffffffff);
    }

    /**
     * Message types as in the chat list: 1 text, 3 tip, 4 post card, 5 audition, 6 hire notice.
     */
    private String getContentText(ChatMessage message) {
        if (message == null) return "";
        // Types 4 to 6 show a bracketed label; every other type, including text and tip, shows
        // msg_content, or nothing when it is null.
        switch (message.msg_type) {
            case 4:
                return "[职位信息]";
            case 5:
                return "[试镜邀请]";
            case 6:
                return "[录用通知]";
            default:
                return message.msg_content == null ? "" : message.msg_content;
        }
    }

    /**
     * Drops the chat at index, after the server has deleted it.
     */
    public void removeChat(int index) {
        // An index outside the current list is ignored, so a stale position does nothing.
        if (index >= 0 && index < getData().size()) {
            remove(index);
        }
    }
}
