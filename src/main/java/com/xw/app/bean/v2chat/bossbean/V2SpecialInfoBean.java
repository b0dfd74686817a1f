/*
 * Plain data holder for the details of one delivery, with no behaviour beyond toString. It nests
 * other beans for the project, the actor info, the boss info and a list of SaveProjectTimeBean
 * entries. toString prints most fields, but it leaves out audition_type, actor_lines,
 * judge_begin_at, judge_end_at, story and the three video fields, so those values do not appear in
 * its output.
 */
package com.xw.app.bean.v2chat.bossbean;

import com.xw.app.bean.UIbean.v2actorbean.BossInfoAuditonbean;
import com.xw.app.bean.UIbean.v2bossbean.AuditionActorBean;
import com.xw.app.bean.UIbean.v2bossbean.AuditionProjectInfo;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;

import java.util.List;

/**
 * 专场展示详情
 */

public class V2SpecialInfoBean {
    public int delivery_id;//投送ID
    /**
     * uid is an int here, while V2ChatUserBean keeps uid as a String, so moving a value between
     * the two needs an explicit parse or String.valueOf.
     */
    public int uid;//演员ID
    public int project_id;//项目ID
    public int posts_id;//分场ID
    //投送状态 10初始化 20普通投送 21导演推荐 30入围 40淘汰 50邀请试镜 65退回展示 70视频面评 90入围 100选中（B端确认时间后）

    public String status;
    /**
     * Also a String, so these round numbers have to be compared as text, not as ints.
     */
    public String audition_status;//试镜状态 0 试镜初始化 1自荐完毕 2 初筛完毕 3 第一轮完毕 4第二轮完毕 5第三轮完毕 6可约时间已确认
    public int audition_type;
    public String actor_lines;
    public String created_at;
    public String updated_at;
    public int is_deleted;
    public int is_invite;
    public String info;//自荐后提交的文字信息或文件名称
    public String phone_number;
    public String date_start;
    public String time_start;
    public String judge_begin_at;
    public String judge_end_at;
    public String address;
    public String house_number;
    public String city_code;
    public String lat;
    public String lng;
    public String memo;
    public int salary_type;
    public String salary;

    /**
     * Nested object, not an id, so reading it can yield null when the response carries no project.
     */
    public AuditionProjectInfo project;//项目展示
    public AuditionActorBean actor_info;
    public String show_status;
    public String min_date_time_start;
    public String show_info;//实镜详情
    //代表该投送已经展示给BOSS 47 +投送完成
    public List<SaveProjectTimeBean> employ_show_list;//本地时间
    public BossInfoAuditonbean boss_info;//邀约人显示

    //退回或现在20级以上的显示
    public String story;

    public int video_status;
    public String video_id;
    public String video_image;


    @Override
    public String toString() {
        // Nested beans such as project, actor_info, boss_info and employ_show_list appear through
        // their own toString, or as null.
        return "V2SpecialInfoBean{" +
                "delivery_id=" + delivery_id +
                ", uid=" + uid +
                ", project_id=" + project_id +
                ", posts_id=" + posts_id +
                ", status='" + status + '\'' +
                ", audition_status='" + audition_status + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", is_deleted=" + is_deleted +
                ", is_invite=" + is_invite +
                ", info='" + info + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", date_start='" + date_start + '\'' +
                ", time_start='" + time_start + '\'' +
                ", address='" + address + '\'' +
                ", house_number='" + house_number + '\'' +
                ", city_code='" + city_code + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", memo='" + memo + '\'' +
                ", salary_type=" + salary_type +
                ", salary='" + salary + '\'' +
                ", project=" + project +
                ", actor_info=" + actor_info +
                ", show_status='" + show_status + '\'' +
                ", min_date_time_start='" + min_date_time_start + '\'' +
                ", show_info='" + show_info + '\'' +
                ", employ_show_list=" + employ_show_list +
                ", boss_info=" + boss_info +
                '}';
    }
}
