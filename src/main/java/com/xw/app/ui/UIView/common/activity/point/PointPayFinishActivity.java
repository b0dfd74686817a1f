/*
 * Shows the result of a points-store payment. It reads trade_number from the launch intent, asks
 * the v3 service for the order, and writes a payment-method line and an amount line from the
 * reply. Back presses are swallowed, so the look_order button is the visible way out; it opens
 * PointOrderDetailActivity and finishes this page.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PointOrderDetailInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

public class PointPayFinishActivity extends BaseActivity {
    @BindView(R.id.pay_type)
    public TextView pay_type;
    @BindView(R.id.pay_money)
    public TextView pay_money;
    public String trade_number;

    @Override
    public void initView() {
        trade_number = getIntent().getStringExtra("trade_number");
        getData();
    }

    private void getData() {
        HttpRequest.getInstance().getV3Serves().accountPointGoodsInfo(trade_number).enqueue(new MyCustomCallback<PointOrderDetailInfo>() {


            @Override
            public void onSuccessful(HttpRusult rusult, PointOrderDetailInfo mdata) {

                if (mdata != null) {
                    // The server's trade_number replaces the intent value, so lookOrder opens the
                    // order as the server returned it.
                    trade_number = mdata.trade_number;
                    String payTypeText = "";
                    // An unmatched pay_type leaves payTypeText empty, which gives only the label;
                    // balance and WeChat get +积分支付 appended when points were also spent.
                    switch (mdata.pay_type) {
                        case "BALANCE":
                            payTypeText = "余额支付";
                            if (mdata.pay_point > 0) {
                                payTypeText += "+积分支付";
                            }
                            break;
                        case "WECHAT":
                            payTypeText = "微信支付";
                            if (mdata.pay_point > 0) {
                                payTypeText += "+积分支付";
                            }
                            break;
                        case "POINT":
                            payTypeText = "积分支付";
                            break;
                    }
                    pay_type.setText("支付方式：" + payTypeText);
                    String moneyText = "";
                    // The amount text is built from up to two parts: points when pay_point is
                    // positive, and yuan when pay_amount compares as COMPARE_TO_BIG against "0".
                    // The two are joined by + only when both exist, so pay_point 200 with a zero
                    // amount gives 200积分.
                    if (mdata.pay_point > 0) {
                        moneyText = mdata.pay_point + "积分";
                    }
                    if (BigDecimalUtil.compare(mdata.pay_amount, "0") == BigDecimalUtil.COMPARE_TO_BIG) {
                        if (mdata.pay_point > 0) {
                            moneyText += "+";
                        }
                        moneyText += BigDecimalUtil.trailingZeros(mdata.pay_amount) + "元";
                    }
                    pay_money.setText("支付金额：" + moneyText);
                }
            }

        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_point_pay_finish;
    }

    /**
     * Left empty, so the system back key neither finishes this page nor navigates away from it.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick(R.id.look_order)
    public void lookOrder() {
        // Does nothing until trade_number is non-empty, for example when the intent carried none
        // and the request has not yet filled it.
        if (!MyTextUtis.isTextNotNull(trade_number)) {
            return;
        }
        Intent intent = new Intent(this, PointOrderDetailActivity.class);
        intent.putExtra("trade_number", trade_number);
        startActivity(intent);
        finish();
    }
}
