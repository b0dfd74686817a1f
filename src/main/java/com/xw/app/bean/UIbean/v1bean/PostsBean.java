/*
 * Serializable holder of one posts entry. Its skill tags are SkillItemBean objects, which must
 * also be serializable for the bean to be written.
 */
package com.xw.app.bean.UIbean.v1bean;

import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * function:发布项目各个版块之间岗位的数据传递模型
 */

public class PostsBean implements Serializable {
    public int posts_id;
    public String posts_name;
    public String posts_content;
    public String base_request;
    public int gender;

    public List<SkillItemBean> skill_tag;
}
