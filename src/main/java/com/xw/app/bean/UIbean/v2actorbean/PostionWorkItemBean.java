/*
 * One post row of a list: images, post and project identity, salary, skill tags, delivery and
 * status codes, and a nested boss summary. ShowAcitItemBean extends it, so fields added here reach
 * that type too.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.util.List;

public class PostionWorkItemBean {

    public List<ImageItemBen> introduct_image;
    public int posts_id;
    public String posts_name;
    public int gender;
    public int project_id;
    public String project_name;
    public String pro_cate_name;
    public int is_collection;
    public String time;
    public String salary;
    public int salary_type;
    public List<SkillItemBean> skill_tag;
    public int delivery_id;
    public String date_time;
    public int uid;
    /**
     * status, status_show_type and status_type are separate integer codes; nothing in this class
     * ties one to another.
     */
    public int status;
    public int status_show_type;
    public int status_type;
    public ItemBossInfoBean boss_info;
}
