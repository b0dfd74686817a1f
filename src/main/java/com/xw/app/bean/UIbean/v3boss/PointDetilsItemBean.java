package com.xw.app.bean.UIbean.v3boss;

public class PointDetilsItemBean {

    /**
     * created_at : 2019-05-08
     * point : 5 //100个点等于1块钱
     * content : 平台赠送
     * is_direction : 1
     */

    public String created_at;
    /**
     * Whole points; at 100 points per yuan, 250 points is 2.5 yuan.
     */
    public int point;
    public String content;
    public int is_direction;
    /**
     * role : 0 普通用户，1演员，0B主
     */

    public int role;

}
