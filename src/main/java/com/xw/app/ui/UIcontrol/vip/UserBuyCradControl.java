/*
 * Runs the purchase of a privilege card. Each pay method builds a request map and passes it to
 * payToServer, which posts it to buyPrivilege. The wallet, points and mixed flows first run
 * onCheckHasPayPsw and then the pay-password dialog, and they add the returned pay_token only in
 * onFinish. A WeChat request hands the response to WXPayUtils. Any other request shows a toast and
 * goes to onClickPay, which checks the order, shows the success dialog and closes the activity
 * with RESULT_OK. The static trade_number and salary_total are shared by every caller, and the
 * parameters named salary_total hide the static field inside their methods.
 */
package com.xw.app.ui.UIcontrol.vip;

import android.app.Activity;

import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.UIbean.order.PayTokenBean;
import com.xw.app.bean.UIbean.v2Bean.WxPayBean;
import com.xw.app.bean.UIbean.v3common.PayMoneyEvent;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.businessModel.account.orderPay.WXPayUtils;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.callback.OnCheckPayPwCallBack;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.model.callback.OrderCheckCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3BuyCardSuccesDialog;
import com.xw.app.ui.UIcontrol.OrderCheckControl;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserBuyCradControl {

    /**
     * Written by payToServer from each buyPrivilege response, so it holds the latest order. It is
     * static, so a later purchase overwrites it for every screen.
     */
    public static String trade_number;
    public static String salary_total;

    //再钱包支付和 积分+ 现金 混合支付
    public static void moneyAndPointPay(final BaseActivity activity, final int point, final int sells_id,
                                        final String salary_total, final String privilege_type_code, final String pay_type) {
        // The password dialog is reached only through onReadlyParPasssWOrd, so no request is built
        // until that callback runs.
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean existPayPasswordBean) {
                PayPassDialogUtils.showPayPassDialog(activity, salary_total, new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean bean) {
                        // The map is built only after the password dialog finishes, so every
                        // request from this flow carries the pay_token just issued.
                        Map<String, Object> map = new HashMap<>();
                        map.put("privilege_type_code", privilege_type_code);
                        map.put("pay_type", pay_type);
                        map.put("pay_point", point);
                        map.put("sells_id", sells_id);
                        map.put("pay_token", bean.pay_token);
                        // Only the exact string "BALANCE" is settled at once; any other pay_type
                        // goes through WeChat. For example, "BALANCE" gives isWX false, which
                        // leads to a toast and the order check, while any other value gives isWX
                        // true and opens WeChat pay. A null pay_type throws here.
                        if (pay_type.equals("BALANCE")) {
                            payToServer(activity, map, false);
                        } else {
                            payToServer(activity, map, true);
                        }
                    }

                    // A failed password check sends nothing to the server and shows nothing from
                    // this class.
                    @Override
                    public void onFail(String error, int code) {

                    }
                });
            }
        });
    }

    //检查订单
    public static void onClickPay(final BaseActivity activity, final String trade_number) {
        // The trade_number parameter hides the static field; payToServer passes the value it just
        // stored.
        OrderCheckControl orderCheckControl = new OrderCheckControl(activity, trade_number);
        orderCheckControl.setOrderCheck(new OrderCheckCallBack() {
            @Override
            public void onSuccess() {
                // The dialog shows the static salary_total, not any amount passed to the pay
                // methods.
                V3BuyCardSuccesDialog dialog = new V3BuyCardSuccesDialog();
                dialog.onShow(activity.getSupportFragmentManager(), salary_total, new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int type) {
                        // The event is posted before the activity finishes, so listeners are told
                        // about the payment. setResult comes before finish so that the caller
                        // receives RESULT_OK.
                        EventBus.getDefault().post(new PayMoneyEvent());
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
            }
        });
    }

    //钱包支付
    public static void payToBALANCE(final BaseActivity activity, final int sells_id, final String salary_total,
                                    final String privilege_type_code, final String pay_type) {
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean existPayPasswordBean) {
                PayPassDialogUtils.showPayPassDialog(activity, salary_total, new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean bean) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("privilege_type_code", privilege_type_code);
                        map.put("pay_type", pay_type);
                        map.put("sells_id", sells_id);
                        map.put("pay_token", bean.pay_token);
                        // Always settled directly (isWX false), whatever pay_type the caller
                        // passed.
                        payToServer(activity, map, false);
                    }

                    @Override
                    public void onFail(String error, int code) {

                    }
                });
            }
        });
    }

    //积分支付
    public static void payToPoint(final BaseActivity activity, final int point, final int sells_id, final String privilege_type_code) {
        // Clears the static amount so that a later success dialog in this flow is not given an
        // earlier purchase's amount.
        salary_total = null;
        PayPassWordModel.onCheckHasPayPsw(activity, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean existPayPasswordBean) {
                // The dialog is shown with "0" because this flow pays only with points.
                PayPassDialogUtils.showPayPassDialog(activity, "0", new OnCheckPayPwCallBack() {
                    @Override
                    public void onFinish(PayTokenBean bean) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("privilege_type_code", privilege_type_code);
                        map.put("pay_type", "POINT");
                        map.put("sells_id", sells_id);
                        map.put("pay_point", point);
                        map.put("pay_token", bean.pay_token);
                        payToServer(activity, map, false);
                    }

                    @Override
                    public void onFail(String error, int code) {

                    }
                });
            }
        });
    }

    /**
     * Stores trade_number before branching, so on the WeChat path it is already set when the order
     * is checked later. onSuccessful is reached only for a successful response handled by
     * MyCustomCallback.
     */
    public static void payToServer(final BaseActivity activity, Map<String, Object> map, final boolean isWX) {
        HttpRequest.getInstance().getV3Serves()
                .buyPrivilege(map)
                .enqueue(new MyCustomCallback<WxPayBean>(activity) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, WxPayBean wxPayBean) {
                        trade_number = wxPayBean.trade_number;
                        if (isWX) {
                            WXPayUtils.startWechatPay(activity, wxPayBean);
                        } else {
                            ToastUtil.showLongToast("支付成功");
                            onClickPay(activity, trade_number);
                        }
                    }
                });
    }

    /**
     * Skips the password dialog, so the request has no pay_token and no pay_point. It goes
     * straight to the server with isWX true.
     */
    public static void payToWX(final BaseActivity activity, final int sells_id, final String privilege_type_code, final String pay_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("privilege_type_code", privilege_type_code);
        map.put("pay_type", pay_type);
        map.put("sells_id", sells_id);
        payToServer(activity, map, true);
    }


}
