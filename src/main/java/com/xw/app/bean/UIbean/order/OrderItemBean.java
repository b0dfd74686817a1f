/*
 * Holds one bill-list row with every value as a String, including the amount, the direction code,
 * the timestamp and the log id.
 */
package com.xw.app.bean.UIbean.order;

/**
 * desc：账单流水
 */

public class OrderItemBean {
    public String remark;
    public String status;
    public String type;

    //红包状态为该字段
    public String title;
    //红包金额
    public String amount;

    //0提现操作10红包支付
    public String is_direction;
    //账单项目名称 提现：铅笔 > 额度：12020323.00
    public String content;
    // 2016-08-25 15:39
    public String created_at;

    //流水id
    public String account_amount_log_id;
}
