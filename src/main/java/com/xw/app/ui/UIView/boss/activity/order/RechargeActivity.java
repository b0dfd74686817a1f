/*
 * Recharge screen where the user enters an amount and pays it through the selected channel. A
 * custom keypad (MyKeyWordView) copies typed digits into the amount field, and its finish button
 * calls onRecharge. onRecharge parses the amount and asks RechargeModel to start a payment on the
 * channel picked through PayMoneyDialog. The result comes back later as a RechargeCallBackBean
 * over EventBus. That event closes the loading indicator and shows either an error dialog or a
 * success dialog whose button finishes the activity. The screen registers with EventBus in
 * initTitleViewFinish and unregisters in onDestroy, so it only gets events while it exists.
 */
package com.xw.app.ui.UIView.boss.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.order.PayObjectBean;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.model.businessModel.account.RechargeModel;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.myview.custom.MyKeyWordView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseTitleActivity implements MyKeyWordView.OnInpuKeyWordCallBack {

    @BindView(R.id.paylogo)
    public ImageView paylogo;
    @BindView(R.id.paytext)
    public TextView paytext;
    /**
     * Selected payment channel: 3 makes onRecharge use the first channel string, and any other
     * value uses the second. It is overwritten with the type of whatever PayMoneyDialog returns.
     */
    public int payType = 3;

    @BindView(R.id.input_money)
    public EditText input_money;
    @BindView(R.id.keyview)
    public MyKeyWordView mMyKeyWordView;



    @Override
    public void initTitleViewFinish(ImageView back_icon, TextView mtitle, LinearLayout titleConent) {
        EventBus.getDefault().register(this);
        mtitle.setText("充值");
        mMyKeyWordView.setBtnText("充值");
        mMyKeyWordView.setOnInpuKeyWordCallBack(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInputFinish(String value) {
        // The passed value is ignored; onRecharge re-reads the amount field, which onInputText
        // keeps in step with the keypad.
        onRecharge();
    }

    @Override
    public void onInputText(String value) {
        input_money.setText(value);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge_layout;
    }

    public void onRecharge() {
        String value = input_money.getText().toString();
        if (!MyTextUtis.isTextNotNull(value)) {
            ToastUtil.showShortToast("请先输入充值金额");
            return;
        }
        // The amount is read as a whole number, so the text "50" becomes 50. The loading indicator
        // shown next stays up until onRechargeCallBack dismisses it.
        int moeny = Integer.parseInt(value);
        showLoading();
        if (payType == 3) {
            RechargeModel.startRecharge(RechargeActivity.this, "WECHAT", moeny);
        } else {
            RechargeModel.startRecharge(RechargeActivity.this, "ALIPAY", moeny);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCallBack(RechargeCallBackBean backBean) {
        dismissLoading();
        if (backBean != null) {
            // resultType 0 is failure and shows errorInfo; 1 is success. Any other value only
            // dismisses the loading indicator.
            switch (backBean.resultType) {
                case 0:
                    onFail(backBean.errorInfo);
                    break;
                case 1:
                    onScuuces();
                    break;
            }
        }
    }

    @OnClick(R.id.rechargeview)
    public void onRechargeType() {
        new PayMoneyDialog(true, null).onShow(new PayMoneyDialog.OnPayCallBack() {
            @Override
            public void onFinish(boolean isCancel, PayObjectBean objectBean) {
                payType = objectBean.type;
                paylogo.setImageResource(objectBean.imafeid);
                paytext.setText(objectBean.name);
            }
        }, getSupportFragmentManager());
    }

    private void onFail(String errorInfo) {
        V2DialogSingleBtnUtils.getInstance().showDialog(RechargeActivity.this, "提示", errorInfo, "确定", null);
    }

    private void onScuuces() {
        V3SuccessDialogUtils.getInstance().showDialog(RechargeActivity.this, "充值成功", "", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs as soon as the success dialog is shown, not when its button is tapped.
        RechargeModel.rechargeSendPointShow(RechargeActivity.this);
    }
}
