/*
 * Plain holder for one transaction's details: trade, withdrawal, recharge and refund numbers,
 * timestamps, amount, titles, remark and status names.
 */
package com.xw.app.bean.UIbean.order;

public class OrderDetailsBean {
    public String nick_name;
    public String head_img;
    //"交易号（唯一支付流水号或提现时的申请单号）
    public String trade_number;
    //订单时间
    public String pay_at;
    public String trade_title;
    //（1、提现2、支着付3、退款请求4、退款（资金流水））
    public String is_direction;
    //金额
    public String amount;
    public String trade_type;//交易类型
    //1.提现
    //提现时的申请单号
    public String withdraw_number;
    //审核时间
    public String withdraw_apply_at;
    // 充值订单号
    public String vip_recharge_number;
    public String vip_valid_date;
    // 退款订单号
    public String refund_number;

    public String remark;// 描述：异常的但是什么信息

    public String cover_image;
    public String title;
    public String type_name;
    // 是否退款：0:申请1:真提现失败2:提现成功
    public String status_name;
    //  红包 付款用户 接收用户
    public String pay_type_name;
    public String fail_at;
}
