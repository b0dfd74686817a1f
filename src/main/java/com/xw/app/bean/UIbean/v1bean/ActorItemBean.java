/*
 * List-row model for an actor that extends BaseModel. It holds a string uid, an int age and
 * gender, a nickname, a remark, a cover image, a works-status code, work cities and skill tags.
 * Its accessors read and write these public fields directly, without checks or copies.
 */
package com.xw.app.bean.UIbean.v1bean;

import com.xw.app.bean.UIbean.v3common.V3CityBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.businessModel.v1model.BaseModel;

import java.util.List;

public class ActorItemBean extends BaseModel {
    /*uid	number	用户id
        nick_name	string	昵称
        remark	string	管理员备注
        cover_image	string	封面地址
        gender	number	性别：1男 2女
        age	string	年龄段id
        work_city	array	工作城市
        skill_tag	array	演员技能*/
    public int is_works_exists = 0;//作品状态 0 无作品 1 有作品2 作品审核中 3作品审核失败
    /**
     * uid is a String here, while ActorCountBean and the other beans in this package use int uids,
     * so comparing them needs a conversion.
     */
    public String uid;
    public int age;
    public String nick_name;
    public String remark;
    public String cover_image;
    public int gender;
    public List<V3CityBean> work_city;
    public List<SkillItemBean> skill_tag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getIs_works_exists() {
        return is_works_exists;
    }

    public void setIs_works_exists(int is_works_exists) {
        this.is_works_exists = is_works_exists;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Returns the stored list reference, not a copy; it stays null until assigned.
     */
    public List<V3CityBean> getWork_city() {
        return work_city;
    }

    public void setWork_city(List<V3CityBean> work_city) {
        this.work_city = work_city;
    }

    /**
     * Despite the plural name, this returns the skill_tag field, the same list that the public
     * field exposes.
     */
    public List<SkillItemBean> getSkill_tags() {
        return skill_tag;
    }

    /**
     * Writes the skill_tag field; no setter is named after skill_tag itself.
     */
    public void setSkill_tags(List<SkillItemBean> skill_tags) {
        this.skill_tag = skill_tags;
    }
}
