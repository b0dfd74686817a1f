/*
 * Groups a ProjectsBean with a list of JobsBean entries. The getters and setters store and return
 * the references without copying them.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.util.List;

public class ProjectHomeBean {

    public List<JobsBean> posts_list; //岗位列表信息
    public ProjectsBean project_info; //项目信息

    public List<JobsBean> getPosts_list() {
        return posts_list;
    }

    public void setPosts_list(List<JobsBean> posts_list) {
        this.posts_list = posts_list;
    }

    public ProjectsBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectsBean project_info) {
        this.project_info = project_info;
    }
}
