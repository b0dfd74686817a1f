/*
 * Serializable project id and name together with its PostsListBean entries, which are serializable
 * too.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;
import java.util.List;

public class ProjectListBean implements Serializable {
    public int project_id;
    public String project_name;
    public List<PostsListBean> posts_list;
}
