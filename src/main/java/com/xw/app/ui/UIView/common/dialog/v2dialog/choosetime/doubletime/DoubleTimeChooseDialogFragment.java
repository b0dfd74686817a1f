/*
 * Shows a bottom dialog with two looping wheels, hours 00 to 23 and minutes 00 to 59, and reports
 * both picks when commit is tapped. onViewCreated sets up the hour wheel and then calls inittwo
 * for the minute wheel. Each wheel's scroll listener copies its index into its own adapter and
 * stores the matching bean in hours or mins. onCommit passes those two beans to the callback set
 * through onShow and closes the dialog.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime.doubletime;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelScrollListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime.TimeChooseItemBean;
import com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime.TimeDialogApdater;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 选择小时和分钟
 */

public class DoubleTimeChooseDialogFragment extends BaseBottomDialogFragment {
    @BindView(R.id.wheelview)
    public WheelView mRecyclerView;
    @BindView(R.id.wheelview1)
    public WheelView mRecyclerView1;
    public TimeDialogApdater mTimeDialogApdater;
    public TimeDialogApdater mTimeDialogApdater1;

    public OnTimeChooseCallBack mmOnTimeChooseCallBack;

    /**
     * The current picks, null until onViewCreated fills them from each wheel's starting index.
     */
    public TimeChooseItemBean hours = null;
    public TimeChooseItemBean mins = null;

    /**
     * Builds 24 entries whose id equals the hour; for example, item 7 gives the text "07" and id
     * 7, so callers can read the number without parsing the text.
     */
    private List<TimeChooseItemBean> getData() {
        List<TimeChooseItemBean> strings = new ArrayList<>();
        int item = 0;
        while (item < 24) {
            String hs = item + "";
            if (item < 10) {
                hs = "0" + item;
            }
            TimeChooseItemBean timeChooseItemBean = new TimeChooseItemBean(hs);
            timeChooseItemBean.id = item;
            strings.add(timeChooseItemBean);
            item++;
        }
        return strings;
    }
    /**
     * Uses the same scheme for 60 minute entries, with ids 0 to 59.
     */
    private List<TimeChooseItemBean> getData1() {
        List<TimeChooseItemBean> strings = new ArrayList<>();
        int item = 0;
        while (item < 60) {
            String hs = item + "";
            if (item < 10) {
                hs = "0" + item;
            }
            TimeChooseItemBean timeChooseItemBean = new TimeChooseItemBean(hs);
            timeChooseItemBean.id = item;
            strings.add(timeChooseItemBean);
            item++;
        }
        return strings;
    }

    private void inittwo() {
        mRecyclerView1.setShadowColor(0xFFFEFEFE,0x00000000, 0x00000000);
        mRecyclerView1.setCyclic(true);//设置循环

        mRecyclerView1.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Skips the update once the wheel field has been set to null by the binding's
                // unbind.
                if (mRecyclerView1 != null) {
                    mTimeDialogApdater1.setSelecet(wheel.getCurrentItem());
                    mins = mTimeDialogApdater1.getSelecet();
                    mRecyclerView1.invalidateWheel(true);
                }

            }

        });
        mTimeDialogApdater1 = new TimeDialogApdater(getContext(), getData1());
        // No setCurrentItem call is made here, so the starting minute is whatever index the wheel
        // already reports. mins is filled right away so commit works without scrolling.
        mTimeDialogApdater1.setSelecet(mRecyclerView1.getCurrentItem());
        mRecyclerView1.setViewAdapter(mTimeDialogApdater1);
        mRecyclerView1.setLineColorStr("#ffffff");
        mins = mTimeDialogApdater1.getSelecet();
        mRecyclerView1.setLineWidth(1);
    }

    @OnClick(R.id.commit)
    public void onCommit(View view) {
        if (null != mmOnTimeChooseCallBack) {
            // Either value may still be the default picked at setup if its wheel was not scrolled.
            mmOnTimeChooseCallBack.finish(hours,mins);
        }
        dismiss();
    }

    public void onShow(FragmentManager context, OnTimeChooseCallBack onTimeChooseCallBack) {
        super.show(context, "DoubleTimeChooseDialogFragment");
        // The callback is read only on commit, so setting it after show() is enough if it happens
        // before the tap.
        mmOnTimeChooseCallBack = onTimeChooseCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_double_choose_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView.setShadowColor(0xFFFEFEFE,0x00000000, 0x00000000);
        mRecyclerView.setCyclic(true);//设置循环
        mRecyclerView.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

                if (mRecyclerView != null) {
                    mTimeDialogApdater.setSelecet(wheel.getCurrentItem());
                    hours = mTimeDialogApdater.getSelecet();

                    mRecyclerView.invalidateWheel(true);
                }

            }

        });
        mTimeDialogApdater = new TimeDialogApdater(getContext(), getData());
        // Follows the same starting-index rule as the minute wheel; hours is set once the adapter
        // holds the list.
        mTimeDialogApdater.setSelecet(mRecyclerView.getCurrentItem());
        mRecyclerView.setViewAdapter(mTimeDialogApdater);
        mRecyclerView.setLineColorStr("#ffffff");
        mRecyclerView.setLineWidth(1);
        hours = mTimeDialogApdater.getSelecet();

        inittwo();


    }

    public interface OnTimeChooseCallBack {
        public void finish(TimeChooseItemBean hour, TimeChooseItemBean mins);
    }
}
