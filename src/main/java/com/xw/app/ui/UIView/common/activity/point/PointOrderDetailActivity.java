/*
 * Shows the detail of one points-shop order named by the "trade_number" intent extra. If that
 * extra is empty, the screen closes. Otherwise skeleton placeholders cover the text views while
 * one request fetches the order, and the success callback fills them in. goods_type picks the
 * layout: type 1 shows a QR code built from the order link, with a status overlay. Any other type
 * shows a card number and password, which are struck through and greyed once status is above 0.
 * Copy buttons and a customer-service button are wired through ButterKnife annotations.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PointOrderDetailInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;
import com.xw.app.ui.UIcontrol.point.PointControl;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.ccode.QRCodeUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.ClipboardUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class PointOrderDetailActivity extends BaseTitleActivity {
    @BindView(R.id.has_code_view)
    public LinearLayout has_code_view;
    @BindView(R.id.finish_tv)
    public TextView finish_tv;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    @BindView(R.id.qcodeimg)
    public ImageView qcodeimg;
    @BindView(R.id.code_status)
    public TextView code_status;
    @BindView(R.id.lip2)
    public TextView cradShowTip1;
    @BindView(R.id.lip3)
    public TextView cradShowTip2;
    @BindView(R.id.old_money)
    public TextView old_money;
    @BindView(R.id.no_number)
    public TextView no_number;
    @BindView(R.id.pw_number)
    public AppCompatEditText pw_number;
    @BindView(R.id.point_old_pay)
    public TextView point_old_pay;
    @BindView(R.id.point_pay)
    public TextView point_pay;
    @BindView(R.id.order_number)
    public TextView order_number;
    @BindView(R.id.order_time)
    public TextView order_time;
    @BindView(R.id.order_phone)
    public TextView order_phone;
    @BindView(R.id.bgcard)
    public RoundedImageView goodsImg;
    /**
     * Created in showSk only when a trade number is present; setData calls hidePlaceholder on it,
     * so setData relies on showSk having run first.
     */
    public SkeletonUtils mSkeletonUtils;
    /**
     * Overwritten by the intent extra, which may be null; isTextNotNull then decides whether the
     * screen loads or closes.
     */
    public String trade_number = "";
    @BindView(R.id.nopwlayout)
    public RelativeLayout nopwlayout;
    @BindView(R.id.nolayout)
    public RelativeLayout nolayout;
    @BindView(R.id.out_ordeer_iv)
    public ImageView out_ordeer_iv;


    @Override
    public int setLayoutId() {
        return R.layout.activity_point_order_detail_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView left_iv, TextView title_tv, LinearLayout v) {
        btn_tv.setText("联系客服");
        setTitleBg(Color.parseColor("#f8f8f8"));

        // Paint.setFlags replaces the paint's whole flag set, so the strike-through flag is
        // OR-ed into the existing flags.
        old_money.getPaint().setFlags(old_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A missing or empty extra closes the screen before any request is sent.
        trade_number = getIntent().getStringExtra("trade_number");
        if (MyTextUtis.isTextNotNull(trade_number)) {
            showSk();
            getData();
        } else {
            finish();
        }

    }

    /**
     * One handler serves three copy buttons; the clicked view's id picks which field's current
     * text is copied, so before setData runs it copies the layout's initial text.
     */
    @OnClick({R.id.copy_no, R.id.copy_pw, R.id.copy_order})
    public void onCopy(View view) {
        switch (view.getId()) {
            case R.id.copy_no:
                onCopyStr(no_number.getText().toString());
                break;
            case R.id.copy_pw:
                onCopyStr(pw_number.getText().toString());
                break;
            case R.id.copy_order:
                onCopyStr(order_number.getText().toString());
                break;
        }
    }


    /**
     * Empty text is ignored, so nothing is copied and no toast appears.
     */
    private void onCopyStr(String str) {
        if (MyTextUtis.isTextNotNull(str)) {
            ClipboardUtils.copyText(this, str);
            ToastUtil.showShortToast("复制成功");
        }
    }

    private void getData() {
        // Asynchronous request keyed only by trade_number; only the success path is handled here,
        // so on failure the placeholders stay visible.
        HttpRequest.getInstance().getV3Serves().accountPointGoodsInfo(trade_number).enqueue(new MyCustomCallback<PointOrderDetailInfo>() {
            @Override
            public void onSuccessful(HttpRusult rusult, PointOrderDetailInfo obj) {

                // A null body also leaves the placeholders in place.
                if (obj != null) {
                    setData(obj);
                }
            }


        });
    }

    private void setData(PointOrderDetailInfo obj) {
        // Placeholders are removed before the real values are written, so the views show data
        // rather than skeleton blocks.
        mSkeletonUtils.hidePlaceholder();
        ImageShowUtils.getInstance().showRoundImageview(this, obj.cover_image, goodsImg);
        cradShowTip1.setText(obj.goods_name);
        // The price is shown twice: as points converted by PointControl, and as money with
        // trailing zeros removed.
        cradShowTip2.setText(PointControl.getPointFromMoney(obj.price) + "积分或" + BigDecimalUtil.trailingZeros(obj.price) + "元");
        old_money.setText("原价：¥" + BigDecimalUtil.trailingZeros(obj.original_price));


        order_number.setText(obj.trade_number);
        order_time.setText(obj.created_at);
        order_phone.setText(UserInfoModel.getInstance().userBean.mobile);

        // Builds the amount actually paid. For example, pay_point 200 and a positive pay_amount
        // give "200积分", then "+", then the amount and "元". Points only gives just the points part,
        // money only gives just the money part, and neither leaves the text empty.
        String hasPayText = "";

        point_old_pay.setText(PointControl.getPointFromMoney(obj.price) + "积分");
        if (obj.pay_point > 0) {
            hasPayText += (obj.pay_point + "积分");
        }
        // The money part is appended only when compare against "0" returns COMPARE_TO_BIG; the "+"
        // is inserted only when a points part is already present.
        if (BigDecimalUtil.compare(obj.pay_amount, "0") == BigDecimalUtil.COMPARE_TO_BIG) {
            if (obj.pay_point > 0) {
                hasPayText += "+";
            }
            hasPayText += (BigDecimalUtil.trailingZeros(obj.pay_amount) + "元");

        }
        point_pay.setText(hasPayText);


        // Type 1 hides the card-number and password rows and shows the QR code block instead of
        // finish_tv.
        if (obj.goods_type == 1) {
            nolayout.setVisibility(View.GONE);
            nopwlayout.setVisibility(View.GONE);
            has_code_view.setVisibility(View.VISIBLE);
            finish_tv.setVisibility(View.GONE);
            QRCodeUtils.createQRcodeLogo(this, qcodeimg, obj.link);
            // For status 0 this text is overwritten just below with "待使用", so "交易成功" never stays
            // on code_status.
            setStatus(obj.status, code_status);
            // Status above 0 dims the QR code to half opacity and adds an overlay icon: the check
            // icon for 1, and the other icon for 2 or any larger value.
            if (obj.status > 0) {
                out_ordeer_iv.setVisibility(View.VISIBLE);
                qcodeimg.setAlpha(0.5f);
                if (obj.status == 1) {
                    out_ordeer_iv.setImageResource(R.mipmap.v3_icon_order_check);
                } else {
                    out_ordeer_iv.setImageResource(R.mipmap.v3_icon_order_out);
                }
            } else {
                out_ordeer_iv.setVisibility(View.GONE);
                code_status.setText("待使用");
            }

        } else {
            // Other types show the card number and password; their status text goes to finish_tv
            // instead of code_status.
            has_code_view.setVisibility(View.GONE);
            finish_tv.setVisibility(View.VISIBLE);
            no_number.setText(obj.card_number);
            pw_number.setText(obj.password);
            setStatus(obj.status, finish_tv);

            // Used or expired cards get struck-through grey text; the flag is OR-ed in so the
            // existing paint flags are kept.
            if (obj.status > 0) {
                no_number.getPaint().setFlags(no_number.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                pw_number.getPaint().setFlags(pw_number.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                no_number.setTextColor(Color.parseColor("#BEBEBE"));
                pw_number.setTextColor(Color.parseColor("#BEBEBE"));
            }
        }

    }

    /**
     * Maps status 0, 1 and 2 to text on the given view, which is code_status or finish_tv; any
     * other value leaves that view's text unchanged.
     */
    private void setStatus(int status, TextView code_status) {
        switch (status) {
            case 0:
                code_status.setText("交易成功");
                break;
            case 1:
                code_status.setText("已核销");
                break;
            case 2:
                code_status.setText("已过期");
                break;
        }

    }

    /**
     * Bound to btn_tv, whose label is set in initTitleViewFinish.
     */
    @OnClick(R.id.btn_tv)
    public void connectCuscom() {
        Intent intent = new Intent(this, CustomeServiceActivity.class);
        startActivity(intent);
    }

    private void showSk() {
        mSkeletonUtils = new SkeletonUtils(this);
        // Registers the text views that setData later fills, so they show placeholders until the
        // response arrives.
        mSkeletonUtils.addPlaceholderViews(cradShowTip1, cradShowTip2, old_money, old_money, order_number, order_time, order_phone, point_old_pay, point_pay, no_number, pw_number);
        mSkeletonUtils.showPlaceholder();
    }
}
