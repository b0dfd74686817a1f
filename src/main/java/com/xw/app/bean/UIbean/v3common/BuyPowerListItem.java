package com.xw.app.bean.UIbean.v3common;

public class BuyPowerListItem {

    /**
     * trade_id : 2
     * trade_type : 3
     * privilege_type : 1
     * end_time: 20190409,
     * vip_begin_time : 2019-09-01 12:08:34
     * vip_end_time : 2019-09-08 00:00:00
     * pay_amount : 99.00
     * updated_at : 1568293605
     * pay_point :
     * vip_card_type : 2
     */

    public int trade_id;
    public int trade_type;//1 云币支付  2金额支付
    public int privilege_type;// 1 演员VIP, 2 BOSS VIP
    public String vip_begin_time;//vip开始时间
    public String end_time;
    public String vip_end_time;//vip结束时间 没有为
    /**
     * pay_amount stays a String, as in the sample with two decimals.
     */
    public String pay_amount;//订单金额
    /**
     * updated_at is a String, though the sample shows a numeric timestamp.
     */
    public String updated_at;
    public int pay_point;
    public int vip_card_type;// 卡的类型

}
