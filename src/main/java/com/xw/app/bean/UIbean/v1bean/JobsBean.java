/*
 * Serializable holder of one posts entry: id, name, content, gender, several status ints, a base
 * request text, skill tags as SkillBean objects and a time string. Each field also has a getter
 * and setter. When the object is written by Java serialization, every SkillBean in skill_tag must
 * be serializable too, or writing fails.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;
import java.util.List;

public class JobsBean implements Serializable {
    public int posts_id;

    public String posts_name;

    public String posts_content;

    public int gender;

    public int is_verify;

    public int is_closed;

    public int profile_verify_status; //岗位负责人是否实名

    public String base_request;

    /**
     * A null list stays null. The getter and setter pass the reference straight through, so
     * callers share the list they hand in.
     */
    public List<SkillBean> skill_tag;

    /**
     * Kept as a string; nothing here parses it.
     */
    public String time;


    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(int is_closed) {
        this.is_closed = is_closed;
    }

    public int getProfile_verify_status() {
        return profile_verify_status;
    }

    public void setProfile_verify_status(int profile_verify_status) {
        this.profile_verify_status = profile_verify_status;
    }

    public int getPosts_id() {
        return posts_id;
    }

    public void setPosts_id(int posts_id) {
        this.posts_id = posts_id;
    }

    public String getPosts_name() {
        return posts_name;
    }

    public void setPosts_name(String posts_name) {
        this.posts_name = posts_name;
    }

    public String getPosts_content() {
        return posts_content;
    }

    public void setPosts_content(String posts_content) {
        this.posts_content = posts_content;
    }

    public String getBase_request() {
        return base_request;
    }

    public void setBase_request(String base_request) {
        this.base_request = base_request;
    }

    public List<SkillBean> getSkill_tag() {
        return skill_tag;
    }

    public void setSkill_tag(List<SkillBean> skill_tag) {
        this.skill_tag = skill_tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
