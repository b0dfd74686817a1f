/*
 * Runs Alipay app payments for one activity and turns the SDK outcome into EventBus events.
 * onPayAliPay checks that the Alipay app is installed. It then calls PayTask.payV2 on a new thread
 * and posts the result map to mHandler as a message tagged SDK_PAY_FLAG. The handler reads
 * resultStatus and does one of three things: it posts a success RechargeCallBackBean, posts a
 * failure one, or shows a dialog asking whether the payment finished. The activity stored at
 * construction is shared by the pay task, the dialog and the handler's callbacks.
 */
package com.xw.app.model.businessModel.account.orderPay.alipay;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.model.businessModel.account.orderPay.alipay.result.AuthResult;
import com.xw.app.model.businessModel.account.orderPay.alipay.result.PayResult;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayUtils {
    /**
     * The what codes that mHandler switches on to tell a payment result from an authorization
     * result.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;
    public BaseActivity baseActivity;
    public AliPayUtils(BaseActivity activity) {
        this.baseActivity=activity;
    }

    public void onPayAliPay(final String orderInfo) {
        if (!isAliPayInstalled(baseActivity)) {
            ToastUtil.showShortToast("未安装支付宝,请先安装再使用该功能。");
            return;
        }
        // An empty orderInfo or a null activity returns without any toast, dialog or event.
        if (MyTextUtis.isTextNotNull(orderInfo)&&baseActivity!=null) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(baseActivity);
                    // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                    // thread instead of the caller's.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    // The raw result map travels as msg.obj, and handleMessage casts it back to
                    // Map<String, String>.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };


            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }
    /**
     * Requests Alipay authorization on a background thread; the result is delivered to mHandler.
     */
    @Deprecated
    private void onAuthAli(final String authInfo) {
        // Same pattern as onPayAliPay but with AuthTask and SDK_AUTH_FLAG; there is no install
        // check on this path.
        if (MyTextUtis.isTextNotNull(authInfo)&&baseActivity!=null) {
            Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(baseActivity);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(authInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }
    }

    public static boolean isAliPayInstalled(Context context) {
        // The package manager is asked whether any activity handles the alipays scheme; a null
        // ComponentName is treated as not installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * AliPayUtils, so handleMessage runs there rather than on the worker thread. As a field
     * initializer it is set before the constructor body runs, even though it is declared after the
     * methods.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than the two matched below, including a null one, falls
                    // into the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onScuuces();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // On this path the user is asked through a dialog, and no EventBus event
                        // is posted.
                        onChenckPayDailog();
                        // 判断resultStatus 为“8000”则代表支付结果未知，最终交易是否成功以服务端异步通知为准（小概率状态）
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        onPayFail("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void onChenckPayDailog() {
        V2DialogUtils.getInstance().showDialog(baseActivity, "温馨提示","订单是否支付完成？", "未支付", "已支付"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );
    }

    /**
     * The posters share one event type with the channel fixed to ALIPAY, and the int marks the
     * outcome: 1 success, 0 failure, -1 cancel.
     */
    private void onPayCancel(String memo) {
        EventBus.getDefault().post(new RechargeCallBackBean("ALIPAY",-1,"取消支付"));

    }

    /**
     * memo is appended after the failure prefix and a colon to form the event's message.
     */
    private void onPayFail(String memo) {
        EventBus.getDefault().post(new RechargeCallBackBean("ALIPAY",0,"支付失败:"+memo));

    }

    private void onScuuces() {
        EventBus.getDefault().post(new RechargeCallBackBean("ALIPAY",1,""));
    }

    /**
     * get the sdk version. 获取SDK版本号
     *
     */
    public void showSdkVersion() {
        // Builds a PayTask on the stored activity only to read and log the SDK version.
        PayTask payTask = new PayTask(baseActivity);
        String version = payTask.getVersion();
        Log.i("PayTask", "aliyun-version:" + version);
    }
}
