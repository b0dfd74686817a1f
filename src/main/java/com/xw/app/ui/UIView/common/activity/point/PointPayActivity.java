/*
 * Confirms a points-shop purchase passed in as a serialized PointShopDetailsInfo extra; the user
 * can pay the full price in money or use their points. Goods info is filled from the extra, then
 * the server is asked for the point balance, and point payment is preselected when the balance is
 * above zero. The pay button redeems with points alone, opens PayMoneyDialog for the remainder
 * when points fall short, or charges the full price. Results arrive as RechargeCallBackBean events
 * on EventBus; success checks the order in PointPayControl.trade_number before opening the finish
 * screen.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.PayObjectBean;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.bean.UIbean.v3boss.MyPointBean;
import com.xw.app.bean.UIbean.v3common.PointShopDetailsInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.OrderCheckCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;
import com.xw.app.ui.UIcontrol.OrderCheckControl;
import com.xw.app.ui.UIcontrol.point.PointControl;
import com.xw.app.ui.UIcontrol.point.PointPayControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointPayActivity extends BaseTitleActivity {
    @BindView(R.id.bgcard)
    public RoundedImageView bgcardiv;
    @BindView(R.id.lip2)
    public TextView cradShowTip1;
    @BindView(R.id.lip3)
    public TextView cradShowTip2;
    @BindView(R.id.old_money)
    public TextView old_money;
    @BindView(R.id.mypointtv)
    public TextView mypointtv;
    @BindView(R.id.pointkoutv)
    public TextView pointkoutv;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    @BindView(R.id.paymonet)
    public TextView paymonet;
    @BindView(R.id.topshow)
    public LinearLayout topshow;
    @BindView(R.id.point_payimg)
    public ImageView point_payimg;
    //商品信息实体类
    public PointShopDetailsInfo mPointShopDetailsInfo;
    /**
     * The goods price as a decimal string, copied in setData; every later amount is computed from
     * it.
     */
    public String salary_total = "0";
    //我当前的积分多少
    public int myNowPoint = 0;
    //1，现金支付，0积分支付
    public int paytype = 1;
    /**
     * Id of the goods being bought, sent with every payment call.
     */
    public int point_goods_id = 0;
    @BindView(R.id.other_payimg)
    public ImageView other_payimg;


    @Override
    public int setLayoutId() {
        return R.layout.activity_point_pay_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView left_iv, TextView title_tv, LinearLayout v) {
        // Registered first so payment events reach onRechargeCallBack; onDestroy unregisters,
        // including when the screen closes early below.
        EventBus.getDefault().register(this);
        title_tv.setText("确认兑换");
        old_money.getPaint().setFlags(old_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mPointShopDetailsInfo = (PointShopDetailsInfo) getIntent().getSerializableExtra("PointShopDetailsInfo");
        btn_tv.setText("立即支付");
        // A missing extra closes the screen before the balance is requested.
        if (mPointShopDetailsInfo == null) {
            finish();
        } else {
            point_goods_id = mPointShopDetailsInfo.point_goods_id;
            setData();
            getMyPoint();
        }

    }

    private void getMyPoint() {
        // Until this returns, myNowPoint stays 0, so choosing point payment only shows the
        // zero-points toast.
        HttpRequest.getInstance().getCountService().accountPoint().enqueue(new MyCustomCallback<MyPointBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, MyPointBean obj) {
                // A positive balance selects point payment; zero or less selects money payment.
                if (rusult != null) {
                    myNowPoint = obj.point;
                    if (myNowPoint > 0) {
                        setPayTypeView(R.id.point_paylayout);
                    } else {
                        setPayTypeView(R.id.other_paylayout);
                    }

                }
            }
        });

    }

    private void setData() {
        ImageShowUtils.getInstance().showRoundImageview(this, mPointShopDetailsInfo.cover_image, bgcardiv);
        cradShowTip1.setText(mPointShopDetailsInfo.goods_name);
        // Unlike the order detail screen, the money price is shown exactly as received, with
        // trailing zeros kept.
        cradShowTip2.setText(PointControl.getPointFromMoney(mPointShopDetailsInfo.price) + "积分或" + mPointShopDetailsInfo.price + "元");
        old_money.setText("原价：¥" + mPointShopDetailsInfo.original_price);
        salary_total = mPointShopDetailsInfo.price;
    }

    @OnClick({R.id.other_paylayout, R.id.point_paylayout})
    public void onChoosePayType(View view) {
        setPayTypeView(view.getId());
    }

    /**
     * Sets paytype (1 money, 0 points), the radio icons and the button label for the chosen row.
     */
    private void setPayTypeView(int id) {
        switch (id) {
            case R.id.other_paylayout: {
                paytype = 1;
                btn_tv.setText("立即支付");
                other_payimg.setImageResource(R.mipmap.icon_redio_check);
                point_payimg.setImageResource(R.mipmap.icon_redio_uncheck);

                topshow.setVisibility(View.GONE);
                // Money payment hides the points breakdown and shows the full price after
                // moneyUnit; for example, price "30" shows moneyUnit followed by 30.
                paymonet.setText(moneyUnit + salary_total);
                break;
            }
            case R.id.point_paylayout: {
                // Point payment needs a positive balance; otherwise paytype and the icons stay as
                // they were and a toast explains why.
                if (myNowPoint > 0) {
                    paytype = 0;

                    point_payimg.setImageResource(R.mipmap.icon_redio_check);
                    other_payimg.setImageResource(R.mipmap.icon_redio_uncheck);
                    btn_tv.setText("立即兑换");

                    scounMony();
                    topshow.setVisibility(View.VISIBLE);

                } else {
                    ToastUtil.showLongToast("您的积分为0。不能使用积分兑换。");
                }


                break;
            }
        }


    }

    /**
     * 显示积分可抵扣的金额和抵扣后还需支付的金额
     */
    private void scounMony() {
        mypointtv.setText("您剩余" + myNowPoint + "积分，可抵扣");
        pointkoutv.setText(PointControl.getMoneyFromPoint(myNowPoint) + "元");
        // Remaining cost is price minus the money value of the points, floored at 0. For example,
        // a price of "30" with points worth "10" leaves 20, while points worth "50" give -20,
        // which is shown as 0.
        String nowpay = BigDecimalUtil.substract(salary_total, PointControl.getMoneyFromPoint(myNowPoint));
        if (BigDecimalUtil.compare(nowpay, "0") == BigDecimalUtil.COMPARE_TO_SMALL) {
            nowpay = "0";
        }
        paymonet.setText(moneyUnit + nowpay);
        if (myNowPoint <= 0) {
            setPayTypeView(R.id.other_paylayout);
        }
    }

    @OnClick(R.id.btn_tv)
    public void toPayBuy() {
        if (paytype == 0) {//点击的是积分兑换
            //判断一下积分是不是够用。不够用就拼金额

            if (BigDecimalUtil.toInt(salary_total) > PointControl.getMoneyIntFromPoint(myNowPoint)) {
                //兑换要拼积分了
                toPayMoney(false, BigDecimalUtil.substract(salary_total, PointControl.getMoneyFromPoint(myNowPoint)));
            } else {//积分足够全额兑换
                // The whole balance myNowPoint is passed, not only the points the price needs.
                PointPayControl.payToPoint(this, myNowPoint, point_goods_id);
            }
        } else {//点击的是现金支付
            // isAllMoney is true and the amount is the full price string.
            toPayMoney(true, salary_total);
        }


    }

    /**
     * isAllMoney chooses between charging needMoney alone and charging needMoney together with
     * myNowPoint points; the method picked in the dialog sets the channel code.
     */
    private void toPayMoney(final boolean isAllMoney, final String needMoney) {
        PayMoneyDialog payMoneyDialog = new PayMoneyDialog(false, needMoney);
        payMoneyDialog.onShow(new PayMoneyDialog.OnPayCallBack() {
            @Override
            public void onFinish(boolean isSuccess, PayObjectBean payObjectBean) {
                // Switches on the chosen method's name; any name other than the two cases below
                // starts no payment.
                switch (payObjectBean.name) {
                    case "微信": {
                        // Loading is shown only on this branch and is dismissed when the result
                        // event arrives.
                        showLoading();
                        //支付预下单
                        if (isAllMoney) {
                            PointPayControl.payToWX(PointPayActivity.this, point_goods_id, "WECHAT");
                        } else {
                            //拼积分
                            PointPayControl.moneyAndPointPay(PointPayActivity.this, myNowPoint, needMoney, point_goods_id, "WECHAT");
                        }

                        break;
                    }
                    case "余额": {
                        if (isAllMoney) {
                            // For a full money payment, needMoney equals salary_total.
                            PointPayControl.payToBALANCE(PointPayActivity.this, needMoney, point_goods_id, "BALANCE");
                        } else {
                            //拼积分

                            PointPayControl.moneyAndPointPay(PointPayActivity.this, myNowPoint, needMoney, point_goods_id, "BALANCE");

                        }


                        break;
                    }
                }

            }
        }, getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        // Clears the static trade_number held by PointPayControl, so the next payment starts
        // without this screen's order number.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        PointPayControl.trade_number = null;
    }

    /**
     * Delivered on the main thread; loading is always dismissed. resultType 0 shows the error in a
     * dialog and 1 starts the order check; other values or a null event do nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCallBack(RechargeCallBackBean callback) {
        dismissLoading();
        if (callback != null) {
            switch (callback.resultType) {
                case 0: {//失败
                    onFail(callback.errorInfo);
                    break;
                }
                case 1: {//成功
                    onScuuces();
                    break;
                }
            }
        }
    }

    private void onFail(String msg) {
        V2DialogSingleBtnUtils.getInstance().showDialog(this, "提示", msg, "确定", null);

    }

    /**
     * Reads the order number from PointPayControl's static field. After the check succeeds, it
     * passes that number to the finish screen, sets RESULT_OK for the caller and closes this
     * screen.
     */
    private void onScuuces() {
        new OrderCheckControl(this, PointPayControl.trade_number).setOrderCheck(new OrderCheckCallBack() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(PointPayActivity.this, PointPayFinishActivity.class);
                intent.putExtra("trade_number", PointPayControl.trade_number);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

}
