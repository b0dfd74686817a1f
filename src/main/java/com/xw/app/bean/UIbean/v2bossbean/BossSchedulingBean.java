/*
 * Schedule entry shaped like ActorSchedulingBean, but without the salary fields and with nick_name
 * and cover_image added.
 */
package com.xw.app.bean.UIbean.v2bossbean;


public class BossSchedulingBean {
    public int delivery_id;
    public String time;
    public String date_end;
    public String date_start;
    public int schedule_type;
    public String pro_cate_name;
    public String posts_name;
    public int delivery_status;
    public String project_name;
    public String nick_name;
    public String cover_image;
}
