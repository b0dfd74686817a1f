/*
 * Plain public-field holder for one delivery entry: the person, the posts and project, several
 * status codes and a city as a CityV2Bean. status, is_special, remark_id, gender and age start at
 * 0 when not filled.
 */
package com.xw.app.bean.UIbean.v1bean;

import com.xw.app.bean.UIbean.v2Bean.CityV2Bean;

/**
 * 投递项
 */

public class DelivertyItemBean {
    public String nick_name;
    public String cover_image;
    public String remark;
    public String time;
    public CityV2Bean city;
    public String posts_name;
    public String project_name;
    public String pro_cate_name;
    public String show_begin_time;
    public int status = 0; // 筑工状态
    public int is_special = 0; // 0-非定制简历；1-普通的定制简历
    public int remark_id = 0;  //投递被备注的id
    public int posts_status;
    public int delivery_id;
    public int posts_id;
    public int project_id;
    public int gender = 0;
    public int video_status;
    public int uid; //被投递者的id
    public int age = 0; //年龄
}
