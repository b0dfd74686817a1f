/*
 * Polls the server for an order's payment status while a loading indicator is shown, and calls
 * OrderCheckCallBack.onSuccess once the status string is "1". The constructor queues the first
 * check on a main-looper Handler, and each message runs checkOrder. Each reply that is not "1",
 * null included, schedules the next message spaceTime ms later until sumCount runs out. After that
 * a failure toast is shown and no callback is made.
 */
package com.xw.app.ui.UIcontrol;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.OrderCheckCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.jetbrains.annotations.NotNull;

public class OrderCheckControl {
    public Handler myHandler;
    public BaseActivity baseActivity;
    public String trade_number;
    public OrderCheckCallBack mOrderCheckCallBack;
    public int sumCount;
    public int spaceTime;

    /**
     * With the defaults of 3 and 2000 ms there are up to four requests: checks one to three take
     * sumCount from 3 to 2, 1 and 0. The fourth reply that is not "1" arrives at sumCount 0 and
     * ends with the failure toast, about 6 s plus network time after the start.
     */
    public OrderCheckControl(BaseActivity baseActivity1, String trade_number1) {
        this.sumCount = 3;
        this.spaceTime = 2000;
        this.trade_number = trade_number1;
        this.baseActivity = baseActivity1;
        addHandler();
    }

    private void addHandler() {
        myHandler = new Handler(baseActivity.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull @NotNull Message msg) {
                super.handleMessage(msg);
                // Every message, whatever its what value, starts one status request.
                checkOrder();
            }
        };
        myHandler.sendEmptyMessage(0);
        baseActivity.showLoading();
    }

    private void checkOrder() {
        HttpRequest.getInstance().getV3Serves().getOrderStatus(trade_number).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String status) {
                if (status != null && status.equals("1")) {
                    myHandler.removeCallbacks(null);
                    baseActivity.dismissLoading();
                    if (mOrderCheckCallBack != null) {
                        mOrderCheckCallBack.onSuccess();
                    }
                    // Nulling the handler ends the chain, since no further message is scheduled.
                    myHandler = null;
                } else {
                    if (sumCount <= 0) {
                        myHandler.removeCallbacks(null);
                        baseActivity.dismissLoading();
                        ToastUtil.showLongToast("订单支付失败，请联系客服。");
                        myHandler = null;
                        return;
                    }
                    myHandler.sendEmptyMessageDelayed(0, spaceTime);
                    sumCount--;
                }
            }
        });
    }

    /**
     * The first check is already queued by the constructor, so set the callback right after
     * construction. It returns this for chaining, and a null callback just skips onSuccess.
     */
    public OrderCheckControl setOrderCheck(OrderCheckCallBack mOrderCheckCallBack1) {
        this.mOrderCheckCallBack = mOrderCheckCallBack1;
        return this;
    }

}
