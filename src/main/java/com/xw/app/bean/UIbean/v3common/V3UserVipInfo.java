package com.xw.app.bean.UIbean.v3common;

//用户对应vip信息
public class V3UserVipInfo {


    /**
     * uid : 100017
     * exp_date : 2019-07-23
     * exp_day : 3
     * type : 1 //1 boss vip   2 演员vip
     * is_exp : 0
     * open_at : 2019-07-20
     */

    public String card_no;
    public int uid;
    public String exp_date;
    public int exp_day;
    public int type;
    /**
     * is_exp is an int flag, 0 in the sample; exp_day counts whole days.
     */
    public int is_exp;
    public String open_at;
}
