/*
 * Serializable holder of one posts record's text and id fields, with a toString that prints every
 * field.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

/**
 * function:PostsBean中的修改岗位时使用
 */
public class FixpPostsBean implements Serializable {
    public int project_id; //项目id
    public int posts_id; //岗位id
    public String posts_name; //岗位名称
    public int gender; //性别要求
    public String posts_content; //岗位描述
    public String age_group; //项目限制年龄的名称
    public String skill_tag; //技能要求的名字(多个换行来显示)
    public String posture; //体格要求的名字(多个换行来显示)
    public String stature_group; //持证要求的名字(多个换行)
    public String base_request; //工作经历

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric fields are not, and a null string
        // prints as the text null. For example, posts_id 7 with posts_name null gives ",
        // posts_id=7, posts_name='null'".
        return "FixpPostsBean{" +
                "project_id=" + project_id +
                ", posts_id=" + posts_id +
                ", posts_name='" + posts_name + '\'' +
                ", gender=" + gender +
                ", posts_content='" + posts_content + '\'' +
                ", age_group='" + age_group + '\'' +
                ", skill_tag='" + skill_tag + '\'' +
                ", posture='" + posture + '\'' +
                ", stature_group='" + stature_group + '\'' +
                ", base_request='" + base_request + '\'' +
                '}';
    }
}
