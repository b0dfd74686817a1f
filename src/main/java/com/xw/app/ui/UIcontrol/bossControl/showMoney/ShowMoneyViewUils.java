/*
 * Builds the salary section of the invitation screen: it inflates a layout into the given parent,
 * fetches the chosen post's salary info, and switches between daily, total-price and negotiable
 * modes. Edits pass through two text watchers. The unit-price watcher writes a total into the
 * total field, and that field's watcher asks BossServerChargePointModel for the service fee and
 * splits the total into labour and fee parts. The post id, day count, settlement type and computed
 * amounts live in public fields, which the activity reads through the getters. A post id must be
 * set first, because the unit-price watcher and the settlement click stop early while posts_id is
 * not positive.
 */
package com.xw.app.ui.UIcontrol.bossControl.showMoney;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2Bean.BossPostsSalaryBean;
import com.xw.app.bean.UIbean.v2Bean.ServerChargeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.BossServerChargePointModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyTypeTextDialog;
import com.xw.app.ui.myview.ClickableEditText;
import com.xw.app.ui.myview.HelpPopView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.math.BigDecimal;

/**
 * Handles clicks on the settlement-type label and the help icons, which the constructor registers
 * on it.
 */
public class ShowMoneyViewUils implements View.OnClickListener{
    public TextView tomoneyTv;//显示固定薪资的textview
    public TextView moneydaytv;//显示当月共a天的显示时间
    public TextView money_js_type;//结算方式的textview

    public LinearLayout summoeny_conteview;//月结算时可改变的总薪资
    public LinearLayout fixmonyshowview;//固定月薪则显示此view，隐藏不可改变的固定总薪资见上
    public ClickableEditText input_fixmony;//可改变薪资的view
    public ClickableEditText input_summoney;//不可改变薪资的view

    public ImageView moneyrequest;//薪资说明
    public ImageView moneysumrequest;//服务费规则说明
    public ImageView moneyoutrequest;//结算方式说明

    public TextView paytypeview;//显示薪资类型的如:/天

    public final String moneyUnit = "¥";
    /**
     * Stays -1 until salary info or the dialog sets it. setPayTypeText maps 1 to 日结, 2 to 演出后结算
     * and 3 to 线下结算, and the value is also passed to the service-fee model.
     */
    public int settlement_type = -1;//结算方式

    public int posts_id = 0;//岗位id
    public ShowInvitationActivity mShowInvitationActivity;
    public BossPostsSalaryBean mBossPostsSalaryBean=new BossPostsSalaryBean();
    public BossServerChargePointModel mBossServerChargePointModel;

    /**
     * The server salary for the current post, set only when a fetch succeeds; it is the baseline
     * for the 50%–150% check in onCheckDaySalaryIsAllaw.
     */
    public int oldsalary;//初始值不可改变
    //薪资展示区域
    public int sumCountSalary = 0;//总价
    /**
     * Day count from setTimeDayCount; it multiplies the unit price in day mode and divides the
     * labour fee in getSalary_day.
     */
    public int sumShowDay=0;

    /**
     * Breakdown line built by the total-field watcher and put in front of the fee-rules help text;
     * it stays empty until a fee has been computed.
     */
    public String sumMoneyShowTextr="";
    public double service_rate;
    /**
     * Fee returned by the model for the current total and settlement type.
     */
    public double service_money;
    /**
     * Total minus service_money, the part paid as labour.
     */
    public double service_to_user_money;

    public ShowMoneyViewUils(LinearLayout showFather, ShowInvitationActivity mActivity) {
        mShowInvitationActivity=mActivity;
        View showMoney_view = LayoutInflater.from(mActivity).inflate(R.layout.show_money_view_layout,null);
        tomoneyTv = showMoney_view.findViewById(R.id.moneytv);
        moneydaytv = showMoney_view.findViewById(R.id.moneydaytv);
        money_js_type = showMoney_view.findViewById(R.id.money_js_type);

        summoeny_conteview = showMoney_view.findViewById(R.id.summoeny_conteview);
        fixmonyshowview = showMoney_view.findViewById(R.id.fixmonyshowview);

        input_fixmony = showMoney_view.findViewById(R.id.input_fixmony);
        input_summoney = showMoney_view.findViewById(R.id.input_summoney);

        moneyrequest = showMoney_view.findViewById(R.id.moneyrequest);
        moneysumrequest = showMoney_view.findViewById(R.id.moneysumrequest);
        moneyoutrequest = showMoney_view.findViewById(R.id.moneyoutrequest);

        paytypeview = showMoney_view.findViewById(R.id.paytypeview);

        money_js_type.setOnClickListener(this);
        moneyrequest.setOnClickListener(this);
        moneysumrequest.setOnClickListener(this);
        moneyoutrequest.setOnClickListener(this);

        showFather.addView(showMoney_view);

        // Both inputs start disabled; caculateSaralay enables the one that fits the salary type.
        input_fixmony.setEnabled(false);
        input_summoney.setEnabled(false);

        // The watchers also fire on setText calls made in code, so every programmatic change below
        // recomputes totals and fees.
        dayInputEdit();//固定价格输入框事件
        sumInputEdit();//总价输入框事件

        mBossServerChargePointModel=new BossServerChargePointModel();
        // Shows a hint when the section is touched before a post is chosen; it returns false so
        // the touch is not consumed and still reaches the child views.
        showMoney_view.findViewById(R.id.monetmainview).setOnTouchListener((View v, MotionEvent event)-> {
            if (posts_id<=0){
                ToastUtil.showShortToast("请先选择项目职位");
            }
            return false;
        });
    }
    /**固定价格输入框事件*/
    private void dayInputEdit(){
        input_fixmony.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a post, no total or fee is computed from this field.
                if (posts_id<=0){
                    ToastUtil.showShortToast("请先选择项目职位");
                    return;
                }

                // An emptied field counts as zero so parseInt gets a number.
                if (s.length()<=0)
                    s = "0";//如果没有填写

                int countMoney = Integer.parseInt(s.toString());//日薪
                // For day-based types, the typed unit price is stored back into the bean, where
                // onCheckDaySalaryIsAllaw reads it, and is multiplied by the day count; for
                // example, 200 a day over 5 days gives 1000.
                if (mBossPostsSalaryBean. salary_type!= 3){
                    mBossPostsSalaryBean.salary = countMoney+"";
                    sumCountSalary = countMoney*sumShowDay;
                    // Writing the total fires the total-field watcher, which recomputes the
                    // service fee.
                    input_summoney.setText(""+sumCountSalary);
                }else{
                    // In total-price mode the typed value is already the total, and the bean's
                    // salary is left unchanged.
                    sumCountSalary = countMoney;//总价
                    input_summoney.setText(""+sumCountSalary);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**总价输入框事件*/
    private void sumInputEdit(){
        input_summoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()<=0)
                    s = "0";//如果没有填写
                sumCountSalary = Integer.parseInt(s.toString());//总价
                // The model derives the fee from the total and the settlement type; on null, the
                // previous fee values and breakdown text are kept.
                ServerChargeBean bean=mBossServerChargePointModel.setServerMoney(sumCountSalary,settlement_type);
                if(bean==null){
                    return;
                }

                service_rate=new BigDecimal(bean.service_rate).doubleValue();
                service_money=Double.parseDouble(bean.serviceMoney);
                // For example, a total of 1000 with a returned fee of 50 gives 950, shown as
                // ¥1000=¥950.0(劳务费)+¥50.0(服务费).
                service_to_user_money=(sumCountSalary-service_money);
                sumMoneyShowTextr=moneyUnit+sumCountSalary+"="+moneyUnit+(service_to_user_money)+"(劳务费)+"
                        +moneyUnit+service_money+"(服务费)\n";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * 根据岗位设置计算金额
     */
    private void caculateSaralay(int dataCount) {
        // Type 2 or 3 opens the unit-price field and type 1 opens the total field; any other value
        // changes no views, but the labels below are still refreshed.
        switch (mBossPostsSalaryBean.salary_type) {
            case 2://按天
                // settlement_type is set before setText so that the fee computed by the chained
                // watchers uses the new type.
                settlement_type=1;
                tomoneyTv.setVisibility(View.GONE);
                fixmonyshowview.setVisibility(View.VISIBLE);

                //如果是日结则，则开启日薪编辑，隐藏总价1
                input_fixmony.setEnabled(true);
                // Setting the stored salary fires the unit-price watcher and so recomputes the
                // total and the fee.
                input_fixmony.setText(mBossPostsSalaryBean.salary);
                input_summoney.setEnabled(false);
                paytypeview.setText("/天");
                summoeny_conteview.setBackgroundColor(mShowInvitationActivity.getResources().getColor(R.color.transparent));
                break;
            case 3://总价
                settlement_type=2;
                tomoneyTv.setVisibility(View.GONE);
                fixmonyshowview.setVisibility(View.VISIBLE);

                input_fixmony.setText(mBossPostsSalaryBean.salary);
                input_summoney.setEnabled(false);
                input_fixmony.setEnabled(true);
                paytypeview.setText("/总价");
                summoeny_conteview.setBackgroundColor(mShowInvitationActivity.getResources().getColor(R.color.transparent));
                break;
            case 1://面议
                settlement_type=2;
                tomoneyTv.setVisibility(View.VISIBLE);
                fixmonyshowview.setVisibility(View.GONE);
                tomoneyTv.setText("面议");

                // Clearing the total fires its watcher with zero, so the fee is recomputed for an
                // empty amount.
                input_summoney.setText("");
                input_summoney.setEnabled(true);
                input_fixmony.setEnabled(false);
                summoeny_conteview.setBackground(mShowInvitationActivity.getDrawable(R.drawable.input_bottom_brader_gray));
                break;
        }
        setPayTypeText(settlement_type);
        moneydaytv.setText(dataCount + "天");
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.money_js_type:
                if (posts_id<=0){
                    ToastUtil.showShortToast("请先选择项目职位");
                    return;
                }
                // The choice arrives through a callback after the dialog closes, not
                // synchronously.
                new PayMoneyTypeTextDialog().onShow(mShowInvitationActivity, new PayMoneyTypeTextDialog.OnChoosePayTypeCallBack() {
                    @Override
                    public void onChoosed(int payType) {
                        settlement_type=payType;
                        setPayTypeText(settlement_type);
                        // Setting the same text again re-fires the total watcher, so the fee is
                        // recomputed for the newly chosen settlement type.
                        input_summoney.setText(input_summoney.getText().toString());
                    }
                });
                break;
            case R.id.moneyrequest:
                String showTextr = "";
                switch (mBossPostsSalaryBean.salary_type) {
                    case 1://面议
                        showTextr = "您发布岗位时选择的薪酬方式";
                        break;
                    case 2://按天
                        showTextr = "您发布岗位时选择的薪资报酬方式：按天";
                        break;
                    case 3://总价
                        showTextr = "您发布岗位时选择的薪资报酬方式：总价";
                        break;
                    default:
                        showTextr = "请先选择职位";
                        break;
                }
                showHelp(showTextr,moneyrequest);
                break;
            case R.id.moneysumrequest:
                // The breakdown prefix is empty until a total has produced a fee.
                showHelp(sumMoneyShowTextr+"服务费收取方式:\n" +
                        "1、单笔费用<5千，收取服务费5%；" +
                        "2、单笔费用（1万>x>=5千），收取服务费率4%；" +
                        "3、单笔费用（3万>x>=1万），收取服务费率3%；" +
                        "4、单笔费用（5万>x>=3万），收取服务费率2.5%；" +
                        "5、单笔费用（>=5万），收取服务费率2%",moneysumrequest);
                break;
            default:
                break;
        }
    }
    /**
     * Values outside 1–3, such as the initial -1, leave the label and icon as they are; type 3
     * hides the service-fee help icon.
     */
    private void setPayTypeText(int settlementType) {
        switch (settlementType) {
            case 1:
                moneysumrequest.setVisibility(View.VISIBLE);
                money_js_type.setText("日结");
                break;
            case 2:
                moneysumrequest.setVisibility(View.VISIBLE);
                money_js_type.setText("演出后结算");
                break;
            case 3:
                moneysumrequest.setVisibility(View.GONE);
                money_js_type.setText("线下结算");
                break;
        }
    }

    private void showHelp(String showTextr, ImageView view) {
        // The popup is anchored to the tapped help icon and drawn without a shadow background.
        new XPopup.Builder(mShowInvitationActivity)
                .hasShadowBg(false)
                .atView(view)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(new HelpPopView(mShowInvitationActivity, showTextr)).show();
    }

    /**
     * 获取总价
     **/
    public float getSalary_Total() {
        // Returns the total last parsed from the total field, or 0 before any entry.
        return (float) sumCountSalary;
    }

    /**
     * 获取每天的劳务费
     **/
    public String getSalary_day() {
        // The labour fee is divided by the day count and cut to two decimals; for example, 1000
        // over 3 days gives 333.33. BigDecimal.divide throws ArithmeticException when sumShowDay
        // is 0, so a positive day count must be set first.
        BigDecimal userMoney = new BigDecimal(getService_to_user_money()+"");
        BigDecimal day = new BigDecimal(sumShowDay+"");
        BigDecimal divide = userMoney.divide(day, 2, BigDecimal.ROUND_DOWN);

        return divide.toPlainString();
    }

    public void setPostId(int postId) {
        // Assigned before the inputs are cleared, so the unit-price watcher fired by the clearing
        // passes its post check.
        posts_id = postId;
        if(input_summoney!=null){
            input_summoney.setText("");
        }
        if(input_fixmony!=null){
            input_fixmony.setText("");
        }

        // Salary info arrives asynchronously; until then the previous bean stays in place.
        getPostSalaryDetial();
    }

    /**
     * 选择时间
     */
    public void setTimeDayCount(int dayCount) {
        //选择当前岗位的时间
        if (dayCount<0){
            // Negative counts are ignored; zero is accepted and gives a zero total in day mode.
            return;
        }
        sumShowDay = dayCount;
        caculateSaralay(sumShowDay);
    }

    public double getService_money() {
        return service_money;
    }

    public double getService_to_user_money() {
        return service_to_user_money;
    }

    public int getSettlement_type() {
        return settlement_type;
    }

    private void getPostSalaryDetial() {
        // The callback runs later; a failed request or null data leaves the bean and baseline
        // unchanged.
        HttpRequest.getInstance().getService().bossPostsSalaryInfo(posts_id).enqueue(new MyCustomCallback<BossPostsSalaryBean>(mShowInvitationActivity){
            @Override
            public void onSuccessful(HttpRusult rusult, BossPostsSalaryBean data) {
                if(data!=null){
                    mBossPostsSalaryBean=data;
                    // The server salary becomes the new baseline, and the layout is recomputed
                    // with the day count already chosen.
                    oldsalary=Integer.parseInt(data.salary);
                    caculateSaralay(sumShowDay);
                }
            }
        });
    }

    /**
     * 检测平均工资是否合格
     */
    public boolean onCheckDaySalaryIsAllaw() {
        boolean returnBoolean = true;
        // Negotiable posts (type 1) always pass.
        if (mBossPostsSalaryBean.salary_type != 1) {

            // Day mode checks the unit price the watcher last wrote into the bean; total mode
            // checks the current total instead.
            float daysallery = Float.parseFloat(mBossPostsSalaryBean.salary);
            if (mBossPostsSalaryBean.salary_type == 3) {
                daysallery = Float.parseFloat(sumCountSalary + "");
            }
            // The allowed range is 50%–150% of oldsalary, ends included: with a baseline of 200,
            // values from 100 to 300 pass and 320 fails with a toast.
            if (daysallery >= (float) (oldsalary * 0.5)&&
                    daysallery <=((float) oldsalary+(float) (oldsalary * 0.5)) ) {

            } else {
                returnBoolean = false;
                ToastUtil.showShortToast("修改后的价格只能在50%~150%之间");
            }
        }
        return returnBoolean;
    }
}
