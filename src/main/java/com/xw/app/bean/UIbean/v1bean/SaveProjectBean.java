/*
 * Groups a project, its posts list and a list of category tags into one plain holder with getters
 * and setters. The setters store the references they get, so the lists are shared with the caller
 * and not copied.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.util.List;

@Deprecated
public class SaveProjectBean {

    public ProjectsBean project_info;
    public List<PostsBean> posts_list;
    public List<SkillTagBean> pro_cate_list;

    public List<PostsBean> getPosts_list() {
        return posts_list;
    }

    public List<SkillTagBean> getPro_cate_list() { return pro_cate_list; }

    public ProjectsBean getProject_info() {
        return project_info;
    }

    public void setPosts_list(List<PostsBean> posts_list) {
        this.posts_list = posts_list;
    }

    public void setPro_cate_list(List<SkillTagBean> pro_cate_list) {
        this.pro_cate_list = pro_cate_list;
    }

    public void setProject_info(ProjectsBean project_info) {
        this.project_info = project_info;
    }
}
