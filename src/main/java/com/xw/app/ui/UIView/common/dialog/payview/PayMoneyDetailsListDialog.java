/*
 * Bottom sheet that shows a bill: the labour fee, worked out as the total price minus the service
 * fee, and a list of payment instalments. The constructor stores its inputs both in fields and in
 * the arguments bundle, and onCreate reads them back from the bundle, so a dialog rebuilt with the
 * empty constructor still has its data. onViewCreated sizes the sheet, fills the two text lines
 * and attaches MyApdater, whose rows read settlement_type and isShowStatus from the outer dialog.
 */
package com.xw.app.ui.UIView.common.dialog.payview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ShowInfoMoenyItemBean;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/***
 *  查看账单详情
 * */
public class PayMoneyDetailsListDialog extends BaseBottomDialogFragment {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * Currency sign placed before each amount shown, both in the header lines and in every row.
     */
    public String montUtint = "¥";
    @BindView(R.id.summoeny)
    public TextView summoeny;
    @BindView(R.id.calaumoney)
    public TextView calaumoney;

    public boolean isShowStatus = false;
    public String sunMoney;
    public List<ShowInfoMoenyItemBean> mlist;
    public String serMoney;
    /**
     * A value of 1 turns on the instalment label in each row; any other value hides it.
     */
    public int settlement_type;

    public PayMoneyDetailsListDialog(boolean isShow, String summoeny, String service_fee, int settlement_type, List<ShowInfoMoenyItemBean> moneyList) {
        this.sunMoney = summoeny;
        this.isShowStatus = isShow;
        this.mlist = moneyList;
        this.serMoney = service_fee;
        this.settlement_type = settlement_type;
        Log.i("mlist:", (mlist == null ? 0 : mlist.size()) + "");
        Bundle args = new Bundle();
        args.putBoolean("isShow", isShow);
        args.putString("summoeny", summoeny);
        args.putString("service_fee", service_fee);
        args.putInt("settlement_type", settlement_type);
        // The list is cast to Serializable, so the caller's list type must implement it, as
        // ArrayList does, or this line throws ClassCastException.
        args.putSerializable("moneyList", (Serializable) moneyList);
        setArguments(args);
    }

    public PayMoneyDetailsListDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            isShowStatus = getArguments().getBoolean("isShow");
            sunMoney = getArguments().getString("summoeny");
            serMoney = getArguments().getString("service_fee");
            settlement_type = getArguments().getInt("settlement_type");
            mlist = (List<ShowInfoMoenyItemBean>) getArguments().getSerializable("moneyList");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_money_type_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //获取屏幕高度
        int screenHeight = DensityUtil.getScreenHeight(getContext());
        // The sheet height is three fifths of the screen, with the division done first: a 2340 px
        // screen gives 468 * 3 = 1404 px.
        setViewHeight((screenHeight / 5) * 3);

        //获取工资

        BigDecimal b1 = new BigDecimal(sunMoney);//总的金额
        // Both amounts must be numeric strings; a null or unparsable value makes the BigDecimal
        // constructor throw here.
        BigDecimal b2 = new BigDecimal(serMoney);
        // BigDecimal keeps the difference exact: "1000.00" minus "50.5" gives "949.50".
        summoeny.setText("劳务费：" + montUtint + b1.subtract(b2).toPlainString());
        calaumoney.setText("劳务费：" + "演出价格（" + montUtint + sunMoney + ") - 服务费(" + montUtint + serMoney + ")");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null list becomes an empty one, so the adapter always receives a list and the sheet
        // simply shows no rows.
        if (mlist == null) mlist = new ArrayList<>();
        Log.i("mlist:", mlist.size() + "");
        mRecyclerView.setAdapter(new MyApdater(mlist));
    }


    public class MyApdater extends BaseQuickAdapter<ShowInfoMoenyItemBean, BaseViewHolder> {

        public MyApdater(@Nullable List<ShowInfoMoenyItemBean> data) {
            super(R.layout.pay_money_detaild_list_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShowInfoMoenyItemBean item) {
            helper.setText(R.id.summoeny, montUtint + item.amount);
            helper.setText(R.id.date, TimeDateUtils.getDateTimeString(item.plan_payed_at));

            TextView paytime = helper.getView(R.id.paytime);
            TextView status = helper.getView(R.id.status);
            // settlement type 1: paid in several instalments
            if (settlement_type == 1) {
                paytime.setVisibility(View.VISIBLE);
                // The first row is labelled as the first instalment by its position; later rows
                // show periods_num over the row count, so periods_num 2 in a list of 4 rows gives
                // "2/4期".
                if (helper.getAdapterPosition() == 0) {
                    paytime.setText("首期");
                } else {
                    paytime.setText(item.periods_num + "/" + getData().size() + "期");

                }
            } else {
                paytime.setVisibility(View.GONE);
            }

            if (isShowStatus) {
                status.setVisibility(View.VISIBLE);

                // The status badge appears only when isShowStatus is set; status 99 gets white
                // text on the dark background, and any other status gets gray text on the empty
                // gray background, with its label from ShowInfoMoenyItemBean.getStatusText.
                int status1 = item.status;
                // status 99: paid
                if (status1 == 99) {
                    status.setText("已支付");
                    status.setTextColor(0xffffffff);
                    status.setBackground(getActivity().getDrawable(R.drawable.bg_allground_brak));

                } else {
                    status.setText(ShowInfoMoenyItemBean.getStatusText(status1));
                    status.setTextColor(0xff999999);
                    status.setBackground(getActivity().getDrawable(R.drawable.bg_allground_gray_emty));
                }

            } else {
                status.setVisibility(View.GONE);

            }

        }
    }
}
