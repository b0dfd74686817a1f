/*
 * Shows a bottom sheet with two lists, years on the left and months on the right, and reports the
 * chosen pair through OnChooseDateCallBack when the confirm control is tapped. onViewCreated reads
 * the current year and month, fills the year list from fristYear up to the current year, and
 * builds the month list. Tapping a year rebuilds the month list: it stops at the current month for
 * the current year and at 12 for any other year. leftSelect and rightSelect hold the live choice,
 * and comfire hands them to the callback.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.CommonStringBean;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.adapter.CommomSingleStringAdpter;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseDateFragmentDialog extends BaseBottomDialogFragment {
    @BindView(R.id.left_rv)
    public RecyclerView leftRV;
    @BindView(R.id.right_rv)
    public RecyclerView rightRv;
    public OnChooseDateCallBack mOnChooseDateCallBack;

    /**
     * Year of the chosen row, taken from the adapter item's number rather than the row index; it
     * is -1 only until the year adapter is built.
     */
    public int leftSelect = -1;

    /**
     * Month number of the chosen row, where 0 is the leading entry placed before the months; it
     * goes back to 0 each time the month list is rebuilt.
     */
    public int rightSelect = -1;

    /**
     * First year and month offered, set through the constructor. With the no-argument constructor
     * both stay 0, so the year list comes out empty.
     */
    public int fristYear = 0;
    public int fristMoth = 0;
    public int nowYear;
    public int nowMonth;
    public ChooseDateFragmentDialog() {
    }

    public ChooseDateFragmentDialog(int fristYear, int fristMoth,ChooseDateFragmentDialog.OnChooseDateCallBack onChooseDateCallBack) {
        mOnChooseDateCallBack = onChooseDateCallBack;
        this.fristYear = fristYear;
        this.fristMoth = fristMoth;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_choose_date_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The sheet is two fifths of the screen tall; a 2000 px screen gives 800 px.
        setViewHeight(DensityUtil.getScreenHeight(getContext()) * 2 / 5);
        ((DefaultItemAnimator) leftRV.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) rightRv.getItemAnimator()).setSupportsChangeAnimations(false);

        Calendar calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, matching the month entries.
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        leftRV.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRV.setAdapter(leftApdaterListenner());

        rightRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the same rule as the year click handler for the first row, which is fristYear, so
        // the starting month list matches leftSelect.
        if (nowYear != fristYear){
            rightRv.setAdapter(rightApdaterListenner(12));
        }else {
            rightRv.setAdapter(rightApdaterListenner(nowMonth));
        }

    }

    private CommomSingleStringAdpter leftApdaterListenner() {
        List<CommonStringBean> list = new ArrayList<>();
        if (fristYear > 0) {
            for (int i = fristYear; i <= nowYear; i++) {
                list.add(new CommonStringBean(i, i + "年"));
            }
        }
        // Falls back to the current year when no years were listed, so confirm still reports a
        // year.
        leftSelect = list.isEmpty() ? nowYear : list.get(0).showNumber;
        final CommomSingleStringAdpter commomSingleStringAdpter = new CommomSingleStringAdpter(list);
        commomSingleStringAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                commomSingleStringAdpter.setSelect(position);
                leftSelect = commomSingleStringAdpter.getItem(position).showNumber;
                // Only the current year stops at the current month. If the current month is 5, the
                // current year offers fristMoth to 5 and any earlier year offers fristMoth to 12.
                if(nowYear != leftSelect){
                    rightRv.setAdapter(rightApdaterListenner(12));
                }else {
                    rightRv.setAdapter(rightApdaterListenner(nowMonth));
                }
            }
        });
        commomSingleStringAdpter.setSelect(0);
        return commomSingleStringAdpter;
    }

    private CommomSingleStringAdpter rightApdaterListenner(int maxMonth) {
        List<CommonStringBean> list = new ArrayList<>();
        list.add(new CommonStringBean(0, "全部"));
        // Months start at fristMoth whichever year is chosen; fristMoth 3 with maxMonth 5 gives
        // entries 0, 3, 4 and 5.
        int i = fristMoth;
        rightSelect = 0;
        if (maxMonth < 0){
            maxMonth = 12;
        }
        for (; i <= maxMonth; i++) {
            list.add(new CommonStringBean(i, i + "月"));
        }
        final CommomSingleStringAdpter commomSingleStringAdpter = new CommomSingleStringAdpter(list);
        commomSingleStringAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                commomSingleStringAdpter.setSelect(position);
                rightSelect = commomSingleStringAdpter.getItem(position).showNumber;
            }
        });
        commomSingleStringAdpter.setSelect(0);
        return commomSingleStringAdpter;
    }

    @OnClick(R.id.cencletv)
    public void cencle() {
        dismiss();
    }

    @OnClick(R.id.comfire)
    public void comfire() {
        // Dismisses first and then reports the pair; if no callback is set, the choice is dropped.
        dismiss();
        if (mOnChooseDateCallBack != null) {
            mOnChooseDateCallBack.onFinish(leftSelect, rightSelect);
        }
    }


    public interface OnChooseDateCallBack {
        void onFinish(int year, int moth);
    }
}
