/*
 * Shows a paged search of projects for a keyword, with recommended projects in a footer list below
 * the results. Taps on results and on recommendations both go through the project access check,
 * and they open V3ArtorProjectDetails only from its onAllowLook callback. Load-more asks for the
 * next page, and setKetWordStr starts again at page 1. Instead of comparing keywords, each search
 * gets a sequence number, so replies from an earlier search are dropped even when the keyword is
 * the same.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.artist.adapter.v3.V3ProjectAdpter;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class V3SeachProjectListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    public String ketWordStr="";
    public int page_num=1;
    /**
     * Increased by each setKetWordStr, and each reply carries the value it was sent with. Example:
     * the first load is sent with 0, then setKetWordStr("x") makes it 1, so the first load's reply
     * is dropped.
     */
    private int searchSeq=0;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public V3ProjectAdpter mV3ProjectAdpter;

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    public V3SeachProjectListFragment(){}

    /**
     * The keyword lives only in this field. If Android re-creates the fragment through the
     * no-argument constructor, the keyword starts empty.
     */
    public  V3SeachProjectListFragment(String ketWordStr){
        this.ketWordStr=ketWordStr;
    }

    @Override
    public int setLayoutId() {
        return R.layout.seach_fragment_child_layout;
    }

    @Override
    public void setViewData(View rooView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mV3ProjectAdpter=new V3ProjectAdpter(new ArrayList<>());
        mRecyclerView.setAdapter(mV3ProjectAdpter);
        mV3ProjectAdpter.openLoadAnimation();
        mV3ProjectAdpter.setEmptyView(new MyEmptyView(getContext(),mV3ProjectAdpter, R.mipmap.error_not_key,"没有搜索到项目",null,null).getMainView());
        mV3ProjectAdpter.setOnItemClickListener(this);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mV3ProjectAdpter.bindToRecyclerView(mRecyclerView);
        // Pull-to-refresh is off, so only load-more requests pages after the first.
        refreshLookingList.setEnableRefresh(false);
        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                // The page is advanced for the request, so with page_size 10 the second call
                // fetches rows 11–20. It is kept only once that page arrives.
                page_num++;
                getData();
                page_num--;
            }
        });
        addFootView();
        getData();
    }

    public V3ProjectAdpter mV3TjProjectAdpter;
    /**
     * Builds the recommended-project list inside the footer view and starts loading it. It must
     * run after mV3ProjectAdpter exists, because it calls addFooterView on that adapter.
     */
    private void addFootView(){
        View v = LayoutInflater.from(getContext()).inflate(R.layout.seach_tuijian_child_layout, null);
        RecyclerView mRecycelerView=v.findViewById(R.id.tj_recycelerview);
        mV3TjProjectAdpter=new V3ProjectAdpter(new ArrayList<>());
        mRecycelerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycelerView.setAdapter(mV3TjProjectAdpter);
        mV3TjProjectAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int project_id=mV3TjProjectAdpter.getItem(position).project_id;
                // The host activity must be a BaseActivity, or this cast throws.
                ProjectClickLimitControl.isActorAllowLookProject(((BaseActivity)getActivity()),project_id,new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int project_id) {
                        Intent intent=new Intent(getContext(), V3ArtorProjectDetails.class);
                        // This project_id is the one handed back to onAllowLook, which shadows the
                        // outer local.
                        intent.putExtra("project_id",project_id);
                        startActivity(intent);
                    }
                });
            }
        });
        mV3ProjectAdpter.addFooterView(v);
        getRecommendProject();
    }

    private void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("keywords",ketWordStr);
        map.put("page_num",page_num);
        map.put("page_size",10);
        // The sequence and page are copied now: load-more restores page_num right after this call,
        // and a new search bumps searchSeq before the reply can arrive.
        final int reqSeq=searchSeq;
        final int reqPage=page_num;
        HttpRequest.getInstance().getV3Serves().searchProject(map).enqueue(new MyCustomCallback<List<V3ProjectItem>>(refreshLookingList,"list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<V3ProjectItem> data) {
                // A reply is dropped when it has no data, when the adapter is not built yet, or
                // when a later search has started.
                if (data == null || mV3ProjectAdpter == null || reqSeq != searchSeq){
                    return;
                }
                // Page 1 replaces the rows, and any later page is appended.
                if(reqPage==1){
                    mV3ProjectAdpter.setNewData(data);
                }else{
                    mV3ProjectAdpter.addData(data);
                }
                // The page is committed only here, so a failed load-more leaves page_num as it was
                // and the same page is asked for again next time.
                page_num=reqPage;
            }
        });
    }

    private void getRecommendProject(){
        HttpRequest.getInstance().getV3Serves().searchRecommendProject().enqueue(new MyCustomCallback<List<V3ProjectItem>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<V3ProjectItem> data) {
                // After unbind, mRecyclerView is null, so a late reply is ignored.
                if (data == null || mRecyclerView == null){
                    return;
                }
                mV3TjProjectAdpter.setNewData(data);
                // The footer grows when the recommendations arrive, and this keeps the list at its
                // top.
                mRecyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int project_id=mV3ProjectAdpter.getItem(position).project_id;
        ProjectClickLimitControl.isActorAllowLookProject(((BaseActivity)getActivity()),project_id,new AllowLookCallBack() {
            @Override
            public void onAllowLook(int project_id) {
                Intent intent=new Intent(getContext(), V3ArtorProjectDetails.class);
                intent.putExtra("project_id",project_id);
                startActivity(intent);
            }
        });
    }

    public void setKetWordStr(String ketWordStr) {
        this.ketWordStr = ketWordStr;
        page_num=1;
        // The bump comes before getData, so the new request carries the new number and every reply
        // still in flight no longer matches.
        searchSeq++;
        getData();
    }
}
