/*
 * Plain data holder for one order's goods, buyer and verification number; nothing is computed
 * here.
 */
package com.xw.app.bean.UIbean.commombean;

/**
 * One verified (written-off) shop order.
 */
public class YYShopBean {
    public String goods_name;
    public String cover_image;
    public String nick_name;
    public String phone_number;
    public String created_at;
    public String verification_number;
}
