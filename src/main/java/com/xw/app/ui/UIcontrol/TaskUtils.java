/*
 * Builds the points-task list for the current user. The constructor picks a fixed, ordered task
 * catalogue for the boss or actor role, then requests the server's task statuses. When the reply
 * arrives, server status and counters are merged into the catalogue entries, lock flags are set,
 * the list is sorted by status and handed to the listener. The catalogue must exist before the
 * request starts, because the callback reads taskMap.
 */
package com.xw.app.ui.UIcontrol;

import android.util.ArrayMap;
import android.util.Log;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.SerItamTaskBean;
import com.xw.app.bean.UIbean.v3boss.SerTaskBean;
import com.xw.app.bean.UIbean.v3boss.TaskItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskUtils {

    /**
     * Receives the finished list; it may be null, and fixSerData checks it before calling.
     */
    public OnTaskListenner mOnTaskListenner;
    /**
     * Keyed by task action; LinkedHashMap keeps insertion order, which fixes the order entries are
     * merged and added to the list before sorting.
     */
    public Map<String, TaskItemBean> taskMap;

    public TaskUtils(BaseActivity activity, OnTaskListenner listenner) {

        mOnTaskListenner = listenner;
        if (StringStatusUtils.isBoss()) {

            initBossData();
        } else {

            initActorData();
        }
        // Starts the request only after one of the init methods has filled taskMap, since the
        // response handler walks that map.
        getTaskData(activity);
    }

    /**
     * Boss catalogue. Keys must match the action strings in the server's task list, because
     * fixSerData looks server items up by these keys.
     */
    private void initBossData() {
        taskMap = new LinkedHashMap<>();
        taskMap.put("identification", new TaskItemBean(R.mipmap.v3_icon_point_regist, 0, "identification", "认证"));//认证任务
        taskMap.put("sign", new TaskItemBean(R.mipmap.v3_icon_point_sign, 0, "sign", "每日签到"));//每日签到
        taskMap.put("first_recharge", new TaskItemBean(R.mipmap.v3_icon_point_shouc, 1, "first_recharge", "单笔首充满20元奖励", "首次单笔充值满20元，可获得500积分"));//单笔首充满20元奖励
        taskMap.put("recharge", new TaskItemBean(R.mipmap.v3_icon_point_shouc, 1, "recharge", "充值送积分", "充值金额：送积分数=1:1，举例：充200元，送200积分。"));//充值送积分
        taskMap.put("publish_posts", new TaskItemBean(R.mipmap.v3_icon_point_shouzw, 1, "publish_posts", "认证后发布的第一个职位", "认证后，发布的首个在线职位，可获得200积分"));//认证后发布的第一个职位
        taskMap.put("invite_actor_finished_audition", new TaskItemBean(R.mipmap.v3_icon_point_frist_yy, 1, "invite_actor_finished_audition", "邀约艺人试镜", "认证后，首次邀约试镜完成后获得200积分"));//邀约艺人试镜
        taskMap.put("boss_pay_show", new TaskItemBean(R.mipmap.v3_icon_point_fristpay, 1, "boss_pay_show", "支付艺人劳务费", "认证后，邀约艺人演出且艺人接受邀约后，可获得相应积分"));//支付艺人劳务费
        taskMap.put("share_posts", new TaskItemBean(R.mipmap.v3_icon_point_boss_sharepost, 1, "share_posts", "分享职位（0/3）", "每日分享前3次职位可获得积分，一次3积分"));//分享职位
        taskMap.put("share_resume", new TaskItemBean(R.mipmap.v3_icon_point_boss_shareresume, 1, "share_resume", "分享简历（0/3）", "每日分享前3次简历可获取积分，一次3积分"));//分享简历
        taskMap.put("boss_info", new TaskItemBean(R.mipmap.v3_icon_point_boss_info, 1, "boss_info", "完善个人资料（0/4）", "完善个人资料，获取相应积分"));//完善个人资料
        taskMap.put("register", new TaskItemBean(R.mipmap.v3_icon_point_boss_regsht, 0, "share_posts", "注册"));//注册
    }


    /**
     * Actor catalogue. Its info entry counts six profile fields, matching the denominator computed
     * in setActorInfo.
     */
    private void initActorData() {

        taskMap = new LinkedHashMap<>();
        //个人任务
        taskMap.put("actor_identification", new TaskItemBean(R.mipmap.v3_point_actor_1, 0, "actor_identification", "认证"));//认证任务
        taskMap.put("actor_modal_card", new TaskItemBean(R.mipmap.v3_point_actor_2, 0, "actor_modal_card", "模卡"));//模卡
        taskMap.put("sign", new TaskItemBean(R.mipmap.v3_point_actor_3, 0, "sign", "每日签到"));//每日签到
        taskMap.put("actor_send_resume", new TaskItemBean(R.mipmap.v3_point_actor_4, 1, "actor_send_resume", "投递简历（0/3）", "认证后，每日投递简历的前3次有积分，一次3分"));//投递简历
        taskMap.put("actor_finished_audition", new TaskItemBean(R.mipmap.v3_point_actor_5, 1, "actor_finished_audition", "完成试镜", "认证后，完成第一次试镜获得200积分"));//完成试镜
        taskMap.put("actor_finished_show", new TaskItemBean(R.mipmap.v3_point_actor_6, 1, "actor_finished_show", "完成演出", "认证后，且完成演出，可获取相应积分"));//完成演出
        taskMap.put("share_posts", new TaskItemBean(R.mipmap.v3_point_actor_7, 1, "share_posts", "分享职位（0/3）", "每日分享前3次职位可获得积分，一次3积分"));//分享职位
        taskMap.put("actor_info", new TaskItemBean(R.mipmap.v3_point_actor_8, 1, "actor_info", "完善个人资料（0/6）", "完善个人资料，获取相应积分"));//完善个人资料
        taskMap.put("register", new TaskItemBean(R.mipmap.v3_point_actor_9, 0, "share_posts", "注册"));//注册


    }


    /**
     * For each catalogue entry, in map order, the server item with the same key is looked up and
     * its status copied in. Counter titles are rebuilt from the server's counts, for example num 2
     * and share_posts_num 3 give 分享职位（2/3）. Entries with no matching item keep their catalogue
     * defaults, except the two profile tasks, whose status is derived from per-field items.
     */
    private void fixSerData(Map<String, SerItamTaskBean> serData, SerTaskBean serTaskBean) {
        // A null or empty server map returns without building a list, so the listener is not
        // called.
        if (serData != null && serData.size() > 0) {

            List<TaskItemBean> list = new ArrayList<>();

            for (Map.Entry<String, TaskItemBean> m : taskMap.entrySet()) {

                System.out.println("key:" + m.getKey() + " value:" + m.getValue());
                TaskItemBean bean = m.getValue();
                SerItamTaskBean serItamTaskBean = serData.get(m.getKey());
                // Copied onto every entry before the lock step, which reads is_identification.
                bean.is_identification = serTaskBean.is_identification;
                if (serItamTaskBean != null) {

                    bean.status = serItamTaskBean.status;
                    switch (m.getKey()) {
                        case "share_posts":

                            bean.taskTile = "分享职位（" + serItamTaskBean.num + "/" + serTaskBean.share_posts_num + "）";
                            break;
                        case "share_resume":

                            bean.taskTile = "分享简历（" + serItamTaskBean.num + "/" + serTaskBean.boss_share_actor_num + "）";
                            break;
                        case "actor_send_resume":

                            bean.taskTile = "投递简历（" + serItamTaskBean.num + "/" + serTaskBean.actor_send_resume_num + "）";
                            break;
                        // Whenever user data is loaded, the register entry is marked done with
                        // status 99, replacing the server's status.
                        case "register":

                            if (UserInfoModel.getInstance().userBean != null) {

                                bean.status = 99;
                            }
                            break;
                    }
                } else {

                    // Profile tasks have no server item of their own, so their progress is counted
                    // from the individual field items.
                    switch (m.getKey()) {
                        case "actor_info":

                            setActorInfo(bean, serData);
                            break;
                        case "boss_info":

                            setBossInfo(bean, serData);
                            break;
                    }
                }
                // The role is read again here rather than remembered from the constructor.
                if (StringStatusUtils.isBoss()) {

                    list.add(onBossLockTask(bean));
                } else {

                    list.add(onActorLockTask(bean));
                }
            }
            onListFinishType(list);
            if (mOnTaskListenner != null) {

                mOnTaskListenner.onDataFinish(list);
            }
        }
    }


    /**
     * The four boss tasks listed here unlock only when is_identification is 2; every other boss
     * task is always unlocked.
     */
    private TaskItemBean onBossLockTask(TaskItemBean taskItemBean) {

        if ("publish_posts".equals(taskItemBean.action) || "invite_actor_finished_audition".equals(taskItemBean.action) || "boss_pay_show".equals(taskItemBean.action) || "boss_info".equals(taskItemBean.action)) {

            if (taskItemBean.is_identification == 2) {

                taskItemBean.isLock = false;
            } else {

                taskItemBean.isLock = true;
            }
        } else {

            taskItemBean.isLock = false;
        }
        return taskItemBean;
    }

    /**
     * The five actor tasks listed here unlock only when is_identification is 2; the rest, such as
     * sign and share_posts, are always unlocked.
     */
    private TaskItemBean onActorLockTask(TaskItemBean taskItemBean) {

        if ("actor_modal_card".equals(taskItemBean.action) || "actor_send_resume".equals(taskItemBean.action) || "actor_finished_audition".equals(taskItemBean.action) || "actor_finished_show".equals(taskItemBean.action) || "actor_info".equals(taskItemBean.action)) {

            if (taskItemBean.is_identification == 2) {

                taskItemBean.isLock = false;
            } else {

                taskItemBean.isLock = true;
            }
        } else {

            taskItemBean.isLock = false;
        }
        return taskItemBean;
    }

    /**
     * Counts profile fields whose server status is 99. Role 2 checks head image and nick name, out
     * of 2. Other roles also check rank, out of 3. For example, head image and rank done gives
     * 完善个人资料（2/3） with status 1.
     */
    private void setBossInfo(TaskItemBean bean, Map<String, SerItamTaskBean> serData) {
        int finishSum = 0;

        SerItamTaskBean cover_head_image = serData.get("cover_head_image");

        if (cover_head_image != null && cover_head_image.status == 99) {

            finishSum += 1;
        }

        SerItamTaskBean nickName = serData.get("nick_name");
        if (nickName != null && nickName.status == 99) {

            finishSum += 1;
        }
        // UserRole is read from the global config at merge time.
        if (AppConfigUtils.UserInfo.UserRole == 2) {

            bean.taskTile = "完善个人资料（" + finishSum + "/2）";
            if (finishSum == 2) {

                bean.status = 99;
            } else {

                bean.status = 1;
            }

        } else {

            SerItamTaskBean rank = serData.get("rank");
            if (rank != null && rank.status == 99) {

                finishSum += 1;
            }
            bean.taskTile = "完善个人资料（" + finishSum + "/3）";
            if (finishSum == 3) {

                bean.status = 99;
            } else {

                bean.status = 1;
            }
        }
    }

    /**
     * Counts six actor fields with status 99. Only all six give status 99; for example, five done
     * gives 完善个人资料（5/6） with status 1.
     */
    private void setActorInfo(TaskItemBean bean, Map<String, SerItamTaskBean> serData) {
        int finishSum = 0;

        SerItamTaskBean height = serData.get("actor_height");

        if (height != null && height.status == 99) {

            finishSum += 1;
        }

        SerItamTaskBean weight = serData.get("actor_weight");
        if (weight != null && weight.status == 99) {

            finishSum += 1;
        }

        SerItamTaskBean shoe_size = serData.get("actor_shoe_size");
        if (shoe_size != null && shoe_size.status == 99) {

            finishSum += 1;
        }

        SerItamTaskBean bwh = serData.get("actor_bwh");
        if (bwh != null && bwh.status == 99) {

            finishSum += 1;
        }

        SerItamTaskBean introduction = serData.get("actor_introduction");
        if (introduction != null && introduction.status == 99) {

            finishSum += 1;
        }

        SerItamTaskBean work_city = serData.get("actor_work_city");
        if (work_city != null && work_city.status == 99) {

            finishSum += 1;
        }

        bean.taskTile = "完善个人资料（" + finishSum + "/6）";
        if (finishSum == 6) {

            bean.status = 99;
        } else {

            bean.status = 1;
        }
        Log.d("setActorInfo", bean.taskTile);
    }

    /**
     * Sends the request asynchronously. On success, the server's task_list is indexed by action,
     * and a later item with the same action replaces an earlier one. A null body is ignored, so
     * the listener is not called.
     */
    private void getTaskData(BaseActivity activity) {

        HttpRequest.getInstance().getCountService().pointTaskListData().enqueue(new MyCustomCallback<SerTaskBean>(activity) {

            @Override
            public void onSuccessful(HttpRusult result, SerTaskBean taskBean) {
                if (taskBean != null) {
                    Map<String, SerItamTaskBean> serData = new ArrayMap<>();

                    for (SerItamTaskBean bean : taskBean.task_list) {

                        serData.put(bean.action, bean);
                    }
                    fixSerData(serData, taskBean);
                }


            }
        });
    }

    /**
     * Sorts in place by ascending status, so completed status-99 entries sink below lower
     * statuses. For example, statuses 99, 1 and 0 become 0, 1 and 99. The comparator never returns
     * 0; equal statuses return -1.
     */
    public void onListFinishType(List<TaskItemBean> list) {

        Collections.sort(list, new Comparator<TaskItemBean>() {
            @Override
            public int compare(TaskItemBean lhs, TaskItemBean rhs) {

                if (lhs.status > rhs.status) {

                    return 1;
                } else {

                    return -1;
                }
            }
        });
    }

    /**
     * Implemented by the caller to receive the merged, locked and sorted task list.
     */
    public interface OnTaskListenner {

        void onDataFinish(List<TaskItemBean> list);
    }
}
