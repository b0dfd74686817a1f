/*
 * Shows a bottom dialog with a cyclic wheel of text items and returns the chosen item through a
 * SingleChooseCallBack. The caller passes the items, title and callback to onShow. onShow stores
 * them before calling show, so onViewCreated finds them when it builds the wheel and its adapter.
 * After each scroll the wheel's index is copied into the adapter, and the matching item is cached
 * in currcBean. The commit button passes currcBean to the callback and then dismisses the dialog.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose;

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
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseDialog extends BaseBottomDialogFragment {

    @BindView(R.id.wheelview)
    public WheelView mRecyclerView;
    @BindView(R.id.title)
    public TextView title;

    public SingleChooseCallBack mSingleChooseCallBack;
    public SingleChooseDialogApdater mSingleChooseDialogApdater;
    /**
     * Default title, kept whenever the title given to onShow fails MyTextUtis.isTextNotNull.
     */
    public String titlestr = "请选择";
    public List<SingleChooseItemBean> list = new ArrayList<SingleChooseItemBean>();
    public SingleChooseItemBean currcBean;
    /**
     * Wheel index shown first; only the int constructor sets it, and onViewCreated applies it
     * once.
     */
    public int defultSelect=0;


    public SingleChooseDialog() {
    }

    public SingleChooseDialog(int defultSelect) {
        this.defultSelect = defultSelect;
    }


    @Override
    public int getLayoutId() {
        return R.layout.time_choose_dialog;
    }

    @OnClick(R.id.btn_commit)
    public void commit(View view) {
        // currcBean is the item set by the last finished scroll, or the start item if the wheel
        // was never moved.
        if (mSingleChooseCallBack != null) {
            mSingleChooseCallBack.onFinish(currcBean);
        }
        dismiss();
    }

    public void onShow(FragmentManager manager,List<SingleChooseItemBean> list, String titlestr, SingleChooseCallBack mSingleChooseCallBack) {
        this.list = list;
        if (MyTextUtis.isTextNotNull(titlestr)) {
            this.titlestr = titlestr;
        }
        this.mSingleChooseCallBack = mSingleChooseCallBack;
        super.show(manager, "SingleChooseDialog");
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        title.setText(titlestr);

        mRecyclerView.setShadowColor(0xfffefefe,0,0);
        // The wheel wraps around, so scrolling past the last item lands on the first.
        mRecyclerView.setCyclic(true);

        mRecyclerView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The adapter's index is updated before the redraw so the new row is drawn in the
                // dark selected colour, and the item is read back afterwards.
                if (mSingleChooseDialogApdater != null){
                    mSingleChooseDialogApdater.setSelecet(wheel.getCurrentItem());
                }
                if(mRecyclerView!=null){
                    mRecyclerView.invalidateWheel(true);
                }
                if (mSingleChooseDialogApdater != null) {
                    currcBean = mSingleChooseDialogApdater.getSelectItem();
                }
            }
        });


        // A new adapter is built over the current list each time the view is created.
        mSingleChooseDialogApdater = new SingleChooseDialogApdater(getContext(), list);
        mRecyclerView.setViewAdapter(mSingleChooseDialogApdater);
        mRecyclerView.setLineColorStr("#E5E5E5");
        mRecyclerView.setLineWidth(1);
        // The index is read back from the wheel instead of using defultSelect directly, so adapter
        // and wheel agree on the starting row.
        mRecyclerView.setCurrentItem(defultSelect);
        mSingleChooseDialogApdater.setSelecet(mRecyclerView.getCurrentItem());
        mRecyclerView.invalidateWheel(true);

        // Sets the start item so a commit without any scrolling still returns an item.
        currcBean = mSingleChooseDialogApdater.getSelectItem();
    }
}
