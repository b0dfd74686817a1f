/*
 * Builds a VIP membership purchase screen from intent extras and carries out the chosen payment.
 * addDataFish reads the price, the point cost and the plan type, fills the card texts and picks
 * the plan code. onPay chooses between points alone, points plus money, or money alone. toPayMoney
 * then asks for balance or WeChat through a dialog before calling VipPayControl. Results arrive as
 * a RechargeCallBackBean event on the main thread, and a success verifies the order before opening
 * BuyVIPFinishActivity. The activity registers on the EventBus during setup and unregisters in
 * onDestroy.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.PayObjectBean;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.bean.UIbean.v3common.PayMoneyEvent;
import com.xw.app.model.callback.OrderCheckCallBack;
import com.xw.app.ui.UIView.common.activity.basePage.BaseBuyPayActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;
import com.xw.app.ui.UIcontrol.OrderCheckControl;
import com.xw.app.ui.UIcontrol.point.PointControl;
import com.xw.app.ui.UIcontrol.vip.VipPayControl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPBuyActivity extends BaseBuyPayActivity {
    /**
     * Point cost taken from the intent; the text "0" means the plan is priced in money only.
     */
    public String curPoint = "";
    /**
     * Overwritten from the intent, where a missing extra gives 0 and closes the screen. The values
     * 1, 2 and 3 select the day, week and month plans.
     */
    public int viptype = 1;
    /**
     * Plan code passed to every VipPayControl call.
     */
    public String vip_type = "";

    @Override
    public void addDataFish(TextView bottomView) {
        // This registration pairs with the unregister in onDestroy; onRechargeCallBack receives
        // events only while registered.
        EventBus.getDefault().register(this);
        bottomView.setText("会员支付");
        this.salary_total = getIntent().getStringExtra("curMoney");
        this.curPoint = getIntent().getStringExtra("curPoint");
        this.viptype = getIntent().getIntExtra("viptype", 0);
        if (this.viptype > 0) {
            this.bgcard.setImageResource(R.mipmap.v3_icon_buy_vip);
            this.cradShow1.setVisibility(View.GONE);
            this.cradShow2.setVisibility(View.GONE);
            if (this.curPoint.equals("0")) {
                this.cradShowTip1.setText(this.salary_total + "元");
            } else {
                this.cradShowTip1.setText(this.salary_total + "元或" + this.curPoint + "积分");
            }
            // Points are allowed by default and only the month plan turns them off, with
            // noPointTextShow holding the message for that case.
            this.isUserPoint = true;
            if (this.viptype != 1) {
                if (this.viptype != 2) {
                    if (this.viptype == 3) {
                        this.vip_type = "VIP_MONTH";
                        this.isUserPoint = false;
                        this.cradShowTip2.setText("一个月会员");
                        this.noPointTextShow = "月会员不支持使用积分支付";
                    }
                } else {
                    this.vip_type = "VIP_WEEK";
                    this.cradShowTip2.setText("一周会员");
                }
            } else {
                this.vip_type = "VIP_DAY";
                this.cradShowTip2.setText("一日会员");
            }
            this.summoneytv.setText(this.moneyUnit + this.salary_total);
            return;
        }
        finish();
    }

    @Override
    public void onPay(int payType) {
        if (payType == 0) {
            // payType 0 is the points path. If the price is above what the held points cover, the
            // points go toward it and only the remainder is paid in money. For example, a price of
            // 30 with points worth 20 opens the dialog for the difference of 10. Otherwise the
            // points pay for the whole plan.
            if (BigDecimalUtil.toInt(this.salary_total) > PointControl.getMoneyIntFromPoint(this.myNowPoint)) {
                toPayMoney(false, BigDecimalUtil.substract(this.salary_total, PointControl.getMoneyFromPoint(this.myNowPoint)));
                return;
            } else {
                VipPayControl.payToPoint(this, this.myNowPoint, this.vip_type);
                return;
            }
        }
        // Any payType other than 0 pays the full price in money.
        toPayMoney(true, this.salary_total);
    }

    /**
     * isAllMoney tells the dialog callback whether total is the whole price or only the part left
     * after points. It decides between a plain payment and moneyAndPointPay.
     */
    private void toPayMoney(final boolean isAllMoney, final String total) {
        new PayMoneyDialog(false, total).onShow(new PayMoneyDialog.OnPayCallBack() {
            @Override
            public void onFinish(boolean isSuccess, PayObjectBean payObjectBean) {
                // The hash match only narrows the choice, and equals decides. A name other than
                // the two listed leaves payChoice at -1, so no payment starts.
                int payChoice = -1;
                String str = payObjectBean.name;
                int hashCode = str.hashCode();
                if (hashCode == 668772) {
                    if (str.equals("余额")) {
                        payChoice = 1;
                    }
                } else if (hashCode == 779763 && str.equals("微信")) {
                    payChoice = 0;
                }
                // The balance branch calls VipPayControl without showing the loading view, while
                // WeChat shows it first; dismissLoading runs when the recharge event arrives.
                if (payChoice != 0) {
                    if (payChoice == 1) {
                        if (isAllMoney) {
                            VipPayControl.payToBALANCE(VIPBuyActivity.this, total, VIPBuyActivity.this.vip_type, "BALANCE");
                            return;
                        } else {
                            VipPayControl.moneyAndPointPay(VIPBuyActivity.this, VIPBuyActivity.this.myNowPoint, total, VIPBuyActivity.this.vip_type, "BALANCE");
                            return;
                        }
                    }
                    return;
                }
                VIPBuyActivity.this.showLoading();
                if (isAllMoney) {
                    VipPayControl.payToWX(VIPBuyActivity.this, total, VIPBuyActivity.this.vip_type, "WECHAT");
                } else {
                    VipPayControl.moneyAndPointPay(VIPBuyActivity.this, VIPBuyActivity.this.myNowPoint, total, VIPBuyActivity.this.vip_type, "WECHAT");
                }
            }
        }, getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCallBack(RechargeCallBackBean bean) {
        // Loading is dismissed for every event, including a null bean or an unknown resultType.
        dismissLoading();
        if (bean != null) {
            if (bean.resultType == 0) {
                onFail(bean.errorInfo);
            } else if (bean.resultType == 1) {
                onScuuces();
            }
        }
    }

    private void onScuuces() {
        // The order is checked using VipPayControl's static trade_number. Only after the check
        // succeeds is the payment event posted, the finish screen opened with that number, and
        // RESULT_OK set.
        new OrderCheckControl(this, VipPayControl.trade_number).setOrderCheck(new OrderCheckCallBack() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new PayMoneyEvent());
                Intent intent = new Intent(VIPBuyActivity.this, BuyVIPFinishActivity.class);
                intent.putExtra("trade_number", VipPayControl.trade_number);
                VIPBuyActivity.this.startActivity(intent);
                VIPBuyActivity.this.setResult(RESULT_OK);
                VIPBuyActivity.this.finish();
            }
        });
    }

    private void onFail(String errorInfo) {
        V2DialogSingleBtnUtils.getInstance().showDialog(this, "提示", errorInfo, "确定", null);
    }
}
