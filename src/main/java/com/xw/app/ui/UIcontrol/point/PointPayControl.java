/*
 * Pays for point-shop goods by balance, points, a money-and-points mix or WeChat, all ending in
 * one server call, payToServer. The three password-protected flows first check for a pay password,
 * then show the password dialog and, once it returns a pay token, build the request map; payToWX
 * skips both steps and sends no token. payToServer stores the returned trade number in the static
 * trade_number and either starts WeChat pay or runs onClickPay. onClickPay checks the order by
 * that number, then opens the finish screen, so it relies on an earlier successful payment having
 * set trade_number.
 */
package com.xw.app.ui.UIcontrol.point;

import android.app.Activity;
import android.content.Intent;

import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.UIbean.order.PayTokenBean;
import com.xw.app.bean.UIbean.v2Bean.WxPayBean;
import com.xw.app.bean.UIbean.v3common.PayMoneyEvent;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.businessModel.account.orderPay.WXPayUtils;
import com.xw.app.model.callback.OnCheckPayPwCallBack;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.model.callback.OrderCheckCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.point.PointPayFinishActivity;
import com.xw.app.ui.UIcontrol.OrderCheckControl;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PointPayControl {

    /**
     * Last trade number returned by the server, shared by all calls; each successful payToServer
     * overwrites it.
     */
    public static String trade_number;

    public static void moneyAndPointPay(final BaseActivity activity, final int point,final String salary_total, final int point_goods_id, final String pay_type){
        // The password dialog is opened from the onReadlyParPasssWOrd callback of this password
        // check.
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean passwordBean) {
                // salary_total is passed to the dialog as the amount, and the token from onFinish
                // goes into the request as pay_token.
                PayPassDialogUtils.showPayPassDialog(activity,salary_total, new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean payTokenBean) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("point_goods_id",point_goods_id);
                        map.put("pay_type",pay_type);
                        // Unlike payToBALANCE, this request carries pay_point as well as pay_type.
                        map.put("pay_point",point);
                        map.put("pay_token",payTokenBean.pay_token);
                        //余额支付不走微信
                        if(pay_type.equals("BALANCE")){
                            payToServer(activity, map,false);
                        }else{
                            // Any pay_type other than "BALANCE" takes the WeChat path, so the
                            // response is handed to WXPayUtils.
                            payToServer(activity, map,true);
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                    }
                });
            }
        });
    }

    //校验订单并跳转支付完成页
    public static void onClickPay(final BaseActivity activity) {
        // Reads the static trade_number, so this must run after payToServer has stored one.
        OrderCheckControl mOrderCheckControl = new OrderCheckControl(activity,trade_number);
        mOrderCheckControl.setOrderCheck(new OrderCheckCallBack() {
            @Override
            public void onSuccess() {
                // On a confirmed order a PayMoneyEvent goes out, the finish screen opens with the
                // trade number, and this activity closes with RESULT_OK; setResult comes before
                // finish so the result reaches the activity that started this one.
                EventBus.getDefault().post(new PayMoneyEvent());
                Intent mIntent = new Intent(activity, PointPayFinishActivity.class);
                mIntent.putExtra("trade_number",trade_number);
                activity.startActivity(mIntent);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * Same flow as moneyAndPointPay but without pay_point, and it never takes the WeChat path.
     */
    public static void payToBALANCE(final BaseActivity activity, final String salary_total, final int point_goods_id, final String pay_type){
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean passwordBean) {
                PayPassDialogUtils.showPayPassDialog(activity,salary_total, new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean payTokenBean) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("point_goods_id",point_goods_id);
                        map.put("pay_type",pay_type);
                        map.put("pay_token",payTokenBean.pay_token);
                        payToServer(activity, map,false);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                    }
                });
            }
        });
    }
    //付积分商品
    public static void payToPoint(final BaseActivity activity, final int point, final int point_goods_id){
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean passwordBean) {
                // The dialog shows amount "0", and the request uses the fixed pay_type "POINT"
                // with the given points.
                PayPassDialogUtils.showPayPassDialog(activity, "0", new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean payTokenBean) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("point_goods_id",point_goods_id);
                        map.put("pay_type","POINT");
                        map.put("pay_point",point);
                        map.put("pay_token",payTokenBean.pay_token);
                        payToServer(activity, map,false);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                    }
                });
            }
        });
    }

    public static void payToServer(final BaseActivity activity, Map<String, Object> map, final boolean isWX){
        // Uses the V3 service; the success callback reads data.trade_number, so data must be
        // non-null.
        HttpRequest.getInstance().getV3Serves().buyPointGoods(map).enqueue(new MyCustomCallback<WxPayBean>(activity) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, WxPayBean data) {
                //保存订单号
                trade_number = data.trade_number;
                // WeChat payments hand the response to WXPayUtils and run no order check here;
                // other payments toast success and go straight to the order check.
                if(isWX){
                    WXPayUtils.startWechatPay(activity, data);
                }else{
                    ToastUtil.showLongToast("支付成功");
                    onClickPay(activity);
                }
            }
        });
    }
    //微信支付
    public static void payToWX(final BaseActivity activity, final int point_goods_id, final String pay_type){
        // No password check or pay_token: the map holds only the goods id and pay type, and the
        // request always takes the WeChat path.
        Map<String,Object> map = new HashMap<>();
        map.put("point_goods_id",point_goods_id);
        map.put("pay_type",pay_type);
        payToServer(activity, map,true);
    }
}
