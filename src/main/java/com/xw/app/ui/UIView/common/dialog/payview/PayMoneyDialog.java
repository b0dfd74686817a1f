/*
 * Shows a bottom sheet that lists payment options, optionally a balance row (type 1) and always a
 * WeChat row (type 3), lets the user pick one and hands the pick to an OnPayCallBack.
 * onViewCreated builds the list, attaches PayAdpter and requests the balance, choosing the boss or
 * actor endpoint; the reply stores it in sumMoney and redraws row 0. PayAdpter renders rows from
 * the outer fields sumMoney, payMoney and unSelectIndex and tracks the chosen row in selecind.
 * Callers should use onShow so the callback is set before the dialog appears, since onPayBtn does
 * nothing without one.
 */
package com.xw.app.ui.UIView.common.dialog.payview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ActorCountBean;
import com.xw.app.bean.UIbean.order.BossCountBean;
import com.xw.app.bean.UIbean.order.PayObjectBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayMoneyDialog extends BaseBottomDialogFragment {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.paybtn)
    public Button paybtn;


    public PayAdpter mPayAdpter;

    /**
     * Adapter position of the chosen row, -1 while nothing is chosen; read by getSelectItem.
     */
    public int selecind = -1;
    public OnPayCallBack mOnPayCallBack;
    /**
     * When true the balance row is left out and the button shows a plain confirm label instead of
     * the amount.
     */
    public boolean isChooseType = false;

    /**
     * Amount due as a decimal string; convert parses it with BigDecimal, so it must be numeric
     * whenever a balance row is drawn.
     */
    public String payMoney = "0";
    /**
     * Balance from the server as a decimal string; "0" doubles as the not-loaded marker, so the
     * balance row shows its loading tip both before the reply and when the balance is exactly "0".
     */
    public String sumMoney = "0";
    public int unSelectIndex=-1;//余额不足、不可选择的位置
    public PayMoneyDialog(boolean isChooseType,String payMoney) {
        this.isChooseType = isChooseType;
        this.payMoney = payMoney;
        unSelectIndex=-1;
    }

    /**
     * Returns the layout id used by fragment subclasses.
     *
     * @return the layout id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pay_money_layout;
    }

    /**
     * Clears the previous balance state and asks the actor endpoint for the balance. The reply
     * arrives later on the callback, so the row first renders as loading; on success
     * withdraw_amount replaces sumMoney and row 0, where the balance row sits when present, is
     * redrawn. A null bean leaves the loading state in place.
     */
    private void getActorCountInfo() {
        unSelectIndex=-1;
        sumMoney = "0";
        HttpRequest.getInstance().getCountService().getActorAmountInfo().enqueue(new MyCustomCallback<ActorCountBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, ActorCountBean bean) {
                if(bean!=null){
                    sumMoney = bean.withdraw_amount;
                    if(mPayAdpter!=null){
                        mPayAdpter.notifyItemChanged(0);
                    }
                }
            }
        });
    }
    /**
     * Builds the rows and sets the button text as a side effect, so paybtn must already be bound.
     * Example: isChooseType false and payMoney "25" gives [balance, WeChat] and a button showing
     * ¥25元; true gives only [WeChat] and the confirm label.
     */
    private List<PayObjectBean> getData() {
        List<PayObjectBean> list = new ArrayList<>();
        if(!isChooseType){
            list.add(new PayObjectBean(1, "余额",  R.mipmap.icon_pay_balance));
            paybtn.setText("支付"+"¥"+payMoney+"元");
        }else{
            paybtn.setText("确定");
        }
        list.add(new PayObjectBean(3, "微信",  R.mipmap.icon_pay_wechat));
        return list;
    }
    /**
     * 获取我的余额
     */
    private void getMyAmcount() {
        // Same flow as getActorCountInfo but against the boss endpoint; sumMoney is reset first so
        // the row shows loading rather than an old balance while waiting.
        unSelectIndex=-1;
        sumMoney = "0";
        HttpRequest.getInstance().getCountService().getBossAmountInfo().enqueue(new MyCustomCallback<BossCountBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, BossCountBean bean) {
                if(bean!=null){
                    sumMoney = bean.withdraw_amount;
                    if(mPayAdpter!=null){
                        mPayAdpter.notifyItemChanged(0);
                    }
                }
            }
        });
    }

    /**
     * Passes the mode flag and chosen option to the callback and closes the dialog; with nothing
     * chosen it only shows a toast asking for a payment method, and with no callback set the tap
     * is ignored.
     */
    @OnClick({ R.id.paybtn})
    public void onPayBtn(View view) {

        if(mOnPayCallBack!=null){
            if(mPayAdpter.getSelectItem()!=null){
                mOnPayCallBack.onFinish(isChooseType,mPayAdpter.getSelectItem());
                dismiss();
            }else{
                ToastUtil.showShortToast("请先选择支付方式");
            }
        }


    }
    public void onShow(OnPayCallBack mOnPayCallBack, FragmentManager fragmentManager) {
        this.mOnPayCallBack = mOnPayCallBack;
        super.show(fragmentManager, "PayMoneyDialog");
    }

    /**
     * Order matters: getData writes the button text, so it runs after views are bound, and the
     * adapter is assigned before the balance request so the reply can refresh row 0.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mPayAdpter = new PayAdpter(getData()));

        if(StringStatusUtils.isBoss()){
            getMyAmcount();
        }else{
            getActorCountInfo();
        }

    }


    /**
     * Inner class so rows can read and update the dialog's balance, amount, blocked position and
     * selection fields.
     */
    public class PayAdpter extends BaseQuickAdapter<PayObjectBean, BaseViewHolder> {

        public PayAdpter(@Nullable List<PayObjectBean> data) {
            super(R.layout.pay_object_item, data);
        }

        @Override
        public void convert(@NonNull final BaseViewHolder helper, final PayObjectBean item) {
            final RadioButton radiobtn = helper.getView(R.id.radiobtn);
            ImageView iconView = helper.getView(R.id.icon);
            helper.setText(R.id.name, item.name);
            iconView.setImageResource(item.imafeid);

            // Balance row: once a balance is known, compares the amount due with it. Example:
            // payMoney "50", sumMoney "30.5" gives compareTo 1, so the radio shows the
            // insufficient-balance label and this position becomes unSelectIndex; payMoney "30"
            // gives -1 and the row stays selectable.
            if(item.type==1){
                if(MyTextUtis.isTextNotNull(sumMoney)&&!sumMoney.equals("0")){
                    helper.setText(R.id.tip, "(可用余额" + sumMoney + "元)");
                    BigDecimal sumMonNum=new BigDecimal(sumMoney);
                    BigDecimal payMonNum=new BigDecimal(payMoney);
                    Log.i("compareTo","compareTo:"+payMonNum.compareTo(sumMonNum));
                    if(payMonNum.compareTo(sumMonNum)==1){
                        radiobtn.setText("余额不足");
                        unSelectIndex=helper.getAdapterPosition();
                    }
                }else{
                    helper.setText(R.id.tip, "获取中...");
                    radiobtn.setText("");
                }
            }else{
                helper.setText(R.id.tip,"");
                radiobtn.setText("");
            }


            // Checked state comes from the item, not the view, because row views are recycled.
            if (item.isSelcet) {
                radiobtn.setChecked(true);
            } else {
                radiobtn.setChecked(false);
            }
            // Row and radio both route to setSelectItem, using the holder's current position
            // rather than one captured at bind time.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectItem(helper.getAdapterPosition(), item, radiobtn);
                }
            });
            radiobtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectItem(helper.getAdapterPosition(), item, radiobtn);
                }
            });
        }

        /**
         * Rejects the blocked position first and unchecks the radio the tap may have checked; a
         * tap on the already chosen row changes nothing. Otherwise the new item is marked, the
         * previous one is cleared and redrawn, setData stores the item at index and refreshes it,
         * and selecind moves to index. getData here is the adapter's own list, since the inherited
         * method shadows the dialog's builder.
         */
        private void setSelectItem(int index, PayObjectBean d, RadioButton radiobtn) {
            if(unSelectIndex==index){
                ToastUtil.showShortToast("您的余额不足，请充值");
                radiobtn.setChecked(false);
                return;
            }

            if (d.isSelcet) {//同点击
                return;
            }
            d.isSelcet = true;
            if (selecind != -1) {
                if (selecind != index) {//一样的就没有变化
                    getData().get(selecind).isSelcet = false;
                    notifyItemChanged(selecind);
                }

            }
            setData(index, d);

            selecind = index;
        }

        /**
         * Looks up the item at selecind; onPayBtn treats a null result as no choice made.
         */
        public PayObjectBean getSelectItem() {

            return getItem(selecind);
        }


    }

    public interface OnPayCallBack {
        void onFinish(boolean isChooseType,PayObjectBean payObjectBean);
    }
}
