/*
 * Checks the pay password on the server and chains the next money step onto the returned pay
 * token. onActorCheckPsw uses the token to request a WeChat withdrawal, onCheckPsw uses it to pay
 * an order from the balance, and onlyCheckPsw hands the token back to the caller. onCheckHasPayPsw
 * checks separately whether a pay password exists. All three password checks share the same
 * failure handling: the caller's onFail runs first, then code 10004 shows a dialog offering the
 * forgot-password flow, and any other code shows a toast.
 */
package com.xw.app.model.businessModel.account;

import android.content.Intent;
import android.view.View;

import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.UIbean.order.PayTokenBean;
import com.xw.app.bean.UIbean.v3common.AccountDetialsBean;
import com.xw.app.bean.UIbean.v3common.WeCahtInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.OnBlancePayCallBack;
import com.xw.app.model.callback.OnCheckPayPwCallBack;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.order.BossPropertyDetailsActivity;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PayPassWordModel {
    //校验密码后申请提现
    public static void onActorCheckPsw(final BaseActivity baseActivity, String psw, final String money,
                                       final WeCahtInfo mWeCahtInfo, final OnBlancePayCallBack mOnBlancePayCallBack) {
        // The first request only checks the password, and the withdrawal starts only after it
        // returns a token.
        HttpRequest.getInstance().getCountService().checkPayPassword(psw).enqueue(new MyCustomCallback<PayTokenBean>(baseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, PayTokenBean payTokenBean) {
                // A null token body ends the flow quietly, and mOnBlancePayCallBack gets neither
                // onSucces nor onFail.
                if (payTokenBean != null)
                    WXPayModel.startWithdrawPayapply(money, mWeCahtInfo, payTokenBean.pay_token, new MyCustomCallback<AccountDetialsBean>() {

                        // This inner callback is built without baseActivity, but its handlers
                        // still use the captured baseActivity for dialogs and navigation.
                        @Override
                        public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                            //提现弹框
                            V2DialogUtils.getInstance().showDialog(baseActivity, "提示",
                                    rusult.message, "取消", "联系客服", null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            baseActivity.startActivity(new Intent(baseActivity, CustomeServiceActivity.class));
                                        }
                                    });
                            // A failed withdrawal always reports -1 to onFail rather than the
                            // server code, so callers cannot tell one withdrawal failure from
                            // another. The dialog's second button opens CustomeServiceActivity.
                            if (mOnBlancePayCallBack != null) {
                                mOnBlancePayCallBack.onFail(rusult.message, -1);
                            }
                        }

                        @Override
                        public void onSuccessful(HttpRusult rusult, final AccountDetialsBean result) {
                            if (mOnBlancePayCallBack != null)
                                mOnBlancePayCallBack.onSucces();
                            // Posts the AccountDetialsBean on the default EventBus before the
                            // dialog is shown, so any subscriber for that type sees the new record
                            // at once.
                            EventBus.getDefault().post(result);
                            V2DialogUtils.getInstance().showDialog(baseActivity, "申请提现成功", "我们将在1-7个工作" +
                                    "日内审核 请至我的资产-明细查看提现进度", "取消", "查看进度", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(baseActivity, BossPropertyDetailsActivity.class);
                                    // The detail screen is opened with the account_amount_log_id
                                    // from the withdrawal result.
                                    intent.putExtra("account_amount_log_id", result.account_amount_log_id);
                                    baseActivity.startActivity(intent);
                                }
                            });

                        }
                    });
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // onFail runs before any dialog or toast, and it receives the real server code.
                if (mOnBlancePayCallBack != null) {
                    mOnBlancePayCallBack.onFail(rusult.message, code);
                }
                // Only this code gets the dialog whose second button calls
                // PayPassDialogUtils.onForgotPSW; every other code gets a short toast with the
                // server message.
                if (code == 10004) {
                    V2DialogUtils.getInstance().showDialog(baseActivity, "提示",
                            rusult.message, "重试", "忘记密码", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PayPassDialogUtils.onForgotPSW(baseActivity);
                                }
                            });
                } else
                    ToastUtil.showShortToast(rusult.message);
            }
        });
    }

    //判断是否有支付密码
    public static void onCheckHasPayPsw(final BaseActivity baseActivity, final OnCheckoutCallBack onCheckoutCallBack) {
        // Asks whether a pay password exists. A null body does nothing, and the caller is only
        // told when one exists.
        HttpRequest.getInstance().getCountService().existPayPassword().enqueue(new MyCustomCallback<ExistPayPasswordBean>(baseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, ExistPayPasswordBean result) {
                if (result != null) {
                    // Only the value 1 counts as having a password. Any other value shows the
                    // setup prompt, and onCheckoutCallBack is not called then.
                    if (result.exist_pay_password == 1) {
                        if (onCheckoutCallBack != null)
                            onCheckoutCallBack.onReadlyParPasssWOrd(result);
                    } else {
                        // The "现在设置" button leads into the same PayPassDialogUtils.onForgotPSW
                        // flow that is used for resetting a password.
                        V2DialogUtils.getInstance().showDialog(baseActivity, "提示", "请先设置支付密码", "以后再说", "现在设置", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PayPassDialogUtils.onForgotPSW(baseActivity);
                            }
                        });
                    }
                }
            }
        });
    }

    public static void onCheckPsw(BaseActivity baseActivity, String psw, final String trade_number, final OnBlancePayCallBack mOnBlancePayCallBack) {
        HttpRequest.getInstance().getCountService().checkPayPassword(psw).enqueue(new MyCustomCallback<PayTokenBean>(baseActivity) {


            @Override
            public void onSuccessful(HttpRusult rusult, PayTokenBean payTokenBean) {
                if (payTokenBean != null) {
                    // The token from the password check authorises paying trade_number from the
                    // balance, and the two requests always run in this order.
                    WXPayModel.startPayOrderFromBalance(trade_number, payTokenBean.pay_token, new MyCustomCallback<String>() {

                                @Override
                                public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                                    // A failed balance payment shows a single-button dialog with
                                    // the server message, then passes the actual code on to
                                    // onFail.
                                    V2DialogSingleBtnUtils.getInstance().showDialog(baseActivity, "提示", rusult.message, "确定", null);
                                    if (mOnBlancePayCallBack != null) {
                                        mOnBlancePayCallBack.onFail(rusult.message, code);
                                    }

                                }

                                @Override
                                public void onSuccessful(HttpRusult rusult, String result) {
                                    // Success carries no data back: the String body is ignored,
                                    // and only onSucces is called.
                                    if (mOnBlancePayCallBack != null)
                                        mOnBlancePayCallBack.onSucces();

                                }
                            }
                    );
                }
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                if (mOnBlancePayCallBack != null) {
                    mOnBlancePayCallBack.onFail(rusult.message, code);
                }
                if (code == 10004) {
                    V2DialogUtils.getInstance().showDialog(baseActivity, "提示",
                            rusult.message, "重试", "忘记密码", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PayPassDialogUtils.onForgotPSW(baseActivity);
                                }
                            });
                } else
                    ToastUtil.showShortToast(rusult.message);
            }
        });
    }

    //仅校验支付密码
    public static void onlyCheckPsw(BaseActivity baseActivity, String psw, final OnCheckPayPwCallBack mOnCheckPayPwCallBack) {
        // Checks the password and stops there, with no payment or withdrawal chained to it.
        HttpRequest.getInstance().getCountService().checkPayPassword(psw).enqueue(new MyCustomCallback<PayTokenBean>(baseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, PayTokenBean result) {
                // The token is delivered only when both the body and the callback are non-null; a
                // null body is dropped without calling onFail.
                if (result != null && mOnCheckPayPwCallBack != null) {
                    mOnCheckPayPwCallBack.onFinish(result);
                }
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // Failure handling matches the other two password checks: onFail with the code,
                // then either the forgot-password dialog or a toast.
                if (mOnCheckPayPwCallBack != null) {
                    mOnCheckPayPwCallBack.onFail(rusult.message, code);
                }
                if (code == 10004) {
                    V2DialogUtils.getInstance().showDialog(baseActivity, "提示",
                            rusult.message, "重试", "忘记密码", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PayPassDialogUtils.onForgotPSW(baseActivity);
                                }
                            });
                } else
                    ToastUtil.showShortToast(rusult.message);
            }
        });
    }
}
