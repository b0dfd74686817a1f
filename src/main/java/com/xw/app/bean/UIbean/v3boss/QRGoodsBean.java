/*
 * A goods name paired with its account_point_goods_id.
 */
package com.xw.app.bean.UIbean.v3boss;

public class QRGoodsBean {


    /**
     * goods_name : 娱娱有礼商品
     * account_point_goods_id : 11
     */

    public String goods_name;
    public int account_point_goods_id;
}
