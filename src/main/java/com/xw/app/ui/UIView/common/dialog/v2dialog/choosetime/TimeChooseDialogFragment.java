/*
 * Shows a bottom dialog with one looping wheel of clock times from 08:00 to 20:00 in 15-minute
 * steps, and reports the chosen entry when commit is tapped. onViewCreated builds the list, starts
 * the wheel on 10:00, and after each finished scroll keeps mTimeChooseItemBean in step with the
 * adapter's selected index. onCommit hands that bean to the callback set through onShow and then
 * closes the dialog.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime;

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

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 选择时间点的弹窗，08:00 到 20:00，间隔 15 分钟
 */
@Deprecated
public class TimeChooseDialogFragment extends BaseBottomDialogFragment {
    @BindView(R.id.wheelview)
    public WheelView mRecyclerView;
    public OnChooseTimeCallBack mOnChooseTimeCallBack;
    public TimeChooseItemBean mTimeChooseItemBean;

    public TimeDialogApdater mTimeDialogApdater;

    /**
     * Index of the 10:00 entry, set by getData; with 15-minute steps from 08:00 it is (600 - 480)
     * / 15 = 8.
     */
    public int indexDelft=0;

    private List<TimeChooseItemBean> getData(){
        List<TimeChooseItemBean> strings=new ArrayList<>();
        // Counts minutes since midnight: 480 is 08:00 and 1200 is 20:00, both included, which
        // gives 49 entries.
        for (int item=480;item<=1200;item+=15){
            int h = item/60;
            int min = item%60;
            String hs = h+"";
            // Both parts are zero-padded, so 495 minutes becomes h 8 and min 15, shown as "08:15".
            if (h<10){
                hs= "0"+h;
            }
            String ms = min+"";
            if (min<10){
                ms= "0"+min;
            }
            TimeChooseItemBean timeChooseItemBean = new TimeChooseItemBean(hs+":"+ms);
            strings.add(timeChooseItemBean);
            if (10==h &&min==0){
                indexDelft = strings.size()-1;
            }
        }
        return strings;
    }

    @OnClick(R.id.commit)
    public void onCommit(View view) {
        if (null != mOnChooseTimeCallBack) {
            // Passes the entry from the last finished scroll, or the 10:00 default if the wheel
            // was never moved.
            mOnChooseTimeCallBack.onFinish(mTimeChooseItemBean);
        }
        dismiss();
    }

    public void onShow(FragmentManager context, OnChooseTimeCallBack onChooseTimeCallBack) {
        super.show(context, "TimeChooseDialogFragment");
        // The callback is read only in onCommit, so setting it after show() is enough as long as
        // it happens before commit is tapped.
        mOnChooseTimeCallBack = onChooseTimeCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_choose_dialog;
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
                // Copies the wheel's index into the adapter and redraws, so the new row turns dark
                // and the old one light. It then keeps the matching bean for commit.
                mTimeDialogApdater.setSelecet(wheel.getCurrentItem());
                mRecyclerView.invalidateWheel(true);

                        mTimeChooseItemBean = mTimeDialogApdater.getSelecet();

            }

        });
        mTimeDialogApdater = new TimeDialogApdater(getContext(),getData());
        mRecyclerView.setViewAdapter(mTimeDialogApdater);
        mRecyclerView.setLineColorStr("#E5E5E5");
        mRecyclerView.setLineWidth(1);
        // Starts on 10:00 and mirrors that index in the adapter, so the first draw highlights it
        // and commit has a value before any scroll.
        mRecyclerView.setCurrentItem(indexDelft);
        mTimeDialogApdater.setSelecet( mRecyclerView.getCurrentItem());
        mRecyclerView.invalidateWheel(true);//刷新界面
        mTimeChooseItemBean = mTimeDialogApdater.getSelecet();


    }

    public interface OnChooseTimeCallBack {
        public void onFinish(TimeChooseItemBean tChooseItemBean);
    }
}
