/*
 * Serializable record of one show: ids, salary, status strings, a date range, a pay plan, project
 * and actor summaries, nested audition details, show times and a show comment. ActorShowInfoBean
 * extends it.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import com.xw.app.bean.UIbean.order.ShowInfoMoeny;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;

import java.io.Serializable;
import java.util.List;

public class ShowInfoBean implements Serializable {
    public int uid;
    public int is_invite;
    public int delivery_id;
    public String show_info;
    public String phone_number;
    /**
     * salary starts as an empty string, unlike the other strings here, which start null.
     */
    public String salary = "";
    public int salary_type;
    public String memo;
    public int posts_id;
    public String created_at;
    public String updated_at;
    public String status;
    public String show_status;
    public String min_date_time_start;
    public String max_date_time_end;
    public ShowInfoMoeny pay_plan;
    /**
     * project, actor_info, audition and show_comment are all Serializable types, so serializing a
     * show record takes them along.
     */
    public AuditionProjectInfo project;
    public AuditionActorBean actor_info;
    public ShowAuditionInfoBean audition;
    public List<SaveProjectTimeBean> employ_show_list;

    public ShowScoreBean show_comment;
    public int project_id;
}
