/*
 * Shows a bottom list of reasons fetched from the server and returns the one the user taps.
 * onViewCreated installs an empty adapter and starts the request. The request's role type is
 * "director" when StringStatusUtils.isBoss() is true, and "actor" otherwise. When the reply
 * arrives, each string becomes an AuditionReasonBean row. A tap passes that row's msg to the
 * callback and dismisses the dialog.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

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
import com.xw.app.bean.UIbean.commombean.AuditionReasonBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.adapter.AuditionReasonApdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import java.util.ArrayList;
import java.util.List;

public class AuditionReasonFragmentDialog extends BaseBottomDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.title)
    public TextView tv_title;
    public AuditionReasonApdapter mAuditionReasonApdapter;

    public OnChooseUnFinishCallBack mOnChooseUnFinishCallBack;


    public AuditionReasonFragmentDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.auditong_reason_fragment_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The reasons are laid out as a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty, so the list shows nothing until the request returns.
        mAuditionReasonApdapter = new AuditionReasonApdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAuditionReasonApdapter);
        mAuditionReasonApdapter.setOnItemClickListener(this);
        // The request runs on every view creation, so a recreated view fetches the list again.
        getReasonData();
    }

    private void getReasonData() {
        String type;
        if (StringStatusUtils.isBoss()) {
            type = "director";
        } else {
            type = "actor";
        }

        HttpRequest.getInstance().getService().noAuditionMessage(type).enqueue(new MyCustomCallback<List<String>>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<String> bean) {
                // A null or empty reply leaves the list empty and the dialog open.
                if (bean != null && bean.size() > 0) {
                    List<AuditionReasonBean> listss = new ArrayList<>();
                    for (String message : bean)
                        listss.add(new AuditionReasonBean(message));
                    // setNewData replaces the rows. For example, a reply of two strings gives
                    // exactly two tappable rows.
                    mAuditionReasonApdapter.setNewData(listss);
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mOnChooseUnFinishCallBack != null) {
            // The position is used as an index into the adapter's current data.
            AuditionReasonBean bean = mAuditionReasonApdapter.getItem(position);
            mOnChooseUnFinishCallBack.onFinish(bean.msg);
        }
        // The dialog dismisses after any tap, even when no callback is set.
        dismiss();
    }

    public interface OnChooseUnFinishCallBack {
        void onFinish(String msg);
    }

    public void onShow(FragmentManager manager, OnChooseUnFinishCallBack mOnChooseUnFinishCallBack) {
        // The callback is stored after show is called, as in the finish dialog.
        super.show(manager, "AuditionReasonFragmentDialog");
        this.mOnChooseUnFinishCallBack = mOnChooseUnFinishCallBack;
    }
}
