/*
 * Shows the details of one account transaction. It reads account_amount_log_id from the launching
 * intent, covers the detail views with skeleton placeholders, and fetches the record through
 * HttpRequest's count service. On success it hides the placeholders and fills the views. Filling
 * first sets the title, signed amount and status text, then picks a per-kind filler. Records with
 * no usable trade_type, or with DELIVERY, are dispatched on type_name through an intermediate
 * integer code; all other records are dispatched on trade_type directly. Subclasses hook in
 * through initViewDataFinish, which runs after the title is set and before loading starts.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.OrderDetailsBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

//交易详情

public abstract class BasePropertyDetailsActivity extends BaseTitleActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_basepropertydetails_layout;
    }

    @BindView(R.id.monety_tip_text)
    public TextView monety_tip_textTV;
    @BindView(R.id.monety_tip)
    public TextView monety_tipTv;
    @BindView(R.id.monety)
    public TextView monenyTv;
    @BindView(R.id.monety_status)
    public TextView monetystatusTv;
    @BindView(R.id.pay_type_tip)
    public TextView pay_type_tipTv;
    @BindView(R.id.pay_type_text)
    public TextView pay_type_textTv;
    @BindView(R.id.pay_time_tip)
    public TextView pay_time_tipTv;
    @BindView(R.id.pay_time_text)
    public TextView pay_time_textTv;
    @BindView(R.id.pay_no_view)
    public RelativeLayout pay_no_view;   //条目层
    @BindView(R.id.pay_no_tip)
    public TextView pay_no_tipTv;
    @BindView(R.id.pay_no_text)
    public TextView pay_no_text;
    @BindView(R.id.monety_from)
    public TextView fromTv;
    @BindView(R.id.old_pay_no_tip)
    public TextView old_pay_no_tip;              //原订单号
    @BindView(R.id.old_pay_no_text)
    public TextView old_pay_no_text;             //原订单单号
    @BindView(R.id.old_pay_view)
    public RelativeLayout old_pay_view;                       //原订单号父布局
    @BindView(R.id.hread_img)
    public CircleImageView hread_imgIv; //头像
    /**
     * Created in loadingViwe and hidden in the request callback; it has to exist before the
     * response arrives.
     */
    public SkeletonUtils skeletonUtils;

    /**
     * Covers exactly these twelve views until hidePlaceholder runs; pay_no_view and the
     * original-order row are not covered.
     */
    private void loadingViwe() {
        skeletonUtils = new SkeletonUtils(this);
        skeletonUtils.addPlaceholderViews(
                fromTv,
                monenyTv,
                monetystatusTv,
                monety_tipTv,
                monety_tip_textTV,
                pay_type_tipTv,
                pay_type_textTv,
                pay_time_tipTv,
                pay_time_textTv,
                pay_no_tipTv,
                pay_no_text,
                hread_imgIv
        );
        skeletonUtils.showPlaceholder();
    }

    private void getData() {
        // getStringExtra returns null when the extra is missing, and that null is passed straight
        // into the request.
        String account_amount_log_id = getIntent().getStringExtra("account_amount_log_id");
        HttpRequest.getInstance().getCountService().getAmountLogInfo(account_amount_log_id).enqueue(new MyCustomCallback<OrderDetailsBean>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, OrderDetailsBean orderDetailsBean) {
                // Placeholders are hidden on every successful response, even when it has no bean.
                // In that case setData is skipped and the views stay empty instead of showing the
                // loading state.
                skeletonUtils.hidePlaceholder();
                if (orderDetailsBean != null) {
                    setData(orderDetailsBean);
                }
            }
        });
    }

    public abstract void initViewDataFinish(ImageView back, TextView title, LinearLayout rightlayout);

    /**
     * The order of steps matters. The subclass hook runs on the titled header, then the
     * placeholders go up, and only then is the request sent, so the callback's hidePlaceholder
     * always finds skeletonUtils set.
     */
    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        setTitleBg(Color.parseColor("#f8f8f8"));
        title.setText("交易详情");
        initViewDataFinish(back, title, rightlayout);
        loadingViwe();
        getData();
    }

    private void setData(OrderDetailsBean orderDetailsBean) {
        monety_tip_textTV.setText(orderDetailsBean.title);
        // OUT marks money going out: an amount of 50 with OUT shows -50, and any other direction
        // shows +50. is_direction must be non-null here because equals is called on it.
        String fh = orderDetailsBean.is_direction.equals("OUT") ? "-" : "+";
        monenyTv.setText(fh + orderDetailsBean.amount);
        monetystatusTv.setText(geyStatusText(orderDetailsBean.status_name));

        // The emptiness check runs first, so equals is never reached with a null trade_type.
        // Records without a usable trade_type fall back to the type_name codes, just like DELIVERY
        // records.
        if (!MyTextUtis.isTextNotNull(orderDetailsBean.trade_type) || orderDetailsBean.trade_type.equals("DELIVERY")) {
            int type = -1;
            // type_name is switched on as a String, so it must be non-null on this path; a name
            // with no case leaves type at -1.
            switch (orderDetailsBean.type_name) {

                case "BOSS_CANCEL_INVITE": {
                    type = 3;
                    break;
                }


                case "REFUND_INVITE_SHOW": {
                    type = 1;
                    break;
                }
                case "INVITE_SHOW": {
                    type = 0;
                    break;
                }

                case "BOSS_CANCEL_SHOW":
                    type = 2;
                    break;
                case "SYSTEM_CANCEL_SHOW":
                    type = 4;
                    break;
                case "WITHDRAW":
                    type = 8;  //提现申请
                    break;
                case "ACTOR_COMPENSATE":
                    type = 7;  //演员赔偿
                    break;
                case "ACTOR_SHOW":
                    type = 6;
                    break;
                case "RECHARGE":
                    type = 5; //充值
                    break;
                case "BOSS_YEAR_VIP":
                    type = 11;
                    break;

                case "BOSS_MONTH_VIP":
                    type = 9;
                    break;
                case "BOSS_QUARTER_VIP":
                    type = 10;
                    break;

                case "ACTOR_QUARTER_VIP":
                    type = 13;
                    break;
                case "ACTOR_YEAR_VIP":
                    type = 14;
                    break;
                case "ACTOR_MONTH_VIP":
                    type = 12;
                    break;


            }


            // Code 0 goes to the invite-payment filler, the refund and cancel codes 1 to 4 share
            // setSHOWStatusData, 5 goes to recharge, 6 and 7 to actor income, 8 to withdrawal, and
            // 12 to 14 to actor VIP. Any code with no case here leaves only the title, amount and
            // status filled.
            switch (type) {
                case 0:
                    setINVITEData(orderDetailsBean);
                    break;
                case 1:
                case 2:
                case 4:
                case 3:
                    setSHOWStatusData(orderDetailsBean);
                    break;
                case 5:
                    setRECHARGEData(orderDetailsBean);
                    break;
                case 6:
                case 7:
                    setACTORInComeData(orderDetailsBean);
                    break;
                case 8:
                    setWITHDRAWData(orderDetailsBean);
                    break;
                case 12:
                case 13:
                case 14:
                    setActorVipData(orderDetailsBean);
                    break;


            }
        } else {
            // RECHARGE reaches the same filler as type code 5. A trade_type not listed here fills
            // nothing beyond the title, amount and status.
            switch (orderDetailsBean.trade_type) {
                case "COURSE":
                    setCOURSEData(orderDetailsBean);
                    break;
                case "VIP":
                    setVIPData(orderDetailsBean);
                    break;
                case "SINGLE_PRIVILEGE":
                    setPRIVILEGEData(orderDetailsBean);
                    break;
                case "POINT_CONVERT":
                    setPointData(orderDetailsBean);
                    break;
                case "RECHARGE":
                    setRECHARGEData(orderDetailsBean);
                    break;
            }
        }
    }


    /**
     * Sets the payment-method value but not its label, so that label keeps whatever text it
     * already had.
     */
    private void setPointData(OrderDetailsBean bean) {
        monety_tip_textTV.setText(bean.title);

        pay_type_textTv.setText(bean.pay_type_name);
        pay_time_tipTv.setText("付款时间");
        pay_time_textTv.setText(bean.pay_at);
        pay_no_tipTv.setText("订单号");
        pay_no_text.setText(bean.trade_number);
        fromTv.setText(bean.trade_title);
        ImageShowUtils.getInstance().showNormalImage(this, bean.cover_image, hread_imgIv);
    }

    /**
     * Refund layout: makes the original-order row visible so the original trade_number appears
     * beside the new refund_number.
     */
    private void setSHOWStatusData(OrderDetailsBean bean) {
        old_pay_view.setVisibility(View.VISIBLE);
        pay_type_tipTv.setText("退款至");
        pay_type_textTv.setText(bean.pay_type_name);
        pay_time_tipTv.setText("到账时间");
        pay_time_textTv.setText(bean.pay_at);
        pay_no_tipTv.setText("订单号");
        pay_no_text.setText(bean.refund_number);

        old_pay_no_tip.setText("原订单号");
        old_pay_no_text.setText(bean.trade_number);

        fromTv.setText(bean.nick_name);
        ImageShowUtils.getInstance().showNormalImage(this, bean.cover_image, hread_imgIv);
    }

    /**
     * Appends the remark on a new line under the title set by setData instead of replacing it, and
     * hides the order-number row.
     */
    private void setACTORInComeData(OrderDetailsBean orderDetailsBean) {
        monety_tip_textTV.append("\n" + orderDetailsBean.remark);
        pay_type_tipTv.setText("收款至");
        pay_type_textTv.setText(orderDetailsBean.pay_type_name);
        pay_time_tipTv.setText("到账时间");
        pay_time_textTv.setText(orderDetailsBean.pay_at);
        pay_no_view.setVisibility(View.GONE);

        fromTv.setText(orderDetailsBean.nick_name);
        ImageShowUtils.getInstance().showNormalImage(this, orderDetailsBean.cover_image, hread_imgIv);


    }

    /**
     * The time and number rows depend on status_name. FAIL shows the failure time and the withdraw
     * number. WAIT and DISPOSE move the withdraw number into the time row and hide the number row.
     * FINISH shows the arrival time and the number. Any other status leaves both rows untouched.
     * The avatar comes from head_img, not cover_image.
     */
    private void setWITHDRAWData(OrderDetailsBean orderDetailsBean) {
        pay_type_tipTv.setText("提现申请时间");
        pay_type_textTv.setText(orderDetailsBean.withdraw_apply_at);
        fromTv.setText(orderDetailsBean.nick_name);
        ImageShowUtils.getInstance().showNormalImage(this, orderDetailsBean.head_img, hread_imgIv);

        switch (orderDetailsBean.status_name) {
            case "FAIL": {
                pay_time_tipTv.setText("提现失败时间");
                pay_time_textTv.setText(orderDetailsBean.fail_at);
                pay_no_tipTv.setText("提现单号");
                pay_no_text.setText(orderDetailsBean.withdraw_number);

                break;
            }
            case "WAIT":
            case "DISPOSE": {
                pay_time_tipTv.setText("提现单号");
                pay_time_textTv.setText(orderDetailsBean.withdraw_number);
                pay_no_view.setVisibility(View.GONE);
                break;
            }
            case "FINISH": {
                pay_time_tipTv.setText("到账时间");
                pay_time_textTv.setText(orderDetailsBean.pay_at);
                pay_no_tipTv.setText("提现单号");
                pay_no_text.setText(orderDetailsBean.withdraw_number);
                break;
            }
        }
    }


    /**
     * Uses a fixed label where other fillers show a counterpart name, and a bundled icon instead
     * of a fetched image.
     */
    private void setRECHARGEData(OrderDetailsBean orderDetailsBean) {
        pay_type_tipTv.setText("付款方式");
        pay_type_textTv.setText(orderDetailsBean.pay_type_name);
        pay_time_tipTv.setText("充值时间");
        pay_time_textTv.setText(orderDetailsBean.pay_at);
        pay_no_tipTv.setText("充值号");
        pay_no_text.setText(orderDetailsBean.trade_number);
        fromTv.setText("充值金额");
        ImageShowUtils.getInstance().showNormalImage(this, R.mipmap.v3_icon_rechat_monety, hread_imgIv);
    }

    /**
     * The payment layout for type code 0, with the counterpart's nick_name and cover_image.
     */
    private void setINVITEData(OrderDetailsBean orderDetailsBean) {
        pay_type_tipTv.setText("付款方式");
        pay_type_textTv.setText(orderDetailsBean.pay_type_name);
        pay_time_tipTv.setText("支付时间");
        pay_time_textTv.setText(orderDetailsBean.pay_at);
        pay_no_tipTv.setText("订单号");
        pay_no_text.setText(orderDetailsBean.trade_number);

        fromTv.setText(orderDetailsBean.nick_name);
        ImageShowUtils.getInstance().showNormalImage(this, orderDetailsBean.cover_image, hread_imgIv);

    }

    /**
     * Maps in two steps: status_name to a code from 0 to 3, then the code to display text. For
     * example, DISPOSE gives 1, which gives 处理中. An unknown status gives an empty string, and
     * status_name must be non-null because it is switched on.
     */
    private String geyStatusText(String status_name) {
        String text = "";
        int type = -1;
        switch (status_name) {
            case "WAIT":
                type = 0;
                break;
            case "DISPOSE":
                type = 1;
                break;

            case "FAIL":
                type = 2;
                break;
            case "FINISH":
                type = 3;
                break;
        }
        switch (type) {
            case 0: {
                text = "待处理";
                break;
            }
            case 1: {
                text = "处理中";
                break;
            }
            case 2: {
                text = "交易失败";
                break;
            }
            case 3: {
                text = "交易完成";
                break;
            }

        }
        return text;
    }

    /**
     * Same rows as setPointData, but the avatar slot shows a bundled VIP icon instead of
     * cover_image.
     */
    private void setVIPData(OrderDetailsBean orderDetailsBean) {
        monety_tip_textTV.setText(orderDetailsBean.title);

        pay_type_textTv.setText(orderDetailsBean.pay_type_name);
        pay_time_tipTv.setText("付款时间");
        pay_time_textTv.setText(orderDetailsBean.pay_at);
        pay_no_tipTv.setText("订单号");
        pay_no_text.setText(orderDetailsBean.trade_number);
        fromTv.setText(orderDetailsBean.trade_title);
        ImageShowUtils.getInstance().showNormalImage(this, R.mipmap.v3_icon_vip_jy_details, hread_imgIv);
    }

    /**
     * Same rows as setVIPData, with the privilege icon instead.
     */
    private void setPRIVILEGEData(OrderDetailsBean orderDetailsBean) {
        monety_tip_textTV.setText(orderDetailsBean.title);

        pay_type_textTv.setText(orderDetailsBean.pay_type_name);
        pay_time_tipTv.setText("付款时间");
        pay_time_textTv.setText(orderDetailsBean.pay_at);
        pay_no_tipTv.setText("订单号");
        pay_no_text.setText(orderDetailsBean.trade_number);
        fromTv.setText(orderDetailsBean.trade_title);
        ImageShowUtils.getInstance().showNormalImage(this, R.mipmap.v3_icon_privile_jy_details, hread_imgIv);

    }

    /**
     * Used for actor VIP codes 12, 13 and 14 alike. The icon does not change with the plan type,
     * but the header names the monthly, quarterly or yearly plan.
     */
    private void setActorVipData(OrderDetailsBean orderDetailsBean) {
        pay_type_tipTv.setText("支付方式");
        pay_type_textTv.setText(orderDetailsBean.pay_type_name);
        pay_time_tipTv.setText("支付时间");
        pay_time_textTv.setText(orderDetailsBean.pay_at);
        // In this layout the number row holds the VIP validity period, and the original-order row
        // is made visible to carry vip_recharge_number.
        pay_no_tipTv.setText("VIP有效期");
        pay_no_text.setText(orderDetailsBean.vip_valid_date);

        old_pay_view.setVisibility(View.VISIBLE);
        old_pay_no_tip.setText("会员订单号");
        old_pay_no_text.setText(orderDetailsBean.vip_recharge_number);
        String vipName = "后台VIP包月会员";
        if ("ACTOR_QUARTER_VIP".equals(orderDetailsBean.type_name)) {
            vipName = "后台VIP包季会员";
        } else if ("ACTOR_YEAR_VIP".equals(orderDetailsBean.type_name)) {
            vipName = "后台VIP包年会员";
        }
        fromTv.setText(vipName);
        ImageShowUtils.getInstance().showNormalImage(this, R.mipmap.v3_icon_vip, hread_imgIv);
    }

    /**
     * Same rows as setPRIVILEGEData, and it reuses the same bundled icon.
     */
    private void setCOURSEData(OrderDetailsBean orderDetailsBean) {
        monety_tip_textTV.setText(orderDetailsBean.title);
        pay_type_textTv.setText(orderDetailsBean.pay_type_name);
        pay_time_tipTv.setText("付款时间");
        pay_time_textTv.setText(orderDetailsBean.pay_at);
        pay_no_tipTv.setText("订单号");
        pay_no_text.setText(orderDetailsBean.trade_number);
        fromTv.setText(orderDetailsBean.trade_title);
        ImageShowUtils.getInstance().showNormalImage(this, R.mipmap.v3_icon_privile_jy_details, hread_imgIv);

    }
}
