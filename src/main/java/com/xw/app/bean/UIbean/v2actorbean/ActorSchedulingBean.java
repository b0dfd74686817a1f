/*
 * Flat holder for one schedule entry: a delivery id, date range strings, salary, project and post
 * names, and integer type and status codes.
 */
package com.xw.app.bean.UIbean.v2actorbean;


public class ActorSchedulingBean {
    public int delivery_id;
    public String time;
    public String date_end;
    public String date_start;
    public int schedule_type;
    public String salary;
    public String pro_cate_name;
    public String posts_name;
    public int salary_type;
    public int delivery_status;
    public String project_name;
}
