/*
 * Lists the deliveries for one position in a paged, pull-to-refresh list, filtered by a status and
 * a time range that the user picks from dialogs. setViewData builds the list and sends the first
 * request. Refresh, load-more, both filter dialogs and a matching activity result all lead back to
 * getData, which sends the position id, type, page number and both filter values. Choosing a
 * filter stores its id and then calls autoRefresh, so the list restarts at page 1 with the new
 * filter. The filter options are fetched on the first tap and reused after that.
 */
package com.xw.app.ui.UIView.boss.fragment.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v1bean.DelivertyItemBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryStatusBean;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryTimeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.PostionShowDeliveryAdapter;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostionShowDeliveryFragment extends BaseFragment {


    /**
     * Passed to the adapter, sent as delivery_type with each list request, and used to ask for the
     * status options.
     */
    public int type=1;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    public PostionShowDeliveryAdapter mPostionShowDeliveryAdapter;


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLookingList;



    /** 一个职位对象*/
    public PostionItemBean mPostionItemBean;

    @BindView(R.id.statustv)
    public TextView statustv;

    @BindView(R.id.datetv)
    public TextView datetv;

    /**
     * The last page that loaded successfully, starting at 1; the load-more handler raises it only
     * while a request is built.
     */
    public int page_num = 1;
    /**
     * The selected filter ids, sent as status_type and time_type; 0 until the user picks an option
     * from a dialog.
     */
    public int nowstatus=0;
    public int nowtime_type=0;


    /**
     * Keeps the values both in fields and in the arguments, so onCreate can read them back after
     * the system rebuilds the fragment.
     */
    public PostionShowDeliveryFragment( PostionItemBean postionItemBean, int type) {

        this.mPostionItemBean = postionItemBean;
        this.type = type;
        Bundle args = new Bundle();
        args.putSerializable("PostionItemBean", postionItemBean);
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * The system uses this empty constructor when it recreates the fragment; the values then come
     * from the arguments.
     */
    public PostionShowDeliveryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            mPostionItemBean = (PostionItemBean) getArguments().getSerializable("PostionItemBean");
            type = getArguments().getInt("type");
        }
    }



    @Override
    public int setLayoutId() {
        return R.layout.fragment_delivery_layout;
    }

    @Override
    public void setViewData(View view) {

        initListView();
        getData();
    }

    private void initListView() {
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented for the request, so after page 1 the next load-more asks for page
                // 2. The new page is kept only once that request succeeds.
                page_num++;
                getData();
                // Puts back the last loaded page, so a failed request leaves page_num where it
                // was.
                page_num--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again at page 1 and empties the adapter first, so rows from an earlier
                // filter never mix with the new results.
                page_num = 1;
                mPostionShowDeliveryAdapter.setNewData(new ArrayList<>());
                getData();
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        mPostionShowDeliveryAdapter =
                new PostionShowDeliveryAdapter(getContext(), new ArrayList<>(), type);

        mPostionShowDeliveryAdapter.setEmptyView(new MyEmptyView(getActivity(), mPostionShowDeliveryAdapter,
                R.mipmap.v3_empy_boss_tuodi,
                "暂无内容",null,null).getMainView());

        recyclerView.setAdapter(mPostionShowDeliveryAdapter);

        mPostionShowDeliveryAdapter.openLoadAnimation();
        //不加载更多
        mPostionShowDeliveryAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code are 1024; any other result
        // leaves the list as it is.
        if (requestCode==1024
                && resultCode==1024
        ){
            if (refreshLookingList!=null){
                refreshLookingList.autoRefresh();
            }
        }
    }

    private void getData(){
        Map<String,Object> paraMap = new HashMap<>();
        paraMap.put("posts_id",mPostionItemBean.posts_id);
        paraMap.put("delivery_type",type);
        paraMap.put("page_num",page_num);
        // Records the page this request asked for, because the load-more handler lowers page_num
        // again right after the call returns.
        final int requestPage=page_num;
        paraMap.put("status_type",nowstatus);
        paraMap.put("time_type",nowtime_type);

        HttpRequest.getInstance().getService().getDeliveryAll(paraMap)
                .enqueue(new MyCustomCallback<List<DelivertyItemBean>>(refreshLookingList,"list") {
                    @Override
                    public void onSuccessful(HttpRusult result, List<DelivertyItemBean> responseData) {
                        // Saves the page only on success. For example, a successful load-more for
                        // page 3 sets page_num to 3, so the next load-more asks for page 4.
                        page_num = requestPage;
                        // A null or empty page changes nothing. After a refresh the adapter was
                        // already emptied, so the empty view appears.
                        if (responseData!=null && responseData.size()>0){
                            // Page 1 replaces the adapter's rows and later pages are appended to
                            // them.
                            if (page_num == 1) {
                                mPostionShowDeliveryAdapter.setNewData(responseData);
                            } else {
                                mPostionShowDeliveryAdapter.addData(responseData);
                            }
                        }
                    }
                });
    }
    @OnClick(R.id.statustv)
    public void onChooseStatus(){

        // Fetches the options on the first tap only. If the response is null or empty, the list
        // stays null, no dialog opens, and the next tap asks again.
        if (mStatuslist == null){
            HttpRequest.getInstance().getService().getDeliveryStatus(type)
                    .enqueue(new MyCustomCallback<List<DeliveryStatusBean>>() {
                        @Override
                        public void onSuccessful(HttpRusult result, List<DeliveryStatusBean> responseData) {
                            if (responseData!=null && responseData.size()>0){
                                mStatuslist = new ArrayList<>();
                                for (DeliveryStatusBean v:responseData){
                                    // Each option keeps the server's status_type as its id and its
                                    // name as the text shown in the dialog.
                                    mStatuslist.add(new SingleChooseTextBean(v.status_type,v.name));
                                }
                                chooseFliterStatus(mStatuslist);
                            }
                        }
                    });
        }else {
            chooseFliterStatus(mStatuslist);
        }

    }


    @OnClick(R.id.datetv)
    public void onChooseDate(){
        // Works the same way as the status options, but the time list does not depend on type.
        if (mTimelist == null){
            HttpRequest.getInstance().getService().getDeliveryTime()
                    .enqueue(new MyCustomCallback<List<DeliveryTimeBean>>() {
                        @Override
                        public void onSuccessful(HttpRusult result, List<DeliveryTimeBean> responseData) {
                            if (responseData!=null && responseData.size()>0){
                                mTimelist = new ArrayList<>();
                                for (DeliveryTimeBean v:responseData){
                                    mTimelist.add(new SingleChooseTextBean(v.time_type,v.name));
                                }
                                chooseData(mTimelist);
                            }
                        }
                    });
        }else {
            chooseData(mTimelist);
        }

    }

    /**
     * Caches of the dialog options, filled by the first successful non-empty response and reused
     * for every later tap.
     */
    public List<SingleChooseTextBean> mTimelist;
    public List<SingleChooseTextBean> mStatuslist;

    /** 选择的时间信息*/
    private void chooseData(List<SingleChooseTextBean> mTimelist) {
        ChooseSingleTextDialog mChooseSingleTextDialog = new ChooseSingleTextDialog(mTimelist,"请选择");
        mChooseSingleTextDialog.onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean mSingleChooseTextBean) {
                // The chosen id becomes time_type for the next request. autoRefresh runs the
                // refresh handler, which resets to page 1 before fetching.
                nowtime_type = mSingleChooseTextBean.id;
                datetv.setText(mSingleChooseTextBean.text);
                refreshLookingList.autoRefresh();
            }
        });
    }
    /** 选择的状态信息*/
    private void chooseFliterStatus(List<SingleChooseTextBean> mStatuslist) {
        ChooseSingleTextDialog mChooseSingleTextDialog = new ChooseSingleTextDialog(mStatuslist,"请选择");
        mChooseSingleTextDialog.onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean mSingleChooseTextBean) {
                // Stores the chosen status before refreshing, so the reload sends the new
                // status_type.
                nowstatus = mSingleChooseTextBean.id;

                showLog("nowstatus:"+mSingleChooseTextBean.id+","+nowstatus);

                statustv.setText(mSingleChooseTextBean.text);
                refreshLookingList.autoRefresh();

            }
        });
    }

}
