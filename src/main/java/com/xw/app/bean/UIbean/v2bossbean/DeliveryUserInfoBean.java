/*
 * Holds one user entry of a delivery list: profile fields, collection and special flags, a city,
 * and a delivery id with two time strings.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import com.xw.app.bean.UIbean.v2Bean.CityV2Bean;

public class DeliveryUserInfoBean {
    public int uid;
    public int status;
    public int is_collection;
    public String nick_name;
    public String remark;
    public String cover_image;
    public int is_special;
    public int gender;
    public int age;
    public CityV2Bean city;

    public int delivery_id;
    public String show_begin_time;
    public String max_date_time_stop;
    /**
     * Prints nine fields and leaves out is_special, delivery_id, show_begin_time and
     * max_date_time_stop. city is joined through its own toString and wrapped in quotes, so a null
     * city prints as 'null'.
     */
    @Override
    public String toString() {
        return "DeliveryUserInfoBean{" +
                "uid=" + uid +
                ", status=" + status +
                ", is_collection=" + is_collection +
                ", nick_name='" + nick_name + '\'' +
                ", remark='" + remark + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", gender=" + gender +
                ", age=" + age +
                ", city='" + city + '\'' +

                '}';
    }
}
