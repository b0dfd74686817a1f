/*
 * Static helpers that start a payment or withdrawal request against the count service. Each builds
 * a fresh parameter map with trade_from set to APP and a pay_type that picks the channel. For
 * ALIPAY and WECHAT the request carries an inline callback that hands a non-null response bean to
 * AliPayUtils or WXPayUtils, which launch the client app. The balance payment and the withdrawal
 * pass the caller's callback straight through, so the caller handles the server's answer. No state
 * is kept between calls.
 */
package com.xw.app.model.businessModel.account;

import com.xw.app.bean.UIbean.order.AliPayInfoBean;
import com.xw.app.bean.UIbean.v2Bean.WxPayBean;
import com.xw.app.bean.UIbean.v3common.WeCahtInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.orderPay.WXPayUtils;
import com.xw.app.model.businessModel.account.orderPay.alipay.AliPayUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class WXPayModel {
    /**
     * Nothing is returned: a null bean leads to no action here, and the payment outcome is
     * reported later by AliPayUtils, not to the caller.
     */
    public static void startPayOrderAli(BaseActivity baseActivity,String trade_number){
        Map<String, Object> params = new HashMap<>();
        params.put("trade_from","APP");
        params.put("pay_type","ALIPAY");
        params.put("trade_number",trade_number);
        HttpRequest.getInstance().getCountService().onCombinePay(params).enqueue(
                new MyCustomCallback<AliPayInfoBean>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, AliPayInfoBean bean) {
                        if (bean!=null){
                            // A new AliPayUtils is bound to the activity for each payment, so the
                            // result reaches its handler and EventBus rather than this method.
                            new AliPayUtils(baseActivity).onPayAliPay(bean.ali_info);
                        }
                    }
                }
        );
    }

    /**
     * Unlike the channel methods, pay_token is added and the caller's callback receives the raw
     * response directly.
     */
    public static void startPayOrderFromBalance(String trade_number,String pay_token,MyCustomCallback myCustomCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("trade_from","APP");
        params.put("pay_type","BALANCE");
        params.put("trade_number",trade_number);
        params.put("pay_token",pay_token);
        HttpRequest.getInstance().getCountService().onCombinePay(params).enqueue(myCustomCallback);
    }

    public static void startPayOrderWECHAT(BaseActivity baseActivity, String trade_number){
        Map<String, Object> params = new HashMap<>();
        params.put("trade_from","APP");
        params.put("pay_type","WECHAT");
        params.put("trade_number",trade_number);
        HttpRequest.getInstance().getCountService().onCombinePay(params).enqueue(
                new MyCustomCallback<WxPayBean>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, WxPayBean bean) {
                        if (bean!=null){
                            WXPayUtils.startWechatPay(baseActivity,bean);
                        }
                    }
                }
        );
    }

    /**
     * weCahtInfo must be non-null, since open_id, nick_name and head_imgurl are read
     * unconditionally; open_id is sent as the pay_account.
     */
    public static void startWithdrawPayapply(String withdraw_money, WeCahtInfo weCahtInfo, String pay_token, MyCustomCallback myCustomCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("trade_from","APP");
        params.put("pay_type","WECHAT");
        params.put("withdraw_money",withdraw_money);
        params.put("pay_account",weCahtInfo.open_id);
        params.put("nick_name",weCahtInfo.nick_name);
        params.put("head_img",weCahtInfo.head_imgurl);
        params.put("pay_token",pay_token);
        HttpRequest.getInstance().getCountService().onWithdrawPayapply(params).enqueue(myCustomCallback);
    }
}
