/*
 * Detail of one points order: goods ids and name, and pricing as strings (original_price, price,
 * pay_amount) with pay_point as an int. It also holds the order and trade numbers, status, expiry
 * text, and the card_number, password and link fields.
 */
package com.xw.app.bean.UIbean.v3common;

public class PointOrderDetailInfo {

    /**
     * point_goods_id : 4
     * original_price : 0
     * goods_type : 2
     * account_point_goods_id : 17
     * pay_type : 虚拟类des，点卡des（0元钱）
     * pay_amount : 0
     * card_number : null
     * trade_number : 2019082218385958097165
     * created_at : 2019-08-22
     * pay_point : 0
     * status : 1
     * account_point_goods_number : 2019082218385958012647
     * trade_id : 17
     * exp_at : 44444444
     * goods_name : VCG同款
     * password : null
     */

    public int point_goods_id;
    public String original_price;
    public int goods_type;
    public int account_point_goods_id;
    public String link;
    public String pay_type;
    public String pay_amount;
    /**
     * card_number and password can come back null, as the sample shows, so read them with a null
     * check.
     */
    public String card_number;
    public String cover_image;
    public String trade_number;
    public String created_at;
    public int pay_point;
    public int status;
    public String account_point_goods_number;
    public int trade_id;
    public String exp_at;
    public String goods_name;
    public String password;
    public String price;
}
