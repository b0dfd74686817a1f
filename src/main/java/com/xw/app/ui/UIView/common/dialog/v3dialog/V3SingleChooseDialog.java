/*
 * A bottom-sheet dialog fragment that lets the user pick one SingleChooseItemBean from a wheel and
 * reports the pick through a SingleChooseCallBack. Call onShow to supply the list, title and
 * callback before the fragment is shown, because onViewCreated reads them to build the adapter.
 * The chosen bean is tracked in currcBean: it is set once after the starting position is applied
 * and refreshed each time scrolling stops. Pressing commit passes currcBean to the callback, if
 * one was given, and then dismisses.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelScrollListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseDialogApdater;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class V3SingleChooseDialog extends BaseBottomDialogFragment {


    public void onShow(FragmentManager fm, List<SingleChooseItemBean> list, String titlestr, SingleChooseCallBack mSingleChooseCallBack) {
        this.list = list;
        // A null or empty title keeps the default prompt text.
        if (MyTextUtis.isTextNotNull(titlestr)) {
            this.titlestr = titlestr;
        }
        this.mSingleChooseCallBack = mSingleChooseCallBack;
        super.show(fm, "SingleChooseDialog");
    }

    @BindView(R.id.title)
    public TextView title;

    public SingleChooseDialogApdater mSingleChooseDialogApdater;
    /**
     * Default prompt, used when onShow receives no usable title.
     */
    public String titlestr = "请选择";

    /**
     * onShow replaces this list; the empty list applies only if the fragment is shown without
     * onShow.
     */
    public List<SingleChooseItemBean> list = new ArrayList<>();
    @BindView(R.id.wheelview)
    public WheelView mRecyclerView;

    /**
     * The callback receives the item under the wheel when scrolling last stopped, or the starting
     * item if the wheel was never moved.
     */
    @OnClick(R.id.btn_commit)
    public void commit(View view) {
        if (mSingleChooseCallBack != null) {
            mSingleChooseCallBack.onFinish(currcBean);
        }
        dismiss();
    }

    /**
     * Index the wheel starts on, applied in onViewCreated; 0 selects the first item.
     */
    public int defultSelect = 0;

    public SingleChooseItemBean currcBean;
    public SingleChooseCallBack mSingleChooseCallBack;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        title.setText(titlestr);


        mRecyclerView.setShadowColor(0xffffffff, 0, 0);
        /**
         * 设置是否循环滚动
         */
        mRecyclerView.setCyclic(false);
        mRecyclerView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

                // The adapter's selection is updated first and the wheel redrawn next, so the
                // redraw sees the new selection; the bean is then read back from the adapter.
                if (mSingleChooseDialogApdater != null) {
                    mSingleChooseDialogApdater.setSelecet(wheel.getCurrentItem());
                }
                if (mRecyclerView != null) {
                    mRecyclerView.invalidateWheel(true);
                }

                if (mSingleChooseDialogApdater != null) {
                    currcBean = mSingleChooseDialogApdater.getSelectItem();
                }

            }
        });
        // Built from the list given to onShow and this fragment's context, so it reflects the list
        // as it stands when the view is created.
        mSingleChooseDialogApdater = new SingleChooseDialogApdater(getContext(), list);
        mRecyclerView.setViewAdapter(mSingleChooseDialogApdater);
        mRecyclerView.setLineColorStr("#E5E5E5");
        mRecyclerView.setLineWidth(1);
        mRecyclerView.setCurrentItem(defultSelect);
        // Repeats the scroll-stop sequence (sync the adapter to the wheel position, redraw, read
        // the bean) so that currcBean is set even if the user commits without scrolling.
        mSingleChooseDialogApdater.setSelecet(mRecyclerView.getCurrentItem());
        mRecyclerView.invalidateWheel(true);
        currcBean = mSingleChooseDialogApdater.getSelectItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_choose_dialog;
    }


}
