/*
 * Lists a boss's deliveries of one kind, audition (type 2) or show (type 3), in a paged
 * pull-to-refresh list that can be filtered by status and by time. setViewData builds the list and
 * makes the first getData call. Refresh, load-more and both filter dialogs all lead back to
 * getData, which builds each request from the shared fields page_num, nowstatus, nowtime_type,
 * project_id and posts_id. Picking a filter stores its id and calls autoRefresh, so the list
 * restarts at page 1. setTonextPage opens a details screen with request code 1024, and
 * onActivityResult refreshes the list when that request returns one of four result codes.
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
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryStatusBean;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryTimeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.invitation.AuditionDetialsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.RecentlyShowAdapter;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//最近演出
public class RecentlyShowFragment extends BaseFragment {
    /**
     * Sent as delivery_type and passed to the status-option request and the adapter. It also
     * chooses the empty-list text and the details screen in setTonextPage.
     */
    public int type=0;//2:试镜  3:演出
    /**
     * A 1-based page number that getData sends as page_num. It moves forward only when a request
     * succeeds.
     */
    public int page_num=1;
    public RecentlyShowAdapter mDeliveryAdapter;
    /**
     * Sent as status_type with every request. It is 0 until an option is picked in the status
     * dialog.
     */
    public int nowstatus=0;//当前状态
    public int nowtime_type=0;//当前时间筛选
    /**
     * Together with posts_id, it is added to the request only when greater than 0.
     */
    public int project_id=0;
    public int posts_id=0;
    /**
     * Filter options cached after their first successful fetch. While a cache is null, a tap
     * fetches the options before the dialog is shown.
     */
    public List<SingleChooseTextBean> mStatuslist;
    public List<SingleChooseTextBean> mTimelist;
    @BindView(R.id.recyclerview)
   public RecyclerView recyclerView;
    @BindView(R.id.statustv)
    public TextView statustv;
    @BindView(R.id.datetv)
    public TextView datetv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLookingList;
    @Override
    public void setViewData(View view) {
        // The adapter has to exist before getData runs, because getData's callback writes into it.
        initListView();
        getData();
    }

    @Override
    public int setLayoutId() {
        return  R.layout.fragment_delivery_layout;
    }

    /**
     * Stores type in the arguments as well as the field, so onCreate can read it back.
     */
    public RecentlyShowFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * With this constructor, type stays 0 until onCreate reads it from the arguments.
     */
    public RecentlyShowFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    /**
     * Sends one page request built from the current filter fields. On success, page 1 replaces the
     * adapter data and any later page is appended.
     */
    private void getData() {
        Map<String,Object> map=new HashMap<>();
        if (project_id>0) {
            map.put("project_id",project_id);
        }
        if (posts_id>0) {
            map.put("posts_id",posts_id);
        }
        map.put("delivery_type",type);
        map.put("page_num",page_num);
        // Captured because onLoadMore lowers page_num again as soon as this call returns, before
        // the reply arrives.
        final int requestPage=page_num;
        map.put("status_type",nowstatus);
        map.put("time_type",nowtime_type);
        HttpRequest.getInstance().getService()
                .getBossPageDelivery(map)
                .enqueue(new MyCustomCallback<List<DelivertyItemBean>>(refreshLookingList,"list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<DelivertyItemBean> data) {
                        // Set before the data check, so a successful but empty page still counts
                        // as loaded and the next load-more asks for the page after it.
                        page_num=requestPage;
                        if (data!=null&&data.size()>0) {
                            if (page_num==1) {
                                mDeliveryAdapter.setNewData(data);
                            }else{
                                mDeliveryAdapter.addData(data);
                            }
                        }
                    }
                });

    }

    /**
     * 初始化列表
     */
    private void initListView() {
        /*刷新与加载更多*/
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised for the call so the request asks for the next page, and kept only once
                // that request succeeds.
                page_num=page_num+1;
                getData();
                // Example: page_num is 2, the call sends 3, and this line sets it back to 2. If
                // the request then succeeds it becomes 3; if it fails, the next load-more asks for
                // 3 again.
                page_num=page_num-1;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1, so getData's page-1 branch replaces the list instead of
                // appending to it.
                page_num=1;
                mDeliveryAdapter.setNewData(new ArrayList<>()); //不显示旧数据
                getData();
            }
        });
        //列表构建
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mDeliveryAdapter = new RecentlyShowAdapter(getContext(),new ArrayList<>(),type,this);
        String s;
        // Only type 3 gets the no-shows text. Every other value, including 0, gets the
        // no-auditions text.
        if (type==3) {
            s="暂无演出";
        }else{
            s="暂无试镜";
        }
        mDeliveryAdapter.setEmptyView(new MyEmptyView(getActivity(),mDeliveryAdapter, R.mipmap.v3_empy_boss_tuodi,s,null,null).getMainView());
        recyclerView.setAdapter(mDeliveryAdapter);

        //动画展示
        mDeliveryAdapter.openLoadAnimation();
        // The adapter's own load-more is turned off. Paging runs only through the refresh layout's
        // load-more listener.
        mDeliveryAdapter.setEnableLoadMore(false);

    }
    /**
     * 从其他页面返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // 1024 is the request code that setTonextPage uses. Only result codes 1024, 1027, 1028 and
        // 1029 refresh the list; any other result leaves it unchanged.
        if(requestCode==1024) {
            if (resultCode==1024
                    ||resultCode==1027 ||resultCode==1028||resultCode==1029) {
                    // autoRefresh leads into onRefresh, which clears the list and loads page 1
                    // again.
                    refreshLookingList.autoRefresh();
                 }
            }
        }
    @OnClick(R.id.statustv)
    public void onChooseStatus(){
        // Fetches the options for this type once. An empty or failed reply leaves the cache null
        // and shows no dialog, so the next tap tries again.
        if(mStatuslist==null){
            HttpRequest.getInstance().getService()
                    .getDeliveryStatus(type)
                    .enqueue(new MyCustomCallback<List<DeliveryStatusBean>>() {
                        @Override
                        public void onSuccessful(HttpRusult rusult, List<DeliveryStatusBean> data) {
                            if (data!=null&&data.size()>0) {
                                mStatuslist=new ArrayList<>();
                                for (DeliveryStatusBean item : data) {
                                    // Each option keeps the server's status_type as its id, and
                                    // chooseFliterStatus later sends that id as status_type.
                                    mStatuslist.add(new SingleChooseTextBean(item.status_type,item.name));
                                }
                                chooseFliterStatus(mStatuslist);
                            }
                        }
                    });
        }else{
            chooseFliterStatus(mStatuslist);
        }

    }

    @OnClick(R.id.datetv)
    public void onChooseDate(){
        // Cached the same way as the status options, but this request does not pass type.
        if(mTimelist==null){
            HttpRequest.getInstance().getService()
                    .getDeliveryTime()
                    .enqueue(new MyCustomCallback<List<DeliveryTimeBean>>() {
                        @Override
                        public void onSuccessful(HttpRusult rusult, List<DeliveryTimeBean> data) {
                            if (data!=null&&data.size()>0) {
                                mTimelist=new ArrayList<>();
                                for (DeliveryTimeBean item : data) {
                                    mTimelist.add(new SingleChooseTextBean(item.time_type,item.name));
                                }
                                chooseData(mTimelist);
                            }
                        }
                    });
        }else{
            chooseData(mTimelist);
        }

    }

    /**
     * When an option is picked, stores its id, shows its text on the label and restarts the list,
     * so page 1 is loaded with the new filter.
     */
    private void chooseFliterStatus(List<SingleChooseTextBean> mStatuslist) {
        new ChooseSingleTextDialog(mStatuslist,"请选择").onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean singleChooseTextBean) {
                nowstatus=singleChooseTextBean.id;
                showLog("nowstatus:"+singleChooseTextBean.id+","+nowstatus);
                statustv.setText(singleChooseTextBean.text);
                refreshLookingList.autoRefresh();
            }
        });
    }
    /**
     * Same flow as chooseFliterStatus for the time filter; the picked id is sent as time_type.
     */
    private void chooseData(List<SingleChooseTextBean> mTimelist) {
        new ChooseSingleTextDialog(mTimelist,"请选择").onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean singleChooseTextBean) {
                nowtime_type=singleChooseTextBean.id;
                datetv.setText(singleChooseTextBean.text);
                refreshLookingList.autoRefresh();
            }
        });
    }
    /**
     * Opens the audition details screen for type 2 or the show details screen for type 3, passing
     * the delivery id and request code 1024 for onActivityResult. Any other type opens nothing.
     */
    public void setTonextPage(int id) {
        if (type==2) {
            Intent intent = new Intent(getContext(), AuditionDetialsActivity.class);
            intent.putExtra("delivery_id",  id);
            startActivityForResult(intent,1024);
        }else{
            if (type==3) {
                Intent intent = new Intent(getContext(), ShowDetailsActivity.class);
                intent.putExtra("delivery_id",  id);
                startActivityForResult(intent,1024);
            }
        }
    }
}
