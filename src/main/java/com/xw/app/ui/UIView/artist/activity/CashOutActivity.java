/*
 * Runs a withdrawal screen that pays an amount out to a bound WeChat account. On setup it
 * registers with EventBus, shows the withdrawable balance from the "tx_money" extra, and asks the
 * server for the bound account; the result, kept in mWeCahtInfo, drives the account row. The
 * keypad (MyKeyWordView) echoes typed text into input_money, and its button triggers
 * onInputFinish, which validates the amount and hands it to the pay-password flow. The outcome
 * returns as a RechargeCallBackBean event, and bind results from BindWecatActivity return as
 * WeCahtInfo events; both subscribers run on the main thread until onDestroy unregisters.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.bean.UIbean.v3common.WeCahtInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.BindWecatActivity;
import com.xw.app.ui.UIView.common.dialog.V3RuleDialogFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.UIcontrol.PayPassDialogUtils;
import com.xw.app.ui.myview.custom.MyKeyWordView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashOutActivity extends BaseTitleActivity implements MyKeyWordView.OnInpuKeyWordCallBack {

    @BindView(R.id.paylogo)
    public RoundedImageView paylogo;
    @BindView(R.id.paytext)
    public TextView paytext;
    @BindView(R.id.input_money)
    public EditText input_money;
    @BindView(R.id.keyview)
    public MyKeyWordView mMyKeyWordView;
    @BindView(R.id.tixian_money)
    public TextView tixian_money;
    @BindView(R.id.acount_tip)
    public TextView acount_tip;

    public int payType = 3;

    /**
     * Available balance as text from the launching intent; it is parsed again on each submit for
     * the upper-limit check.
     */
    public String withdraw_amount;



    @Override
    public int setLayoutId() {
        return R.layout.activity_cashout_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImage, TextView titleText, LinearLayout rightLayout) {
        titleText.setText("提现");
        mMyKeyWordView.setBtnText("提现");
        // Registering before BindWecatActivity can be opened lets its bind result event reach
        // onBindWechat.
        EventBus.getDefault().register(this);
        withdraw_amount = getIntent().getStringExtra("tx_money");
        tixian_money.setText("" + moneyUnit +withdraw_amount);
        mMyKeyWordView.setOnInpuKeyWordCallBack(this);
        getBingWecatInfo();
    }



    /**
     * The click handler reads mWeCahtInfo at click time, so it passes isBind=false and no nickname
     * while nothing is bound, and isBind=true with the nickname once a binding is loaded.
     */
    private void getBingWecatInfo() {
        acount_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CashOutActivity.this, BindWecatActivity.class);
                if (mWeCahtInfo == null) {
                    intent.putExtra("isBind",false);
                } else {
                    intent.putExtra("isBind",true);
                    intent.putExtra("nickName",mWeCahtInfo.nick_name);
                }
                startActivity(intent);
            }
        });
        // Cleared before the request so that, until a successful reply arrives, the account counts
        // as unbound and onInputFinish refuses to submit.
        mWeCahtInfo = null;
        HttpRequest.getInstance().getService()
                .wechatInfo()
                .enqueue(new MyCustomCallback<WeCahtInfo>() {
                    @Override
                    public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                        // Code 10001 only switches the row text to the bind prompt; every other
                        // non-success code goes to the shared callback handling.
                        if (code == 10001) {
                            acount_tip.setText("立即绑定");
                        } else {
                            super.onSuccessfulOtherCode(code, rusult);
                        }
                    }

                    @Override
                    public void onSuccessful(HttpRusult rusult, WeCahtInfo object) {
                        // A successful reply with a null body leaves mWeCahtInfo null, so
                        // withdrawal stays blocked.
                        if (object != null) {
                            mWeCahtInfo = object;
                            acount_tip.setText("解绑");
                            paytext.setText(mWeCahtInfo.nick_name);
                            ImageShowUtils.getInstance().showRoundImageview(CashOutActivity.this, mWeCahtInfo.head_imgurl,paylogo);
                        }
                    }
                });

    }

    @Override
    public void onInputFinish(String mString) {
        if(mWeCahtInfo == null) {
            ToastUtil.showLongToast("请先绑定微信账号!");
            return;
        }
        String money_text = input_money.getText().toString();
        if (!MyTextUtis.isTextNotNull(money_text)) {
            ToastUtil.showLongToast("请输入提现金额!");
            return;
        }
        float tx_moeny = Float.parseFloat(money_text);
        float all_amount = Float.parseFloat(withdraw_amount);
        if (tx_moeny < 100) {
            ToastUtil.showLongToast("提现金额必须大于100");
            return;
        }

        if (tx_moeny > all_amount) {
            ToastUtil.showLongToast("抱歉，您的可提现金额没有那么多。");
            return;
        }
        //或得支付密码
        startTX(money_text);
    }

    @Override
    public void onInputText(String mString) {
        input_money.setText(mString);
    }

    /**
     * The dialog opens only when PayPassWordModel's callback reports a ready pay password, and it
     * receives the amount as the original text rather than the parsed float.
     */
    private void startTX(String salary_total) {
        PayPassWordModel.onCheckHasPayPsw(this, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean mExistPayPasswordBean) {
                PayPassDialogUtils.showTxDialog(CashOutActivity.this,salary_total,mWeCahtInfo);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCallBack(RechargeCallBackBean mRechargeCallBackBean) {
        dismissLoading();
        if(mRechargeCallBackBean != null) {
            switch (mRechargeCallBackBean.resultType) {
                case 0:
                    onFail(mRechargeCallBackBean.errorInfo);
                    break;
                case 1:
                    onScuuces();
                    break;
                default:

                    break;
            }
        }
    }

    private void onFail(String errorTip) {
        V2DialogSingleBtnUtils.getInstance().showDialog(CashOutActivity.this,"提示",errorTip,"确定",null);
    }

    /**
     * The success dialog's button closes this screen.
     */
    private void onScuuces() {
        V3SuccessDialogUtils.getInstance().showDialog(CashOutActivity.this,"提现成功","","确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Current bound account, or null when none. The acount_tip click handler and onInputFinish
     * read it; the server reply and onBindWechat write it.
     */
    public WeCahtInfo mWeCahtInfo;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWechat(WeCahtInfo mBindWecat) {
        if(mBindWecat.isBind) {
            mWeCahtInfo = mBindWecat;
            acount_tip.setText("解绑");
            paytext.setText(mWeCahtInfo.nick_name);
            ImageShowUtils.getInstance().showRoundImageview(CashOutActivity.this, mWeCahtInfo.head_imgurl, paylogo);
        } else {
            mWeCahtInfo = null;
            acount_tip.setText("立即绑定");
            paytext.setText("您尚未绑定微信号");
            ImageShowUtils.getInstance().showRoundImageview(CashOutActivity.this, R.mipmap.icon_pay_wechat, paylogo);
        }
    }

    @OnClick(R.id.tixian_tip)
    public void tixianTip() {
        V3RuleDialogFragment mV3RuleDialogFragment = new V3RuleDialogFragment();
        mV3RuleDialogFragment.onShow(getSupportFragmentManager(), "提现说明"
                ,"1、提交申请成功后，我们将在1-7个工作日审核到账，请在微信钱包查看，若延迟未到帐请联系后台客服。\n" +
                "\n" +
                "2、由于微信支付要求实名制，非实名用户账号无法支持提现，请务必将提现的微信号进行实名认证。\n" +
                "\n" +
                "3、以下情况，不可提现申请：\n" +
                "\n" +
                "   （1）近7天有被投诉，且尚未被处理，不可申请提现。您可请联系客服，加速处理。\n" +
                "\n" +
                "   （2）近7天被投诉超过5次，不可申请提现。\n" +
                "\n" +
                "4、单笔提现金额最低为100元，最高为3000元。\n" +
                "\n" +
                "5、申请提现成功后可至-我的资产-明细查看提现进度。\n" +
                "\n" +
                "6、如提现出现任何问题，可咨询后台客服。");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initTitleViewFinish so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }
}
