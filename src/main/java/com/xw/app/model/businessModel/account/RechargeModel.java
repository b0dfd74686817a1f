/*
 * Starts a balance top-up and shows a points reward afterwards. startRecharge sends payType
 * "WECHAT" to the WeChat path and anything else to Alipay. Each path fetches payment info from
 * getRechargeInfo with source "APP" and the amount, then hands it to WXPayUtils or AliPayUtils.
 * rechargeSendPointShow separately asks for points and shows a dialog when some were granted.
 */
package com.xw.app.model.businessModel.account;

import android.content.Context;

import com.xw.app.bean.UIbean.order.AliPayInfoBean;
import com.xw.app.bean.UIbean.v2Bean.WxPayBean;
import com.xw.app.bean.UIbean.v3common.SignPointBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.orderPay.WXPayUtils;
import com.xw.app.model.businessModel.account.orderPay.alipay.AliPayUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3IntegralDialogUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class RechargeModel {

    //接口入口
    public static void startRecharge(Context context, String payType, int money) {
        // The match is case-sensitive, so "wechat" or any other value goes to Alipay, and a null
        // payType throws NullPointerException here.
        if (payType.equals("WECHAT")) {
            rechargeWECHAT(context, "WECHAT", money);
        } else
            rechargeAlipay(context, "ALIPAY", money);
    }

    public static void rechargeAlipay(final Context context, String tradeType, final int money) {
        // context must be a BaseActivity or the cast throws ClassCastException before any request
        // is sent. The helper is created up front so that the callback can use it.
        final AliPayUtils aliPayUtils = new AliPayUtils((BaseActivity) context);
        HttpRequest.getInstance().getCountService().getRechargeInfo("APP", tradeType, money).enqueue(new MyCustomCallback<AliPayInfoBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, final AliPayInfoBean result) {
                if (result != null) {
                    // Payment starts only when MyTextUtis.isTextNotNull accepts ali_info.
                    // Otherwise nothing happens and the caller is not told.
                    if (MyTextUtis.isTextNotNull(result.ali_info)) {
                        aliPayUtils.onPayAliPay(result.ali_info);
                    }
                }
            }
        });
    }

    //微信充值
    public static void rechargeWECHAT(final Context context, String tradeType, final int money) {
        // The same endpoint as the Alipay path, but its body is read as a WxPayBean because the
        // trade type differs.
        HttpRequest.getInstance().getCountService().getRechargeInfo("APP", tradeType, money).enqueue(new MyCustomCallback<WxPayBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, WxPayBean result) {
                // A null body skips the WeChat SDK call without any feedback.
                if (result != null)
                    WXPayUtils.startWechatPay(context, result);
            }
        });
    }

    public static void rechargeSendPointShow(BaseActivity baseActivity) {
        // Passes 50 as the request argument and shows the dialog only when the returned point
        // count is above 0, so a reply of 0 points stays silent.
        HttpRequest.getInstance().getService().getPointMessage(50).enqueue(new MyCustomCallback<SignPointBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, SignPointBean signPointBean) {
                if (signPointBean != null && signPointBean.point > 0) {
                    V3IntegralDialogUtils.getInstance().showDialog(baseActivity, "充值成功", "恭喜获得" + signPointBean.point + "积分");
                }
            }
        });
    }
}
