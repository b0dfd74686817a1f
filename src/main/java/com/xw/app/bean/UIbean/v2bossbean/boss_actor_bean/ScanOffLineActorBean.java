/*
 * Describes one actor registered at a cast table, with contact details, profile, city and chosen
 * post. It is Serializable, and toString renders every field for logging.
 */
package com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean;

import com.xw.app.bean.UIbean.v2Bean.CityV2Bean;

import java.io.Serializable;

public class ScanOffLineActorBean implements Serializable{

    public int cast_table_actor_id;
    public int uid;
    public int cast_table_id;
    public String phone_number;//手机号
    public String cover_image;//头像
    public String nick_name;//名字
    public String introduct;//简介
    public int gender;//性别
    public int age;
    /**
     * city_code and city are kept side by side, and nothing in this class checks that they agree.
     */
    public String city_code;//城市
    public CityV2Bean city;//城市
    public int cast_table_posts_id;//职位id
    public String posts_name;//职位名字

    @Override
    public String toString() {
        // Prints every field in declaration order and puts string fields in single quotes; a null
        // string prints as 'null', and city prints through CityV2Bean's own toString.
        return "ScanOffLineActorBean{" +
                "cast_table_actor_id=" + cast_table_actor_id +
                ", uid=" + uid +
                ", cast_table_id=" + cast_table_id +
                ", phone_number='" + phone_number + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", introduct='" + introduct + '\'' +
                ", gender=" + gender +
                ", age=" + age +
                ", city_code='" + city_code + '\'' +
                ", city=" + city +
                ", cast_table_posts_id=" + cast_table_posts_id +
                ", posts_name='" + posts_name + '\'' +
                '}';
    }
}
