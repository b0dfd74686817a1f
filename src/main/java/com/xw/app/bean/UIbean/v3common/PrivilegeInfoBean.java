package com.xw.app.bean.UIbean.v3common;

/**
 * Counts from the server: used counts come first, then the limits, then the VIP counts. Any int
 * left unset reads 0.
 */
public class PrivilegeInfoBean {
    /**
     *  account_actor_privilege_id : 100007
     *             "vip_id": 4, //未开通不返回 0普通VIP 1 超级VIP 未开通不返回
     *             "privilege_view_project_used_number": 0, //可查看项目限制使用数量
     *             "base_view_project_used_number": 0, //可查看项目基础使用数量
     *             "privilege_refresh_resume_used_number": 1, //简历刷新限制使用数量
     *             "base_view_resume_used_num": 0, //可查看简历基础使用数量
     *             "base_publish_project_used_num": 0, //可发布项目基础使用数量
     *             "auth_info": {
     *             "is_identification": 1, //是否真人认证 未真人认证 1普通认证 2蓝v认证
     *             "is_publish_resume": 0 //是否界面简历 1已经  2未
     */
    //B主账号id
    public int account_actor_privilege_id;
    //can be overthrow
    //可查看项目限制使用数量
    public int privilege_view_project_used_number;
    //可查看项目基础使用数量
    public int base_view_project_used_number;
    //can be overthrow
    //刷新简历限制使用数量
    public int privilege_refresh_resume_used_number;
    //基础简历刷新限制
    public int today_refresh_resume_used_number;
    //可查看简历基础使用数量
    public int base_view_resume_used_num;
    /**
     * Used count paired with more_view_resume_num below.
     */
    public int more_view_resume_used_num;
    //可发布项目基础使用数量
    public int base_publish_project_used_num;
    /**
     * Used count paired with more_publish_project_num below.
     */
    public int more_publish_project_used_num;
    //可发布职位基础使用数量
    public int urgent_posts_used_num;
    /**
     * Used count paired with hot_project_num below.
     */
    public int hot_project_used_num;
    /**
     * Used count paired with refresh_project_num below.
     */
    public int refresh_project_used_num;
    //*********************************************************************************

    //账号剩余查看项目数
    public int view_project_num;
    //账号剩余更多查看项目数
    public int more_view_project_num;
    //可查看简历数
    public int view_resume_num;
    //更多可查看数
    public int more_view_resume_num;
    //可发布项目数
    public int  max_publish_project_num;
    //更多可发布项目数
    public int  more_publish_project_num;
    //可发布职位数
    public int per_project_posts_num;
    //普通可加急的数量
    public int urgent_posts_num;
    public int hot_project_num;
    public int refresh_project_num;
    /**
     * Sits beside today_refresh_resume_used_number above and vip_refresh_resume_num below.
     */
    public int refresh_resume_num;
    
    /***************************监测部分************************************************/
    //已发布项目数量
    public int cur_publish_project_num;
    //VIP可刷新简历数
    public int vip_refresh_resume_num;
    //vip可查看更多简历数量
    public int vip_more_view_resume_num;
    //vip可为其他项目加急职位数
    public int vip_urgent_posts_num;
    //vip可为其他项目刷新的数量
    public int vip_refresh_project_num;
    //VIP可发布项目数
    public int vip_more_publish_project_num;
    //VIP可查看更多项目数
    public int vip_more_view_project_num;

}
