/*
 * Launches WeChat payment through the WeChat open SDK. An order bean, either fetched by
 * getOrderPay or supplied by a caller, is copied field by field into a PayReq and sent to the
 * installed WeChat app. Each call creates and registers a new IWXAPI, and nothing is cached
 * between calls.
 */
package com.xw.app.model.businessModel.account.orderPay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xw.app.bean.UIbean.v2Bean.WxPayBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class WXPayUtils {
    /**
     * The bean is passed on without a null check here; startWechatPay drops a null bean only after
     * its install check.
     */
    public static void getOrderPay(final Context context) {
        HttpRequest.getInstance().getService().getPalyOrder().enqueue(new MyCustomCallback<WxPayBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, WxPayBean wxPayBean) {
                showLog(String.valueOf(wxPayBean));
                startWechatPay(context, wxPayBean);
            }

        });

    }

    public static void showLog(String log) {
        Log.i("WXPlayUtils", "log=" + log);
    }

    public static   boolean isWxAppInstalled(Context context){
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        //将该app注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        return iwxapi.isWXAppInstalled();
    }


    public static void startWechatPay(Context context, WxPayBean wxPayBean) {
        // The install check runs before the null check, so a device without WeChat shows the toast
        // even when the bean is null.
        if (!isWxAppInstalled(context)){
            ToastUtil.showShortToast("未安装微信，请先安装！");
            return;
        }
        if (wxPayBean == null) return;
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        //将该app注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = wxPayBean.appid;
        payReq.partnerId = wxPayBean.mchid;
        payReq.prepayId = wxPayBean.prepay_id;
        // packageValue is a fixed string, while every other PayReq field is taken from the
        // server's response.
        payReq.packageValue ="Sign=WXPay";
        payReq.nonceStr = wxPayBean.nonce;
        payReq.timeStamp = wxPayBean.timestamp;
        payReq.sign = wxPayBean.sign;
        iwxapi.sendReq(payReq);
    }

}
