/*
 * One actor who applied, with delivery id, user id, avatar, name, delivery status, star flag and a
 * time string.
 */
package com.xw.app.bean.UIbean.v2bossbean.deliverybean;

/**
 * //投递过的演员上一个页面
 */

public class DeliveryActorBean {

    public int delivery_id;
    public int uid;
    public String cover_image;//头像
    public String nick_name;//姓名
    public int status;//投递状态
    public int is_special;//是否加星
    public String time;

}
