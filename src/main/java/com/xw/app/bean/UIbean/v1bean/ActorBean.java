/*
 * Serializable actor profile: body measurements, age and shoe size as ints, plus city, nickname,
 * avatar, introduction, remark, works list, skill tags and work cities. Each field is public and
 * also has a getter and setter pair. These read or write the field directly, with no checks,
 * defaults or copying, so direct access and the accessors always see the same state.
 */
package com.xw.app.bean.UIbean.v1bean;

import com.xw.app.bean.UIbean.v2actorbean.WorkCityBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.io.Serializable;
import java.util.List;

public class ActorBean implements Serializable {

    /**
     * List fields hold whatever reference is assigned. Getters and setters pass that same list
     * object, so any change made through one holder is seen by every other.
     */
    public List<WorkBean> works_list;
    public  String city;//"S2"
    public String remark;//""
    public String introduct;
    /**
     * Kept as a single string, so the three measurements are not parsed into numbers here.
     */
    public String bwh;//"97/23/104"
    public int shoe_size;//39
    public int position;//2
    public int age;//24
    public int gender;//2
    public int height;//175
    public int weight;//120
    public String nick_name;
    public String profile;
    /**
     * Starts at 0; setIs_collection overwrites it without any range check.
     */
    public int is_collection = 0 ;
    public int profile_verify_status;//头像认证状态： 0未认证 1认证中 2认证失败 3认证成功
    public List<SkillItemBean> skill_tag;
    public List<WorkCityBean> work_city_list;

    /**
     * Returns the stored list itself, not a copy; it is null if nothing was ever assigned.
     */
    public List<WorkCityBean> getWork_city_list() {
        return work_city_list;
    }

    public void setWork_city_list(List<WorkCityBean> work_city_list) {
        this.work_city_list = work_city_list;
    }

    /**
     * Stores the given list reference unchanged, and null is accepted.
     */
    public void setSkill_tag(List<SkillItemBean> skill_tag) {
        this.skill_tag = skill_tag;
    }

    public String getRemark() { return remark; }

    public String getIntroduct() {
        return introduct;
    }

    public List<SkillItemBean> getSkill_tag() {
        return skill_tag;
    }

    public List<WorkBean> getWorks_list() {
        return works_list;
    }

    public int getShoe_size() {
        return shoe_size;
    }

    /**
     * Accepts any int, including zero or a negative value, without validation.
     */
    public void setShoe_size(int shoe_size) {
        this.shoe_size = shoe_size;
    }

    public void setWorks_list(List<WorkBean> works_list) {
        this.works_list = works_list;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getProfile_verify_status() {
        return profile_verify_status;
    }

    public void setProfile_verify_status(int profile_verify_status) {
        this.profile_verify_status = profile_verify_status;
    }

    /**
     * Returns the collection flag, which is 0 unless it was set otherwise.
     */
    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBwh() {
        return bwh;
    }

    public void setBwh(String bwh) {
        this.bwh = bwh;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored nickname as it is, or null if it was never set.
     */
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
