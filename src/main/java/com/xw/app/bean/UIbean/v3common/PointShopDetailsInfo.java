/*
 * Full detail of one points-shop item: id, name, images, intro text and prices as strings. It also
 * holds sold and stock counts, a limit title, expiry text, the goods type and a per-user limit.
 */
package com.xw.app.bean.UIbean.v3common;

import java.io.Serializable;

/**
 * Serializable for Java serialization; every field here is a String or an int, both of which
 * serialize directly.
 */
public class PointShopDetailsInfo  implements Serializable {

    /**
     * point_goods_id : 2
     * original_price : 100.00
     * sold_number : 0
     * cover_image : http://c.hiphotos.baidu.com/image/pic/item/b219ebc4b74543a9b959e76211178a82b9011407.jpg
     * goods_name : 产哦i机器人
     * number : 50
     * introduct_image : http://c.hiphotos.baidu.com/image/pic/item/b219ebc4b74543a9b959e76211178a82b9011407.jpg
     * limit_title : 个人真人认证
     * price : 50.00
     * introduct : dexripexi
     * exp_day : 2019-08-22
     * goods_type : 1
     * user_limit : 0
     */

    public int point_goods_id;
    public String original_price;
    public int sold_number;
    public String cover_image;
    public String goods_name;
    public int number;
    public String introduct_image;
    public String limit_title;
    public String price;
    public String introduct;
    public String exp_day;
    public int goods_type;
    public int user_limit;
}
