/*
 * Bottom sheet that lists reasons for a missed performance, fetched over HTTP, and returns the
 * tapped reason text. onViewCreated sets the title, creates an empty adapter with this dialog as
 * its click listener, and then requests the reasons; the result replaces the adapter's data.
 * Tapping a row passes that row's msg to OnChooseUnFinishCallBack and closes the sheet.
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

public class ShowReasonFragmentDialog extends BaseBottomDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title)
    public TextView tv_title;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * Created in onViewCreated before the request starts, because the response handler writes into
     * it.
     */
    public AuditionReasonApdapter mAuditionReasonApdapter;
    public OnChooseUnFinishCallBack mOnChooseUnFinishCallBack;
    @Override
    public int getLayoutId() {
        return R.layout.auditong_reason_fragment_layout;
    }


    public void onShow(FragmentManager manager, OnChooseUnFinishCallBack onChooseUnFinishCallBack) {
        super.show(manager, "AuditionReasonFragmentDialog");
        mOnChooseUnFinishCallBack = onChooseUnFinishCallBack;
    }

    /**
     * Asks noShowMessage for the reason list, with role "director" when isBoss is true and "actor"
     * otherwise.
     */
    private void getReasonData(){
        String role = null;
        if (StringStatusUtils.isBoss()){
            role = "director";
        }else {
            role = "actor";
        }
        HttpRequest.getInstance().getService().noShowMessage(role).enqueue(new MyCustomCallback<List<String>>() {
            @Override
            public void onSuccessful(HttpRusult result, List<String> body) {
                // A null or empty body leaves the list empty. A non-empty body replaces the data,
                // with each string wrapped in an AuditionReasonBean.
                if (body != null && body.size() > 0){
                    List<AuditionReasonBean> reasons = new ArrayList<>();
                    for (String s : body){
                        reasons.add(new AuditionReasonBean(s));
                    }
                    mAuditionReasonApdapter.setNewData(reasons);

                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tv_title.setText("未演出的原因？");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAuditionReasonApdapter = new AuditionReasonApdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAuditionReasonApdapter);
        mAuditionReasonApdapter.setOnItemClickListener(this);
        // Called last so the adapter already exists when the response arrives.
        getReasonData();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mOnChooseUnFinishCallBack != null) {
            // getItem looks up by position in the current data, which is the fetched list once it
            // has loaded.
            mOnChooseUnFinishCallBack.onFinish(mAuditionReasonApdapter.getItem(position).msg);
        }
        dismiss();
    }

    public interface OnChooseUnFinishCallBack {
        void onFinish(String beanStirng);
    }
}
