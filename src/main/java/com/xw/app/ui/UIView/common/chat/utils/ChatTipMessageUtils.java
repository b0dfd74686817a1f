/*
 * Builds chat notice messages for audition and show events and hands them to one static listener
 * instead of sending them itself. Callers first give the shared instance the conversation bean via
 * setChatUserInfoBean and register the callback. Each event method then checks that the bean is
 * set, fills its texts with getProjectInfo, and passes two texts to sendTipMessge, which packs
 * them into one ChatMessage. Several methods choose their texts, or skip sending, according to
 * StringStatusUtils.isBoss(). After clearData drops the bean and the listener, the event methods
 * return without sending.
 */
package com.xw.app.ui.UIView.common.chat.utils;

import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.bean.v2chat.bossbean.V2SpecialInfoBean;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.Date;

public class ChatTipMessageUtils {

    /**
     * Receives each built message; the utility keeps no record of it after this call.
     */
    public interface OnTipMessageCallBack {
        void onFinish(ChatMessage message);
    }

    /**
     * Holds the one shared instance; getInstance creates it on the first call and returns the same
     * object afterwards.
     */
    public static ChatTipMessageUtils mChatTipMessageUtils;
    /**
     * Static, so one listener serves every user of this class; registering another replaces it.
     */
    public static OnTipMessageCallBack mOnTipMessageCallBack;
    /**
     * Conversation data read by getProjectInfo and attached to every message; while it is null the
     * event methods do nothing.
     */
    public V2ChatUserInfoBean mChatUserInfoBean;

    public static ChatTipMessageUtils getInstance() {
        if (mChatTipMessageUtils == null) {
            mChatTipMessageUtils = new ChatTipMessageUtils();
        }
        return mChatTipMessageUtils;
    }

    /**
     * Reads mChatUserInfoBean without a null check, so it is only called after isAllowSend has
     * passed. With a project name the label shows both project and post, otherwise only the post;
     * e.g. project "A" and post "B" give 《项目：A 职位：B》.
     */
    private String getProjectInfo() {
        if (MyTextUtis.isTextNotNull(mChatUserInfoBean.project_name)) {
            return "《项目：" + mChatUserInfoBean.project_name + " 职位：" + mChatUserInfoBean.posts_name + "》";
        }
        return "《职位：" + mChatUserInfoBean.posts_name + "》";
    }

    /**
     * Only checks the bean; a missing callback is handled later, in sendTipMessge.
     */
    private boolean isAllowSend() {
        return mChatUserInfoBean != null;
    }

    public static void setOnTipMessageCallBack(OnTipMessageCallBack mOnTipMessageCallBack) {
        ChatTipMessageUtils.mOnTipMessageCallBack = mOnTipMessageCallBack;
    }

    /**
     * 主角拒绝试镜
     */
    public void actorConfitAudition() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "对方已拒绝" + getProjectInfo() + "的试镜邀约";
        String selfTip = "您已拒绝" + getProjectInfo() + "的试镜邀约";
        sendTipMessge(objTip, selfTip);
    }

    public void actorDelivery() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip = "您已投递" + getProjectInfo();
        String objTip = "对方投递了" + getProjectInfo();
        sendTipMessge(objTip, selfTip);
    }

    public void actorNOT_IF() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "已标记对方不合适" + getProjectInfo();
        String selfTip = "您暂不适合" + getProjectInfo() + "，建议您看看其他热门职位";
        sendTipMessge(objTip, selfTip);
    }

    /**
     * 主角同意试镜
     */
    public void actorReciveAudition() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "对方已接受" + getProjectInfo() + "的试镜邀约";
        String selfTip = "您已接受" + getProjectInfo() + "的试镜邀约";
        sendTipMessge(objTip, selfTip);
    }

    public void auditionBossFinish() {
        if (!isAllowSend()) {
            return;
        }
        String objTip;
        String selfTip;

        // Only the boss side sends the completion texts; any other role still sends a message,
        // with a single space on each side of the separator.
        if (StringStatusUtils.isBoss()) {
            selfTip = "您已完成" + getProjectInfo() + "的试镜";
            objTip = "对方已完成" + getProjectInfo() + "的试镜";
            sendTipMessge(selfTip, objTip);
        } else {
            sendTipMessge(" ", " ");
        }
    }

    public void auditionBossUnFinish() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip;
        // Non-boss roles send nothing here.
        if (StringStatusUtils.isBoss()) {
            selfTip = getProjectInfo() + "未试镜";
            sendTipMessge(selfTip, selfTip);
        }
    }

    public void bossCancelAudition() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "对方已取消" + getProjectInfo() + "的试镜邀约";
        String selfTip = "您已取消" + getProjectInfo() + "的试镜邀约";
        sendTipMessge(selfTip, objTip);
    }

    public void bossEditAudition() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip = "您已经成功修改" + getProjectInfo() + "的试镜邀请";
        // The empty second text gives content that ends with the "_" separator and has nothing
        // after it.
        sendTipMessge(selfTip, "");
    }

    public void bossEditShow() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip = "您已经成功修改" + getProjectInfo() + "的演出邀请";
        sendTipMessge(selfTip, "");
    }

    /**
     * Also clears the static listener, so every holder of the instance stops receiving messages
     * until a listener is set again.
     */
    public void clearData() {
        mChatUserInfoBean = null;
        mOnTipMessageCallBack = null;
    }

    /**
     * 拒绝演出邀请
     */
    public void confitShowInvition() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "对方已拒绝" + getProjectInfo() + "的演出";
        String selfTip = "您已拒绝" + getProjectInfo() + "的演出";
        sendTipMessge(objTip, selfTip);
    }

    public void invintActor() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "您向对方发起" + getProjectInfo() + "的试镜邀约，请等待对方接受";
        String selfTip = "对方向您发起" + getProjectInfo() + "的试镜邀约";
        sendTipMessge(objTip, selfTip);
    }

    public void onAgreeCancelShow() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip = getProjectInfo() + "的演出已取消";
        sendTipMessge(selfTip, selfTip);
    }

    public void onCancelShow() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip;
        String objTip;
        // The same two phrases swap places by role, so the first argument to sendTipMessge differs
        // between boss and non-boss.
        if (StringStatusUtils.isBoss()) {
            objTip = "您已发起取消" + getProjectInfo() + "的演出，等待对方确认";
            selfTip = "对方请求取消" + getProjectInfo() + "的演出";
        } else {
            objTip = "对方请求取消" + getProjectInfo() + "的演出";
            selfTip = "您已发起取消" + getProjectInfo() + "的演出，等待对方确认";
        }
        sendTipMessge(objTip, selfTip);
    }

    public void onConfitCancelShow() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip;
        String objTip;
        if (StringStatusUtils.isBoss()) {
            objTip = "您已拒绝" + getProjectInfo() + "的演出";
            selfTip = "对方拒绝取消" + getProjectInfo() + "的演出";
        } else {
            objTip = "对方拒绝取消" + getProjectInfo() + "的演出";
            selfTip = "您已拒绝" + getProjectInfo() + "的演出";
        }
        sendTipMessge(objTip, selfTip);
    }

    /**
     * 撤回演出
     */
    public void onRecallCancelShow() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip;
        String objTip;
        if (StringStatusUtils.isBoss()) {
            objTip = "您已撤回" + getProjectInfo() + "的演出";
            selfTip = "对方已撤回" + getProjectInfo() + "的演出";
        } else {
            selfTip = "您已撤回" + getProjectInfo() + "的演出";
            objTip = "对方已撤回" + getProjectInfo() + "的演出";
        }
        sendTipMessge(objTip, selfTip);
    }

    public void onShowBossFinish() {
        if (!isAllowSend()) {
            return;
        }
        String objTip;
        String selfTip;
        // Non-boss roles send nothing here.
        if (StringStatusUtils.isBoss()) {
            selfTip = "您已完成" + getProjectInfo() + "的演出";
            objTip = "对方已完成" + getProjectInfo() + "的演出";
            sendTipMessge(selfTip, objTip);
        }
    }

    public void onShowBossUnFinish() {
        if (!isAllowSend()) {
            return;
        }
        String selfTip;
        if (StringStatusUtils.isBoss()) {
            selfTip = getProjectInfo() + "未演出";
            sendTipMessge(selfTip, selfTip);
        }
    }


    /**
     * 接受演出邀请
     */
    public void reciveShowInvition() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "对方已接受" + getProjectInfo() + "的演出";
        String selfTip = "您已接受" + getProjectInfo() + "的演出";
        sendTipMessge(objTip, selfTip);
    }

    /**
     * Needs mChatUserInfoBean to be set, since it writes specialInfo into it. That bean is the
     * same object later messages attach, so they also carry this specialInfo. The msg_type here is
     * 5.
     */
    public void sendAuditionMessge(V2SpecialInfoBean specialInfo) {
        ChatMessage message = new ChatMessage();
        message.msg_type = 5;
        message.msg_content = "接受试镜消息";
        message.timeData = new Date().getTime();
        mChatUserInfoBean.specialInfo = specialInfo;
        message.remoteExtension = mChatUserInfoBean;
        if (mOnTipMessageCallBack != null) {
            mOnTipMessageCallBack.onFinish(message);
        }
    }

    public void sendShowInvition() {
        if (!isAllowSend()) {
            return;
        }
        String objTip = "您向对方发起" + getProjectInfo() + "的演出邀请，请等待对方接受";
        String selfTip = "对方向您发起" + getProjectInfo() + "的演出邀请";
        sendTipMessge(objTip, selfTip);
    }

    /**
     * Works like sendAuditionMessge, but with msg_type 6 and its own text.
     */
    public void sendShowMessge(V2SpecialInfoBean specialInfo) {
        ChatMessage message = new ChatMessage();
        message.msg_type = 6;
        message.msg_content = "接受演出消息";
        message.timeData = new Date().getTime();
        mChatUserInfoBean.specialInfo = specialInfo;
        message.remoteExtension = mChatUserInfoBean;
        if (mOnTipMessageCallBack != null) {
            mOnTipMessageCallBack.onFinish(message);
        }
    }

    /**
     * Joins the two texts with "_" in argument order into one msg_type 3 message, stamped with the
     * current time in milliseconds; e.g. "X" and "Y" become "X_Y". If no listener is registered,
     * the message is built and then dropped.
     */
    public void sendTipMessge(String bossTip, String actorTip) {
        ChatMessage message = new ChatMessage();
        message.msg_type = 3;
        message.msg_content = bossTip + "_" + actorTip;
        message.timeData = new Date().getTime();
        if (mOnTipMessageCallBack != null) {
            message.remoteExtension = mChatUserInfoBean;
            mOnTipMessageCallBack.onFinish(message);
        }
    }

    /**
     * Must be called before the event methods, which otherwise return without doing anything.
     */
    public void setChatUserInfoBean(V2ChatUserInfoBean mChatUserInfoBean) {
        this.mChatUserInfoBean = mChatUserInfoBean;
    }
}
