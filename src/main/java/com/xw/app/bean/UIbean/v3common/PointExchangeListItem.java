/*
 * One exchange record: goods name, cover, ids, trade number and trade id. pay_amount and
 * created_at are strings, while pay_point is an int.
 */
package com.xw.app.bean.UIbean.v3common;

public class PointExchangeListItem {


    /**
     * goods_name : VCG
     * pay_amount : 0.10
     * pay_point : 0
     * created_at : 2019-07-30 16:05:21
     */

    public String goods_name;
    public String pay_amount;
    public int pay_point;
    public String created_at;
    public String cover_image;
    public int account_point_goods_id;
    public int point_goods_id;
    public String trade_number;
    public int trade_id;
}
