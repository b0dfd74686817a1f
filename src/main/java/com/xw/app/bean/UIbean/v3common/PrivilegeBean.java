/*
 * Wraps one PrivilegeInfoBean under privilege_info. The sample shows that block with many
 * per-feature counters and a nested auth_info object. PrivilegeInfoBean declares no auth_info
 * field, so any use of those auth values must read them elsewhere.
 */
package com.xw.app.bean.UIbean.v3common;

public class PrivilegeBean {


    /**
     * privilege_info : {"more_view_project_num":0,"vip_urgent_posts_num":0,"hot_project_num":0,"more_view_project_used_num":0,"per_project_posts_num":0,"view_project_used_number":0,"refresh_project_used_num":0,"auth_info":{"is_identification":1,"is_publish_resume":1},"view_resume_num":0,"vip_more_view_resume_num":0,"account_actor_privilege_id":1,"vip_more_view_project_num":0,"urgent_posts_used_num":0,"vip_id":4,"more_view_resume_num":0,"vip_refresh_resume_num":0,"refresh_resume_used_num":0,"more_view_resume_used_num":0,"refresh_project_num":0,"hot_project_used_num":0,"max_publish_project_num":0,"more_publish_project_used_num":0,"urgent_posts_num":0,"cur_publish_project_num":0,"vip_more_publish_project_num":0,"vip_refresh_project_num":0,"view_resume_used_num":0,"more_publish_project_num":0}
     */

    public PrivilegeInfoBean privilege_info;

}
