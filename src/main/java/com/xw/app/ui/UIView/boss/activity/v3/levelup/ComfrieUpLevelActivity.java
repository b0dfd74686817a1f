/*
 * Runs the checkout for one privilege purchase. The launching intent supplies the price, sell id,
 * display text and a privilege code, which are shown on screen and then sent with every pay call
 * to UserBuyCradControl. onPay picks one of three routes: points only, points plus money, or money
 * only. Money payments go through PayMoneyDialog. Results come back as RechargeCallBackBean events
 * on the main thread: success calls onClickPay with the static trade_number, and failure shows a
 * dialog. The EventBus registration made while filling in the data is undone in onDestroy, which
 * also clears the static fields the pay calls share.
 */
package com.xw.app.ui.UIView.boss.activity.v3.levelup;

import android.view.View;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.PayObjectBean;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.ui.UIView.common.activity.basePage.BaseBuyPayActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;
import com.xw.app.ui.UIcontrol.point.PointControl;
import com.xw.app.ui.UIcontrol.vip.UserBuyCradControl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComfrieUpLevelActivity extends BaseBuyPayActivity {

    /**
     * Sent with every pay call. It is fixed to REFRESH_PROJECT for refresh launches; otherwise it
     * comes from the intent and is null if that extra is missing.
     */
    public String privilege_type_code="";
    /**
     * Stays 0 if the launcher put no sells_id extra.
     */
    public int sells_id=0;
    @Override
    public void addDataFish(TextView v) {
        // Pairs with the unregister in onDestroy, so the subscriber does not outlive the activity.
        EventBus.getDefault().register(this);
        btn_tv.setText("立即升级");
        v.setText("");
        // salary_total is an inherited field, and onPay reads it later; it is null if the extra is
        // missing.
        salary_total = getIntent().getStringExtra("salary_total");
        sells_id = getIntent().getIntExtra("sells_id", 0);
        String tipshow = getIntent().getStringExtra("tipshow");
        // For example, a salary_total of "20" is shown as "20元或N积分", where N comes from
        // PointControl.getPointFromMoney("20").
        String money = salary_total+"元"+"或"+ PointControl.getPointFromMoney(salary_total)+"积分";
        // Refresh launches carry no title extras, so both title lines are hidden and a fixed card
        // image is used instead.
        if (getIntent().getBooleanExtra("isRefreshProject", false)) {
            cradShow1.setVisibility(View.GONE);
            cradShow2.setVisibility(View.GONE);
            bgcard.setImageResource(R.mipmap.v3_icon_refresh_project_comfrie1);
            privilege_type_code = "REFRESH_PROJECT";
        }else{
            cradShow1.setVisibility(View.VISIBLE);
            cradShow2.setVisibility(View.VISIBLE);
            privilege_type_code = getIntent().getStringExtra("privilege_type_code");
            String title = getIntent().getStringExtra("title");
            String titleTip = getIntent().getStringExtra("titleTip");
            cradShow1.setText(title);
            cradShow2.setText(titleTip);
        }
        cradShowTip1.setText(money);
        cradShowTip2.setText(tipshow);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared statics so a later purchase cannot reuse this screen's trade number or
        // amount.
        UserBuyCradControl.trade_number=null;
        UserBuyCradControl.salary_total=null;
    }

    @Override
    public void onPay(int type) {
        // 0 starts with points; any other value pays the full price with money.
        if (type == 0) {
            // Points first; if they don't cover the price, the rest is paid with money
            int i = BigDecimalUtil.toInt(salary_total);
            if (i>PointControl.getMoneyIntFromPoint(myNowPoint)){
                toPayMoney(false,BigDecimalUtil.substract(salary_total, PointControl.getMoneyFromPoint(myNowPoint)));
            }else {
                UserBuyCradControl.payToPoint(ComfrieUpLevelActivity.this, myNowPoint, sells_id, privilege_type_code);
            }
        } else {
            toPayMoney(true, salary_total);
        }
    }

    /**
     * Saves the amount into the shared static before the dialog opens. isAllMoney picks a pure
     * money payment or a payment mixed with myNowPoint.
     */
    private void toPayMoney(final boolean isAllMoney, final String total) {
        UserBuyCradControl.salary_total=total;
        new PayMoneyDialog(false,total).onShow(new PayMoneyDialog.OnPayCallBack() {
            @Override
            public void onFinish(boolean isPaySuccess, PayObjectBean payWay) {
                // The pay-way name is matched against the two labels; any other name does nothing.
                switch (payWay.name) {
                    case "微信":
                        // The loading indicator is cleared when the result event arrives.
                        showLoading();
                        if (isAllMoney){
                            UserBuyCradControl.payToWX(ComfrieUpLevelActivity.this, sells_id, privilege_type_code,"WECHAT");
                        }else{
                            UserBuyCradControl.moneyAndPointPay(ComfrieUpLevelActivity.this, myNowPoint, sells_id, total, privilege_type_code,"WECHAT");
                        }
                        break;
                    case "余额":
                        if (isAllMoney){
                            UserBuyCradControl.payToBALANCE(ComfrieUpLevelActivity.this,sells_id, total, privilege_type_code,"BALANCE");
                        }else {
                            UserBuyCradControl.moneyAndPointPay(ComfrieUpLevelActivity.this, myNowPoint, sells_id, total, privilege_type_code,"BALANCE");
                        }
                        break;
                }

            }
        }, getSupportFragmentManager());

    }


    /**
     * Delivered on the main thread, so dialogs and loading can be touched directly. A null event,
     * or a resultType other than 0 or 1, only dismisses loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCallBack(RechargeCallBackBean data) {
        dismissLoading();
        if (data != null) {
            switch (data.resultType) {
                case 0:
                    onFail(data.errorInfo);
                    break;
                case 1:
                    onScuuces();
                    break;
            }
        }
    }

    private void onFail(String errorInfo) {
        V2DialogSingleBtnUtils.getInstance().showDialog(ComfrieUpLevelActivity.this,"提示",errorInfo,"确定",null);
    }

    private void onScuuces() {
        // The trade number is not held by this class; it is read from the UserBuyCradControl
        // static.
        UserBuyCradControl.onClickPay(ComfrieUpLevelActivity.this,UserBuyCradControl.trade_number);
    }


}
