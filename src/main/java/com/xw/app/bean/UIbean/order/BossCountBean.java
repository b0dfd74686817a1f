/*
 * Holds incoming, outgoing and withdrawn totals as strings, plus a first date and an int uid.
 */
package com.xw.app.bean.UIbean.order;

/**
 *desc 导演/场地方/经纪公司 的 流水账单
 */

public class BossCountBean {
    public String in_amount;
    public String out_amount;
    public String withdraw_amount;
    public String first_date;
    public int uid;
}
