/*
 * Builds the action-menu entries shown in a chat for the current user's role and the
 * conversation's status fields, and picks the status label text. getMenuBtnData branches on
 * StringStatusUtils.isBoss() into a boss or actor builder that switches on bean.status. Audition
 * and show statuses hand off to second-level builders that switch on audition_status or
 * show_status, and some of those compare the current time with the bean's schedule strings through
 * StatusTimeUtils. Each builder returns a new ArrayList for the caller, and all methods are
 * static, sharing only the two substring fields.
 */
package com.xw.app.ui.UIView.common.chat.utils;

import com.xw.app.R;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.ui.UIView.common.chat.popview.V2ChatMenuBean;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatStatusBtnUtils {

    /**
     * Substrings matched by getStringStatusText; they equal the prefixes of the audition and show
     * status values in the switches below, and since they are non-final statics, reassigning one
     * changes how every later status is classified.
     */
    public static String auditionText = "AUDITON";
    public static String showText = "SHOW";

    /**
     * 根据角色和状态判断加载数据
     *
     * @param bean
     * @return
     */
    public static List<V2ChatMenuBean> getMenuBtnData(V2ChatUserInfoBean bean) {
        // A null bean yields null, while a bean whose status matches no case yields an empty list,
        // so callers must handle both.
        if (bean == null) return null;
        // The role comes from StringStatusUtils, not from the bean, so the same bean produces
        // different menus for boss and actor.
        if (StringStatusUtils.isBoss()) {
            return getBossMenuBtnData(bean);
        } else {
            return getActorMenuBtnData(bean);
        }
    }


    //获取状态状态文本
    public static String getStringStatusText(String status, String audition_status, String show_status) {
        // Containment is tested in order: any status holding "AUDITON" (e.g. "AUDITON_WAIT") uses
        // the audition text, then any holding "SHOW" (e.g. "SHOW_REJECT"), and anything else, such
        // as "DELIVERY", falls back to the position text.
        if (status.indexOf(auditionText) > -1) {
            return StringStatusUtils.getAuditionStatusText(status, audition_status);
        } else if (status.indexOf(showText) > -1) {
            return StringStatusUtils.getShowStatusText(status, show_status);
        } else {
            return StringStatusUtils.getPostionStatusText(status);
        }
    }


    /**
     * boss菜单处理显示
     *
     * @param bean
     * @return
     */
    public static List<V2ChatMenuBean> getBossMenuBtnData(V2ChatUserInfoBean bean) {
        List<V2ChatMenuBean> data = new ArrayList<V2ChatMenuBean>();
        // bean.status must be non-null, because a switch on a null String throws; an unmatched
        // status returns the empty list. The third constructor argument records the status string
        // that selected each entry.
        switch (bean.status) {
            case "DELIVERY":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "邀约试镜", bean.status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "录用演出", bean.status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "不合适", bean.status));
                break;
            case "AUDITON":
            case "AUDITON_WAIT":
            case "AUDITON_FINSHED":
                data.addAll(getBossAuditionStatusMenuBtnData(bean));
                break;
            // After an audition or show is cancelled, the boss gets the same two invitation
            // entries as in "DEFAULT", without the "不合适" entry that "DELIVERY" adds.
            case "AUDITON_CANCEL":
            case "SHOW_CANCEL":
            case "DEFAULT":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "邀约试镜", bean.status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "录用演出", bean.status));
                break;
            case "SHOW":
            case "SHOW_WAIT":
            case "SHOW_FINSHED":
            case "SHOW_REJECT":
                data.addAll(getBossShowStatusMenuBtnData(bean));
                break;
        }
        return data;
    }

    /**
     * actor
     * @param bean
     * @return
     */
    public static List<V2ChatMenuBean> getActorMenuBtnData(V2ChatUserInfoBean bean) {
        List<V2ChatMenuBean> data = new ArrayList<V2ChatMenuBean>();
        // Bare "AUDITON" and "SHOW" add their two entries directly, and the suffixed statuses,
        // cancellations included, go to the sub-builders; the boss menu instead treats both
        // cancellations like "DEFAULT".
        switch (bean.status) {
            case "DEFAULT":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "投递", bean.status));
                break;
            case "AUDITON":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "接受邀约", bean.status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "拒绝邀约", bean.status));
                break;
            case "AUDITON_WAIT":
            case "AUDITON_FINSHED":
            case "AUDITON_CANCEL":
                data.addAll(getActorAuditionStatusMenuBtnData(bean));
                break;
            case "SHOW":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "接受录用", bean.status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "拒绝录用", bean.status));
                break;
            case "SHOW_WAIT":
            case "SHOW_FINSHED":
            case "SHOW_CANCEL":
            case "SHOW_REJECT":
                data.addAll(getActorShowStatusMenuBtnData(bean));
                break;
        }
        return data;
    }

    public static List<V2ChatMenuBean> getBossAuditionStatusMenuBtnData(V2ChatUserInfoBean bean) {
        List<V2ChatMenuBean> data = new ArrayList<V2ChatMenuBean>();
        // Entries built here are tagged with audition_status rather than bean.status.
        switch (bean.audition_status) {
            case "WAIT_ACCEPT"://演员没接受
                //修改试镜，取消试镜
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "修改试镜", bean.audition_status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "取消试镜", bean.audition_status));
                break;
            case "ACCEPT":
                //试镜中到试镜完成
                long currentTimedata = StatusTimeUtils.getCurrentTime();
                // The start moment is the date and time strings joined by one space and parsed by
                // getDataTime; only when now is strictly after it are "试镜完成" and "没有试镜" shown,
                // otherwise, including exactly at start, only "取消试镜".
                String showTimedata = bean.date_start + " " + bean.time_start;
                if (currentTimedata > StatusTimeUtils.getDataTime(showTimedata)) {
                    data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "试镜完成", bean.audition_status));
                    data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "没有试镜", bean.audition_status));
                } else {
                    data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "取消试镜", bean.audition_status));
                }
                // Called after the time-based entries, so the video entry, when added, comes last.
                addAudtionVideoInfo(bean, data);
                break;
            case "ACTOR_YES_BOSS_NULL"://boss未确认
            case "ACTOR_NO_BOSS_NULL":
                //试镜到录用演出
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "试镜完成", bean.audition_status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "没有试镜", bean.audition_status));
                addAudtionVideoInfo(bean, data);
                break;
            // Once the boss side is YES, whatever the actor side, only "录用演出" is offered and no
            // video entry is appended.
            case "ACTOR_NULL_BOSS_YES":
            case "ACTOR_NO_BOSS_YES":
            case "ACTOR_YES_BOSS_YES":
                //录用演出
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "录用演出", bean.audition_status));
                break;
        }

        return data;
    }

    /**
     * 添加试镜视频信息
     * @param bean
     * @param data
     */
    public static void addAudtionVideoInfo(V2ChatUserInfoBean bean, List<V2ChatMenuBean> data) {
        // Only video_status == 1 adds the entry; 0 or any other value leaves the caller's list
        // unchanged. The list is modified in place.
        if (bean.video_status == 1) {//有视频说明填写评价直接显示
            data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "查看试镜视频", bean.audition_status));
        }
    }

    /**
     * 演员试镜
     *
     * @param bean
     * @return
     */
    public static List<V2ChatMenuBean> getActorAuditionStatusMenuBtnData(V2ChatUserInfoBean bean) {
        List<V2ChatMenuBean> data = new ArrayList<V2ChatMenuBean>();
        String okText = "";
        switch (bean.audition_status) {//公用时间段需要根据boss和actor接受状态来定试镜状态
            case "ACCEPT"://都点了同意
                // Upload is offered only while video_status is 0 and now is before judge_begin_at
                // as converted by getDataText; if a video exists or that moment has passed, ACCEPT
                // yields an empty list.
                if (bean.video_status == 0 && StatusTimeUtils.getCurrentTime() < StatusTimeUtils.getDataText(bean.judge_begin_at)) {
                    okText = "上传试镜视频";
                    data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, okText, bean.audition_status));
                }
                break;
            // The boss audition builder has no case for ACTOR_YES_BOSS_NO, so only the actor gets
            // an entry for it.
            case "ACTOR_YES_BOSS_NO"://boss单方拒绝
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "试镜申诉", bean.audition_status));
                break;
            case "ACTOR_NULL_BOSS_NO"://演员未确认
            case "ACTOR_NULL_BOSS_YES":
                long currentTime = StatusTimeUtils.getCurrentTime();
                String showTime = bean.date_start + " " + bean.time_start;
                // Same start-time test as the boss ACCEPT branch, but before the start nothing is
                // offered instead of a cancel entry.
                if (currentTime > StatusTimeUtils.getDataTime(showTime)) {
                    data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "试镜完成", bean.audition_status));
                    data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "没有试镜", bean.audition_status));
                }
                break;
        }
        return data;
    }

    /**
     * 初始化演出状态按钮信息
     *
     * @param bean
     * @return
     */
    public static List<V2ChatMenuBean> getBossShowStatusMenuBtnData(V2ChatUserInfoBean bean) {
        List<V2ChatMenuBean> data = new ArrayList<V2ChatMenuBean>();
        switch (bean.show_status) {
            case "WAIT_ACCEPT":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "取消演出", bean.show_status));
                break;
            case "BOSS_CANCEL_ACTOR_NO"://boss单方取消
            case "ACTOR_CANCEL_BOSS_NO"://actor单方取消
            case "ACCEPT"://都点了同意
                // The outer test passes when isAllowCancelShow accepts min_date_time_start or once
                // the start has arrived. Inside, strictly after the start the finish entry depends
                // on isExceedToday(max_date_time_stop); otherwise the cancel entry is shown. At
                // exactly the start millisecond the outer >= passes but the inner > fails, so
                // "取消演出" still appears.
                if (StatusTimeUtils.isAllowCancelShow(bean.min_date_time_start) || System.currentTimeMillis() >= StatusTimeUtils.getDataTime(bean.min_date_time_start)) {
                    //演出主动结束入口
                    if (System.currentTimeMillis() > StatusTimeUtils.getDataTime(bean.min_date_time_start)) {
                        if (StatusTimeUtils.isExceedToday(bean.max_date_time_stop)) {
                            data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "完成演出", bean.show_status));
                        }
                    } else {
                        data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "取消演出", bean.show_status));
                    }
                }
                break;
            case "BOSS_CANCEL_ACTOR_NULL"://boss发起取消actor没点
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "撤回(继续演出)", bean.show_status));
                break;
            case "ACTOR_CANCEL_BOSS_NULL":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "同意取消演出", bean.show_status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "拒绝取消演出", bean.show_status));
                break;
            // No start-time check applies here; isExceedToday on the stop time alone gates "完成演出",
            // and the brace-less if covers just that one add.
            case "ACTOR_YES_BOSS_NULL":
            case "ACTOR_NO_BOSS_NULL":
                if (StatusTimeUtils.isExceedToday(bean.max_date_time_stop))
                    data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "完成演出", bean.show_status));
                break;
        }
        return data;
    }


    public static List<V2ChatMenuBean> getActorShowStatusMenuBtnData(V2ChatUserInfoBean bean) {
        List<V2ChatMenuBean> data = new ArrayList<V2ChatMenuBean>();
        // There is no WAIT_ACCEPT case, and the actor's bare "SHOW" status is handled in
        // getActorMenuBtnData, so it never reaches this switch.
        switch (bean.show_status) {
            case "BOSS_CANCEL_ACTOR_NO"://boss单方取消
            case "ACTOR_CANCEL_BOSS_NO"://actor单方取消
            case "ACCEPT"://都点了同意
                // For these three statuses the list stays empty whatever the time checks return.
                if (StatusTimeUtils.isAllowCancelShow(bean.min_date_time_start) || System.currentTimeMillis() >= StatusTimeUtils.getDataTime(bean.min_date_time_start)) {
                    // no finish or cancel entry is offered to the actor here
                    StatusTimeUtils.getDataTime(bean.min_date_time_start);
                }
                break;
            // These two cases mirror the boss builder with roles swapped: the pair appears for
            // BOSS_CANCEL_ACTOR_NULL here and for ACTOR_CANCEL_BOSS_NULL there, and the single
            // "撤回(继续演出)" entry the other way round.
            case "BOSS_CANCEL_ACTOR_NULL":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "同意取消", bean.show_status));
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "拒绝取消", bean.show_status));
                break;
            case "ACTOR_CANCEL_BOSS_NULL":
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "撤回(继续演出)", bean.show_status));
                break;
            // The boss show builder has no ACTOR_YES_BOSS_NO case, so only the actor side gets an
            // entry for this status.
            case "ACTOR_YES_BOSS_NO"://boss单方拒绝
                //搞个申诉
                data.add(new V2ChatMenuBean(R.mipmap.icon_my_menu_4, "演出申诉", bean.show_status));
                break;
        }
        return data;
    }
}
