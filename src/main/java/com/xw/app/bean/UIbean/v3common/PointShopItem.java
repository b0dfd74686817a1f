/*
 * List entry for a points-shop good: id, name, cover, price as a string, sold count and number.
 */
package com.xw.app.bean.UIbean.v3common;

public class PointShopItem {
    public String cover_image;
    public String goods_name;
    public String price;

    /**
     * point_goods_id : 1
     * sold_number : 0
     * price : 1.00
     * goods_name : 网易云音乐黑胶兑换
     * number : 30
     */

    public int point_goods_id;
    public int sold_number;
    public int number;
}
