/*
 * Runs the VIP membership purchase for VIPBuyActivity. Each pay method builds a vip_type request
 * and passes it to payToServer, which posts it to vipRecharge. The wallet, points and mixed flows
 * first check for a pay password and show the password dialog, and they add pay_token only after
 * it finishes. A WeChat request hands the response to WXPayUtils. Any other request goes straight
 * to onClickPay, which checks the order and opens BuyVIPFinishActivity. onClickPay reads the
 * static trade_number, so payToServer must have stored it first.
 */
package com.xw.app.ui.UIcontrol.vip;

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
import com.xw.app.ui.UIView.common.activity.vip.BuyVIPFinishActivity;
import com.xw.app.ui.UIView.common.activity.vip.VIPBuyActivity;
import com.xw.app.ui.UIcontrol.OrderCheckControl;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipPayControl {
    /**
     * Set from each vipRecharge response and read by onClickPay, which takes no order number of
     * its own.
     */
    public static String trade_number;

    //再钱包支付和 积分+ 现金 混合支付
    public static void moneyAndPointPay(final VIPBuyActivity activity, final int point,
                                        final String salary_total, final String vip_type, final String pay_type) {
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean existPayPasswordBean) {
                PayPassDialogUtils.showPayPassDialog(activity, salary_total, new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean bean) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("vip_type", vip_type);
                        map.put("pay_type", pay_type);
                        map.put("pay_point", point);
                        map.put("pay_token", bean.pay_token);

                        // Only "BALANCE" settles at once; any other pay_type opens WeChat pay with
                        // the same map.
                        if (pay_type.equals("BALANCE")) {
                            payToServer(activity, map, false, null);
                        } else {
                            payToServer(activity, map, true, salary_total);
                        }
                    }

                    @Override
                    public void onFail(String s, int i) {

                    }
                });
            }
        });
    }

    /**
     * Checks the order stored in trade_number. If called before any payToServer response, it
     * passes null.
     */
    public static void onClickPay(final VIPBuyActivity activity) {
        OrderCheckControl orderCheckControl = new OrderCheckControl(activity, trade_number);
        orderCheckControl.setOrderCheck(new OrderCheckCallBack() {
            @Override
            public void onSuccess() {
                // The event is posted before the new screen starts. The finish screen receives the
                // same trade_number, and RESULT_OK is set before this activity closes.
                EventBus.getDefault().post(new PayMoneyEvent());
                Intent intent = new Intent(activity, BuyVIPFinishActivity.class);
                intent.putExtra("trade_number", trade_number);
                activity.startActivity(intent);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    //钱包支付
    public static void payToBALANCE(final VIPBuyActivity activity, final String salary_total,
                                    final String vip_type, final String pay_type) {
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean existPayPasswordBean) {
                PayPassDialogUtils.showPayPassDialog(activity, salary_total, new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean bean) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("vip_type", vip_type);
                        map.put("pay_type", pay_type);
                        map.put("pay_token", bean.pay_token);

                        // Always settled directly, whatever pay_type the caller passed.
                        payToServer(activity, map, false, null);
                    }

                    @Override
                    public void onFail(String error, int code) {

                    }
                });
            }
        });
    }

    //积分支付
    public static void payToPoint(final VIPBuyActivity activity, final int point, final String vip_type) {
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean existPayPasswordBean) {
                // The amount "0" is shown in the dialog because only points are spent.
                PayPassDialogUtils.showPayPassDialog(activity, "0", new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean bean) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("vip_type", vip_type);
                        map.put("pay_type", "POINT");
                        map.put("pay_point", point);
                        map.put("pay_token", bean.pay_token);
                        payToServer(activity, map, false, null);
                    }

                    @Override
                    public void onFail(String error, int code) {

                    }
                });
            }
        });
    }

    /**
     * trade_number is stored before branching, so a later onClickPay after WeChat pay can find the
     * order.
     */
    public static void payToServer(final VIPBuyActivity activity, Map<String, Object> map, final boolean isWX, final String salary_total) {
        HttpRequest.getInstance().getV3Serves()
                .vipRecharge(map)
                .enqueue(new MyCustomCallback<WxPayBean>(activity) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, WxPayBean wxPayBean) {
                        trade_number = wxPayBean.trade_number;
                        if (isWX) {
                            WXPayUtils.startWechatPay(activity, wxPayBean);
                        } else {
                            ToastUtil.showLongToast("支付成功");
                            onClickPay(activity);
                        }
                    }
                });
    }

    /**
     * No password dialog runs, so the request carries no pay_token or pay_point before it goes to
     * WeChat pay.
     */
    public static void payToWX(final VIPBuyActivity activity, final String salary_total, final String vip_type, final String pay_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("vip_type", vip_type);
        map.put("pay_type", pay_type);
        payToServer(activity, map, true, salary_total);
    }

}
