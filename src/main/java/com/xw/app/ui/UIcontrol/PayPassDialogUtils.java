/*
 * Shows the bottom password-entry dialog for payments and sends the entered password to one of
 * three PayPassWordModel checks, then acts on the result. The three showing methods build the
 * PayPassDialog the same way and install a listener. When the password is complete, the listener
 * shows loading and calls the model. On failure, the entered digits are cleared and the message
 * appears inside the still-open dialog, so the user can try again. On success, each variant ends
 * the flow in its own way. In every variant, forgot-password and close both hide the loading
 * indicator and dismiss the dialog, and forgot-password also opens the identity page.
 */
package com.xw.app.ui.UIcontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.OrderNoBean;
import com.xw.app.bean.UIbean.order.PayTokenBean;
import com.xw.app.bean.UIbean.v3common.WeCahtInfo;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.callback.OnBlancePayCallBack;
import com.xw.app.model.callback.OnCheckPayPwCallBack;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIView.common.activity.identity.PayIdentityNextActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayPassDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.myview.payview.PayPassDialogView;

/**
 * 支付密码类
 */

public class PayPassDialogUtils {


    //支付成功弹框，确认后跳转详情
    public static void onBossScuuces(final BaseActivity baseActivity, final String trade_number) {
        // Confirming the success dialog opens the order details for trade_number, then ends the
        // host activity with RESULT_OK.
        String tileMessage = "支付成功";
        V3SuccessDialogUtils.getInstance().showDialog(baseActivity, tileMessage, "", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(baseActivity, ShowDetailsActivity.class);
                intent.putExtra("trade_number", trade_number);
                baseActivity.startActivity(intent);
                // setResult must come before finish, or the result is not delivered to an activity
                // that started this one for a result.
                baseActivity.setResult(Activity.RESULT_OK);
                baseActivity.finish();
            }
        });

    }

    //点击忘记密码相关事件
    public static void onForgotPSW(Context context) {
        // Takes a plain Context, but every caller in this class passes the BaseActivity that hosts
        // the dialog.
        Intent reset = new Intent(context, PayIdentityNextActivity.class);
        context.startActivity(reset);
    }

    public static void showErrorPassWordDialog(final BaseActivity baseActivity, String errorMsg) {
        // Two-button prompt. The retry button is given a null listener, and only the
        // forgot-password button has an action, which starts the reset flow.
        V2DialogUtils.getInstance().showDialog(baseActivity, "提示", errorMsg, "重试", "忘记密码", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onForgotPSW(baseActivity);

                    }
                });

    }

    //普通的错误弹框
    public static void showComfieDialog(BaseActivity baseActivity, String message) {
        // Single-button notice with a null listener, so the button carries no extra action beyond
        // what the dialog itself does.
        V2DialogSingleBtnUtils.getInstance().showDialog(baseActivity, "提示", message, "确定", null);
    }

    /**
     * 普通调起支付的弹框
     *
     * @param baseActivity
     * @param money
     */
    public static void showPayPassDialog(final BaseActivity baseActivity, final String money, final OrderNoBean mOrderNoBean) {
        // Order-payment variant. mOrderNoBean must not be null, because its trade_number is read
        // when the password is finished and again on success.
        final PayPassDialog dialog = new PayPassDialog(baseActivity, R.style.dialog_pay_theme);
        dialog.setAlertDialog(false).setWindowSize(-1, -2, 0.4f)
                .setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        dialog.getPayViewPass()
                .setServiceMoney(null, null, false, money)
                .setRandomNumber(true)
                .setPayClickListener(new PayPassDialogView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String pass) {
                        baseActivity.showLoading();
                        // Checks the password and pays for this order in one call, so success
                        // means the payment went through.
                        PayPassWordModel.onCheckPsw(baseActivity, pass, mOrderNoBean.trade_number, new OnBlancePayCallBack() {
                            @Override
                            public void onFail(String message, int code) {
                                baseActivity.dismissLoading();
                                // The dialog stays open on failure, and clearing the digits lets
                                // the user type a new password straight away.
                                dialog.getPayViewPass().cleanAllTv();
                                dialog.getPayViewPass().setErrorInfo(message);
                            }

                            @Override
                            public void onSucces() {
                                baseActivity.dismissLoading();
                                // Success leads to the success dialog rather than back to the
                                // caller, and confirming it finishes the host activity.
                                onBossScuuces(baseActivity, mOrderNoBean.trade_number);

                                //支付成功
                            }
                        });

                    }

                    @Override
                    public void onForgotPSW() {
                        // Loading is hidden first, so no spinner is left behind if the user leaves
                        // while a check is still running.
                        baseActivity.dismissLoading();
                        dialog.dismiss();
                        PayPassDialogUtils.onForgotPSW(baseActivity);

                    }

                    @Override
                    public void onPayClose() {
                        dialog.dismiss();
                        baseActivity.dismissLoading();
                    }
                });
    }

    /**
     * 普通调起支付的弹框
     *
     * @param baseActivity
     * @param money
     */
    public static void showPayPassDialog(final BaseActivity baseActivity, final String money, final OnCheckPayPwCallBack mOnCheckPayPwCallBack) {
        // Password-only variant. It does not pay anything; it hands the PayTokenBean from a
        // correct password to the caller, who completes the payment.
        final PayPassDialog dialog = new PayPassDialog(baseActivity, R.style.dialog_pay_theme);
        dialog.setAlertDialog(false).setWindowSize(-1, -2, 0.4f)
                .setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        dialog.getPayViewPass()
                .setServiceMoney(null, null, false, money)
                .setRandomNumber(true)
                .setPayClickListener(new PayPassDialogView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String pass) {
                        baseActivity.showLoading();
                        // onlyCheckPsw carries no order, so its success result is just the token.
                        PayPassWordModel.onlyCheckPsw(baseActivity, pass, new OnCheckPayPwCallBack() {

                            @Override
                            public void onFail(String message, int code) {
                                baseActivity.dismissLoading();
                                dialog.getPayViewPass().cleanAllTv();
                                dialog.getPayViewPass().setErrorInfo(message);
                            }

                            @Override
                            public void onFinish(PayTokenBean mPayTokenBean) {
                                baseActivity.dismissLoading();
                                // The dialog is dismissed before the caller is notified, so the
                                // caller can open its own screens on top.
                                dialog.dismiss();

                                // Only onFinish is forwarded. Failures stay inside the dialog as
                                // retry messages, and mOnCheckPayPwCallBack.onFail is never called
                                // from here.
                                if (mOnCheckPayPwCallBack != null) {
                                    mOnCheckPayPwCallBack.onFinish(mPayTokenBean);
                                }
                            }
                        });

                    }

                    @Override
                    public void onForgotPSW() {
                        baseActivity.dismissLoading();
                        dialog.dismiss();
                        PayPassDialogUtils.onForgotPSW(baseActivity);

                    }

                    @Override
                    public void onPayClose() {
                        dialog.dismiss();
                        baseActivity.dismissLoading();
                    }
                });
    }


    //带微信信息调起支付弹框
    public static void showTxDialog(final BaseActivity baseActivity, final String monetypay, final WeCahtInfo mWeCahtInfo) {
        // Variant that carries WeChat account data. monetypay is both shown in the dialog and sent
        // to the check, and true is passed as the third setServiceMoney argument, unlike the other
        // two variants.
        final PayPassDialog dialog = new PayPassDialog(baseActivity, R.style.dialog_pay_theme);
        dialog.setAlertDialog(false).setWindowSize(-1, -2, 0.4f)
                .setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        dialog.getPayViewPass()
                .setServiceMoney(null, null, true, monetypay)
                .setRandomNumber(true)
                .setPayClickListener(new PayPassDialogView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String pass) {
                        baseActivity.showLoading();
                        PayPassWordModel.onActorCheckPsw(baseActivity, pass, monetypay, mWeCahtInfo, new OnBlancePayCallBack() {
                            @Override
                            public void onFail(String message, int code) {
                                baseActivity.dismissLoading();
                                // Code -1 closes the dialog with no retry; any other code keeps it
                                // open and shows the message. For example, code -1 dismisses the
                                // dialog, while code 0 clears the digits and shows the error.
                                if (code == -1) {
                                    dialog.dismiss();
                                } else {
                                    dialog.getPayViewPass().cleanAllTv();
                                    dialog.getPayViewPass().setErrorInfo(message);
                                }
                            }

                            @Override
                            public void onSucces() {
                            // Success here only closes the dialog; nothing else is opened.
                            dialog.dismiss();
                            }
                        });


                    }

                    @Override
                    public void onForgotPSW() {
                        baseActivity.dismissLoading();
                        dialog.dismiss();
                        PayPassDialogUtils.onForgotPSW(baseActivity);

                    }

                    @Override
                    public void onPayClose() {
                        dialog.dismiss();
                        baseActivity.dismissLoading();
                    }
                });
    }




}
