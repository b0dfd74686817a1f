/*
 * Order confirmation screen with two payment options, only one chosen at a time. Tapping an option
 * sets paytype, swaps the radio images, shows or hides the points panel and changes the button
 * text. The confirm button opens CoursePayFinishActivity, returns RESULT_OK to the caller and
 * closes; that OK result is what makes CourseDetailsAcitivity finish too. toPay opens
 * PayMoneyDialog for salary_total and starts a payment route based on the method picked.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.UIbean.order.OrderNoBean;
import com.xw.app.bean.UIbean.order.PayObjectBean;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.businessModel.account.WXPayModel;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;

public class CourseOrderActivity extends BaseTitleActivity {
    @BindView(R.id.topshow)
    public LinearLayout pointView;
    /**
     * 是否选择橙积分换购支付
     */
    public int paytype = 1;
    /**
     * The amount, as text, passed to PayMoneyDialog and to the pay-password dialog.
     */
    public String salary_total = "100";
    /**
     * Read for trade_number once a method is picked in toPay, so it must be set before that flow
     * runs.
     */
    public OrderNoBean mOrderNoBean;

    @Override
    public void initTitleViewFinish(ImageView backView,
            TextView titleView, LinearLayout rightLayout) {
        titleView.setText("确认订单");
    }

    @OnClick({R.id.point_paylayout, R.id.other_paylayout})
    public void onChoosePayType(View view) {
        switch (view.getId()) {
            case R.id.point_paylayout:
                paytype = 0;
                pointView.setVisibility(View.VISIBLE);
                point_payimg.setImageResource(R.mipmap.icon_redio_check);
                other_payimg.setImageResource(R.mipmap.icon_redio_uncheck);
                btn_tv.setText("立即兑换");
                break;
            case R.id.other_paylayout:
                paytype = 1;
                // INVISIBLE, unlike GONE, keeps the panel's space, so the layout below does not
                // move when the option changes.
                pointView.setVisibility(View.INVISIBLE);
                btn_tv.setText("立即支付");
                other_payimg.setImageResource(R.mipmap.icon_redio_check);
                point_payimg.setImageResource(R.mipmap.icon_redio_uncheck);
                break;
        }
    }

    @BindView(R.id.point_payimg)
    public ImageView point_payimg;
    @BindView(R.id.other_payimg)
    public ImageView other_payimg;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;

    @OnClick(R.id.btn_tv)
    public void toPayBuy() {
        // The result has to be set before finish so the caller receives RESULT_OK. The finish
        // screen is started first, so it takes this screen's place.
        startActivity(new Intent(this, CoursePayFinishActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    private void toPay() {
        // The callback gets the chosen PayObjectBean and switches on its name, which must equal a
        // case label exactly; a name that matches no label does nothing.
        new PayMoneyDialog(false, salary_total).onShow(new PayMoneyDialog.OnPayCallBack() {
            @Override
            public void onFinish(boolean isSuccess, PayObjectBean bean) {
                //...处理支付方式
                switch (bean.name) {
                    // Only this route shows a loading indicator before it starts; it passes the
                    // order's trade number.
                    case "微信":
                        showLoading();
                        WXPayModel.startPayOrderWECHAT(CourseOrderActivity.this, mOrderNoBean.trade_number);
                        break;
                    case "余额":
                        // The balance route first checks for a pay password. The password dialog
                        // opens only from onReadlyParPasssWOrd, with the same amount and order.
                        PayPassWordModel.onCheckHasPayPsw(CourseOrderActivity.this, new OnCheckoutCallBack() {
                            @Override
                            public void onReadlyParPasssWOrd(ExistPayPasswordBean bean) {
                                PayPassDialogUtils.showPayPassDialog(CourseOrderActivity.this, salary_total,
                                        mOrderNoBean);
                            }
                        });
                        break;
                    case "支付宝":
                        WXPayModel.startPayOrderAli(CourseOrderActivity.this, mOrderNoBean.trade_number);
                        break;
                }
            }
        }, getSupportFragmentManager());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_order_layout;
    }
}
