/*
 * Serializable profile-and-works record: personal details as strings, an int age, skill tags,
 * works, and work cities kept both as plain strings and as WorkCityBean objects.
 */
package com.xw.app.bean.otherV1bean;

import com.xw.app.bean.UIbean.v2actorbean.WorkCityBean;

import java.io.Serializable;
import java.util.List;

public class AristResumeWorkBean implements Serializable {

    public String uid;
    public String nick_name;
    public String profile;
    public String rank;
    public String gender;
    public String city;
    public String birthday;
    public String height;
    public String weight;
    public String bwh;
    public String shoe_size;
    public String introduct;
    public List<String> work_city;
    /**
     * SkillItemBean and ResumeWorkBean both implement Serializable, so these lists can be
     * serialized along with this object.
     */
    public List<SkillItemBean> skill_tag;
    public List<ResumeWorkBean> works_list;
    public int age;
    public List<WorkCityBean> work_city_list;

}
