package com.xw.app.bean.UIbean.order;

/**
 * Desc   :充值回调数据----使用后直接销毁类，不要影响正式数据类的使用
 * <p>
 * Update :使用后直接销毁类，不要影响正式数据类的使用
 */
public class RechargeCallBackBean {

    public RechargeCallBackBean(String payType, int resultType, String errorInfo) {
        this.payType = payType;
        this.resultType = resultType;
        this.errorInfo = errorInfo;
    }
//    0 表示支付成功
//            1 表示用户中途取消
//            2 表示网络连接出错
//            3 表示支付错误
    public String payType;//充值类型
    /**
     * Codes 0 to 3 as listed above; the constructor stores any int without checking it.
     */
    public int resultType;// 0.成功 1 取消 2 失败 3支付错误
    public String errorInfo;//错误信息--用户显示
}
