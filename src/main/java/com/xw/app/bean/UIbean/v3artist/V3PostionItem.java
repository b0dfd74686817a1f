package com.xw.app.bean.UIbean.v3artist;

import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so SkillItemBean must be too, or writing a non-empty skill_group fails.
 */
public class V3PostionItem implements Serializable {

//    - gender 性别  1男0女
//    - age_title 年龄范围描述
//    - salary_type	薪资类型（周薪或月薪）    1按周 2按月
//    - salary 薪资
//    - height_title 身高范围描述
//    - skill_group 岗位技能列表
    public int posts_id;//岗位id
    public String posts_name;// 岗位名字
    public int is_urgent; //0 不是 1是下线
    public int delivery_id;//投递id 如果不为0 则是投递过的职位
    public String posts_content;
    public List<SkillItemBean> skill_group;
    public int gender;
    public String age_title;
    public String height_title;
    public String salary;
    /**
     * 1 weekly, 2 monthly; no default is set, so unset reads 0.
     */
    public int salary_type;



}
