/*
 * Shows a bottom-sheet dialog that lists SingleChooseTextBean items under a title in a vertical
 * RecyclerView, and reports the tapped item through OnSingleChooseTextCallBack before it closes.
 * The constructor fixes the list and the title, and setCenter is chained on before showing. onShow
 * displays the dialog and stores the callback. onViewCreated then builds the adapter from these
 * fields and sends item clicks back to onItemClick.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.adapter.SingleChooseAdpter;

import java.util.List;

public class ChooseSingleTextDialog extends BaseBottomDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title)
    public TextView titleTv;
    public String titleText = "";
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public List<SingleChooseTextBean> mlist;
    public SingleChooseAdpter mSingleChooseAdpter;
    public OnSingleChooseTextCallBack mOnSingleChooseTextCallBack;
    /**
     * This is read only in onViewCreated, when the adapter is built, so setCenter must be called
     * before the view is created to have any effect.
     */
    public boolean isCenter = false;

    public ChooseSingleTextDialog(List<SingleChooseTextBean> list, String title) {
        mlist = list;
        titleText = title;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mOnSingleChooseTextCallBack != null) {
            // The bean comes from the adapter, which was built on mlist, so the position maps to
            // the same item the user tapped.
            mOnSingleChooseTextCallBack.onFinish(mSingleChooseAdpter.getItem(position));
        }
        // The dialog is dismissed whether or not a callback was set, so any tap closes it.
        dismiss();
    }

    public void onShow(FragmentManager fm, OnSingleChooseTextCallBack callBack) {
        super.show(fm, "ChooseSingleTextDialog");
        // The callback is stored just after show is called. DialogFragment.show commits its
        // transaction asynchronously, so the callback is in place before any item can be tapped.
        mOnSingleChooseTextCallBack = callBack;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mSingleChooseAdpter = new SingleChooseAdpter(mlist, isCenter);
        mRecyclerView.setAdapter(mSingleChooseAdpter);
        mSingleChooseAdpter.setOnItemClickListener(this);
        titleTv.setText(titleText);
    }

    /**
     * Returns this so the call can be chained between the constructor and onShow.
     */
    public ChooseSingleTextDialog setCenter(boolean center) {
        isCenter = center;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_text_single;
    }

    public interface OnSingleChooseTextCallBack {
        void onFinish(SingleChooseTextBean bean);
    }
}
