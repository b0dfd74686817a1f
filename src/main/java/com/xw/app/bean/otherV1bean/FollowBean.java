/*
 * Four public strings for one follow entry, all null until set.
 */
package com.xw.app.bean.otherV1bean;

public class FollowBean {
    public String name;
    public String position;
    public String peoject;
    public String url;
}
