/*
 * Per-user limits and settings: a time_reference string, int caps on posts, projects, views and
 * collections, and protocol_versions as a nested ProtocolVersions object. Every int reads 0 when
 * unset, so a missing limit and a limit of zero look the same.
 */
package com.xw.app.bean.otherV1bean;

import com.xw.app.bean.UIbean.v2Bean.ProtocolVersions;

public class UserPageConfigBean {

    public String time_reference;
    /**
     * These limits are plain ints with no bounds checks here; callers must handle 0 or negative
     * values themselves.
     */
    public int per_posts_max_num;
    public int invite_sub_manager_days;
    public int max_project_num;
    public int max_posts_num;
    public int director_collection_group;
    public int director_collection_num;
    public int director_group_font_size;
    public int max_view_actor_list;
    public int max_view_resume;
    public int max_view_posts_list;
    public int max_view_posts_info;

    public ProtocolVersions protocol_versions;

    @Override
    public String toString() {
        return "UserPageConfigBean{" +
                "time_reference='" + time_reference + '\'' +
                ", per_posts_max_num=" + per_posts_max_num +
                ", invite_sub_manager_days=" + invite_sub_manager_days +
                ", max_project_num=" + max_project_num +
                ", max_posts_num=" + max_posts_num +
                ", director_collection_group=" + director_collection_group +
                ", director_collection_num=" + director_collection_num +
                ", director_group_font_size=" + director_group_font_size +
                ", max_view_actor_list=" + max_view_actor_list +
                ", max_view_resume=" + max_view_resume +
                ", max_view_posts_list=" + max_view_posts_list +
                ", max_view_posts_info=" + max_view_posts_info +
                '}';
    }
}
