/*
 * Base payment screen that lets the user pay for an item either with points or by another method,
 * and hands the chosen method to a subclass. On start it asks the subclass to fill in the order
 * through addDataFish, then requests the account's point balance. When the balance arrives,
 * scounMony picks the default mode and setMonetUI redraws the radio icons, the point panel, the
 * amount due and the button text. paytype and isUserPoint are shared state that subclasses may
 * read or preset; a tap on the bottom button passes paytype to onPay.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.MyPointBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;
import com.xw.app.ui.UIcontrol.point.PointControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public abstract class BaseBuyPayActivity extends BaseTitleActivity {

    @BindView(R.id.point_payimg)
    public ImageView point_payimg;
    @BindView(R.id.other_payimg)
    public ImageView other_payimg;
    @BindView(R.id.crad1)
    public TextView cradShow1;
    @BindView(R.id.crad2)
    public TextView cradShow2;
    @BindView(R.id.lip2)
    public TextView cradShowTip1;
    @BindView(R.id.lip3)
    public TextView cradShowTip2;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    @BindView(R.id.topshow)
    public LinearLayout pointView;
    @BindView(R.id.bgcard)
    public ImageView bgcard;
    @BindView(R.id.mypointtv)
    public TextView mypointtv;
    @BindView(R.id.pointkoutv)
    public TextView pointkoutv;
    @BindView(R.id.summoneytv)
    public TextView summoneytv;

    /**
     * Order total as a decimal string; shown as is in the other-payment mode and reduced by the
     * points' money value in point mode.
     */
    public String salary_total = "0";
    /**
     * Point balance from the server; stays 0 until the balance request succeeds.
     */
    public int myNowPoint = 0;


    /**
     * Toast text for when point payment is disabled although the balance is positive; public and
     * not final, so a subclass can replace it.
     */
    public String noPointTextShow = "该商品不能使用积分哦。";


    /**
     * 0 means pay with points and 1 means the other method; starts at 1 to match the initial
     * screen, where the point panel is hidden.
     */
    public int paytype = 1;

    /**
     * Whether point payment may be chosen; cleared here when the balance is zero or less, and a
     * subclass can clear it for items that cannot use points.
     */
    public boolean isUserPoint = true;


    /**
     * Only a response with a non-null result updates the balance and refreshes the mode; nothing
     * handles a failed request here.
     */
    private void getMyPoint() {
        HttpRequest.getInstance().getCountService().accountPoint().enqueue(new MyCustomCallback<MyPointBean>() {
            @Override
            public void onSuccessful(HttpRusult result, MyPointBean data) {
                if (result != null) {
                    myNowPoint = data.point;
                    if (myNowPoint <= 0) {
                        isUserPoint = false;
                    }
                    scounMony();
                }
            }
        });
    }


    /**
     * A positive balance tries point mode, anything else falls back to the other method.
     */
    private void scounMony() {
        if (myNowPoint <= 0) {
            setMonetUI(R.id.other_paylayout);
        } else {
            setMonetUI(R.id.point_paylayout);
        }

    }

    /**
     * id is a tapped layout's id; unknown ids do nothing. When point mode is refused, the method
     * returns before paytype changes, so the current mode and screen stay as they were.
     */
    private void setMonetUI(int id) {

        switch (id) {
            case R.id.point_paylayout:
                // A positive balance with isUserPoint false shows noPointTextShow; a balance of
                // zero or less shows the zero-balance toast.
                if (!isUserPoint) {
                    if (myNowPoint <= 0) {
                        ToastUtil.showLongToast("您的积分为0。不能使用积分兑换。");
                    } else {
                        ToastUtil.showLongToast(noPointTextShow);
                    }
                    return;
                }
                paytype = 0;
                pointView.setVisibility(View.VISIBLE);
                point_payimg.setImageResource(R.mipmap.icon_redio_check);
                other_payimg.setImageResource(R.mipmap.icon_redio_uncheck);
                mypointtv.setText("您剩余" + myNowPoint + "积分，可抵扣");
                pointkoutv.setText(PointControl.getMoneyFromPoint(myNowPoint) + "元");
                // Amount due is the total minus the points' money value, floored at zero. For
                // example, a total of "50" and a point value of "80" give "-30". That compares as
                // COMPARE_TO_SMALL against "0", so "0" is shown.
                String moneys = BigDecimalUtil.substract(salary_total, PointControl.getMoneyFromPoint(myNowPoint));
                if (BigDecimalUtil.compare(moneys, "0") == BigDecimalUtil.COMPARE_TO_SMALL) {
                    moneys = "0";
                }
                // moneyUnit is inherited and used as the prefix of the amount.
                summoneytv.setText(BaseBuyPayActivity.this.moneyUnit + moneys);
                btn_tv.setText("立即兑换");
                break;
            case R.id.other_paylayout:
                paytype = 1;
                pointView.setVisibility(View.INVISIBLE);
                summoneytv.setText(BaseBuyPayActivity.this.moneyUnit + salary_total);
                btn_tv.setText("立即支付");
                other_payimg.setImageResource(R.mipmap.icon_redio_check);
                point_payimg.setImageResource(R.mipmap.icon_redio_uncheck);
                break;
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_comfrie_urgent_postion;
    }

    @Override
    public void initTitleViewFinish(ImageView backBtn, TextView titleTextView, LinearLayout rightLayout) {
        titleTextView.setText("支付");
        // Point panel starts hidden and the button shows the pay label until the balance request
        // picks a mode.
        pointView.setVisibility(View.INVISIBLE);
        btn_tv.setText("立即支付");
        // Subclass hook runs before the balance request is sent, so it can set salary_total or
        // isUserPoint first.
        addDataFish(titleTextView);
        getMyPoint();
    }

    public abstract void addDataFish(TextView titleText);

    /**
     * Both payment rows share this handler; the view id tells setMonetUI which mode was tapped.
     */
    @OnClick({R.id.point_paylayout, R.id.other_paylayout})
    public void onChoosePayType(View view) {
        setMonetUI(view.getId());
    }

    @OnClick(R.id.btn_tv)
    public void toPayBuy() {
        onPay(paytype);
    }

    /**
     * Receives the paytype at tap time: 0 for points, 1 for the other method.
     */
    public abstract void onPay(int payway);

}
