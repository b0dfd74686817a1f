package com.xw.app.model.businessModel;

/*
 * 支付逻辑
 * 1*充值微信
 * 2*充值支付宝
 * 3*钱包支付（需要先验证密码）
 * 3*订单支付微信（邀约）
 * 4*订单支付支付宝（邀约需要验证密码）
 * 4*钱包提现微信(提现要先验证密码）
 *
 */
public class redeme {
}
