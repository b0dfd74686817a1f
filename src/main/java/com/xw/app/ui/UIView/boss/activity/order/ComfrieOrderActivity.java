/*
 * Registers this page on the EventBus during setup, reads the order bean from the intent and
 * requests its prepay info, which fills the four text views. salary_total is kept from that reply
 * and is the amount handed to the pay sheet and the pay-password dialog. The pay button opens
 * PayMoneyDialog and routes by the chosen method's name to the WeChat, Alipay or balance flow,
 * each keyed by the order's trade_number. WeChat and Alipay outcomes come back through
 * onRechargeCallBack on the main thread, which clears the WeChat loading indicator and opens
 * either the success or the failure dialog. The subscription is dropped again in onDestroy.
 */
package com.xw.app.ui.UIView.boss.activity.order;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.UIbean.order.OrderNoBean;
import com.xw.app.bean.UIbean.order.PayObjectBean;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.businessModel.account.WXPayModel;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单（约演支付）: the order in the "OrderNoBean" extra is loaded with
 * v2_5/delivery/bossShowInfoPrepay and paid by WeChat, balance (pay password) or Alipay. On success
 * the show detail opens and RESULT_OK goes back to the invitation form (request 1232).
 */
public class ComfrieOrderActivity extends BaseTitleActivity {

    /**
     * Read from the intent in initTitleViewFinish; its trade_number keys the prepay request and
     * every payment call.
     */
    public OrderNoBean mOrderNoBean;
    /**
     * Stays empty until a prepay reply with a pay plan arrives, so tapping pay before then hands
     * the empty string to PayMoneyDialog and the password dialog.
     */
    public String salary_total = "";
    public TextView projectnameTv;
    public TextView postnameTv;
    public TextView moneytv;
    public TextView servicetv;

    @Override
    public int setLayoutId() {
        return R.layout.activity_comfrie_order_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightLayout) {
        titleView.setText("确认订单");
        // Registered here and unregistered in onDestroy, so RechargeCallBackBean events reach
        // onRechargeCallBack only while this page exists.
        EventBus.getDefault().register(this);
        mOrderNoBean = (OrderNoBean) getIntent().getSerializableExtra("OrderNoBean");
        projectnameTv = findViewById(R.id.projectname);
        postnameTv = findViewById(R.id.postname);
        moneytv = findViewById(R.id.moneytv);
        servicetv = findViewById(R.id.servicetv);
        findViewById(R.id.btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });
        // Runs after the views are bound, because the reply writes straight into them.
        getData();
    }

    private void getData() {
        HttpRequest.getInstance().getCountService().bossShowInfoPrepay(mOrderNoBean.trade_number).enqueue(new MyCustomCallback<ShowInfoBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, ShowInfoBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.project != null) {
                    // With a project name, a category of 话剧 and a name of X give 话剧 《X》; an empty
                    // name shows only the category.
                    projectnameTv.setText(MyTextUtis.isTextNotNull(bean.project.project_name)
                            ? bean.project.pro_cate_name + " 《" + bean.project.project_name + "》" : bean.project.pro_cate_name);
                    postnameTv.setText("角色：" + bean.project.posts_name);
                }
                // Without a pay plan, salary_total stays empty and the two amount views keep their
                // layout text.
                if (bean.pay_plan != null) {
                    salary_total = bean.pay_plan.salary_total;
                    // moneyUnit is inherited; the total is formatted by
                    // MyTextUtis.onCalculatingMoney, while the service fee is shown as received.
                    moneytv.setText(moneyUnit + MyTextUtis.onCalculatingMoney(salary_total));
                    servicetv.setText("服务费：" + moneyUnit + bean.pay_plan.salary_service);
                }
            }
        });
    }

    private void toPay() {
        new PayMoneyDialog(false, salary_total).onShow(new PayMoneyDialog.OnPayCallBack() {
            @Override
            public void onFinish(boolean isSuccess, PayObjectBean bean) {
                // Dispatches on the method's display name; a name other than these three does
                // nothing.
                switch (bean.name) {
                    case "微信":
                        // Only the WeChat path shows a loading indicator; dismissLoading in
                        // onRechargeCallBack clears it.
                        showLoading();
                        WXPayModel.startPayOrderWECHAT(ComfrieOrderActivity.this, mOrderNoBean.trade_number);
                        break;
                    case "余额":
                        // The balance path first checks that a pay password exists, and the
                        // password dialog opens only from that callback, with the same amount and
                        // order.
                        PayPassWordModel.onCheckHasPayPsw(ComfrieOrderActivity.this, new OnCheckoutCallBack() {
                            @Override
                            public void onReadlyParPasssWOrd(ExistPayPasswordBean bean) {
                                PayPassDialogUtils.showPayPassDialog(ComfrieOrderActivity.this, salary_total, mOrderNoBean);
                            }
                        });
                        break;
                    case "支付宝":
                        WXPayModel.startPayOrderAli(ComfrieOrderActivity.this, mOrderNoBean.trade_number);
                        break;
                }
            }
        }, getSupportFragmentManager());
    }

    /**
     * WeChat and Alipay report here: 1 is success, 0 a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCallBack(RechargeCallBackBean data) {
        // Dismissed first, even when the event is null or carries a result type handled by neither
        // branch.
        dismissLoading();
        if (data == null) {
            return;
        }
        // A resultType other than 1 or 0 is ignored once the loading has been dismissed.
        if (data.resultType == 1) {
            PayPassDialogUtils.onBossScuuces(this, mOrderNoBean.trade_number);
        } else if (data.resultType == 0) {
            // The errorInfo carried by the event is shown as the failure message.
            PayPassDialogUtils.showComfieDialog(this, data.errorInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
