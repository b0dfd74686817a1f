/*
 * Shows the positions posted under one project as a list that loads further pages on pull-up;
 * tapping a row opens PositionDetailActivity for that position. setViewData builds the list,
 * adapter and listeners, then calls setProjectId with the id given to the constructor.
 * setProjectId starts the first request only for ids above zero. Each successful, non-empty
 * response appends its rows to the adapter and sets the adapter's header from the project and boss
 * info.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.HrPostionItemBean;
import com.xw.app.bean.UIbean.v3boss.HrProjectItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.adapter.ActorCompanyProjectJobsAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;

@Deprecated
public class ActorCompanyPostionFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    public ActorCompanyProjectJobsAdapter mAdapter;
    /**
     * Zero means no project, and setProjectId then skips the request.
     */
    public int ProjectId = 0;
    /**
     * One-based page number sent with each request. Load-more raises it before asking, so the
     * first pull-up fetches page 2.
     */
    public int page_num = 1;

    public ActorCompanyPostionFragment(int projectId) {
        ProjectId = projectId;
    }


    public void setProjectId(int ProjectId) {
        this.ProjectId = ProjectId;
        if(ProjectId>0){
            requestPostionData();
        }
    }

    @Override
    public void setViewData(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ActorCompanyProjectJobsAdapter(R.layout.arist_list_itemlayout, new ArrayList<HrPostionItemBean>());
        // Shown while the adapter has no rows, which stays the case as long as every response
        // returns an empty list.
        mAdapter.setEmptyView(new MyEmptyView(getActivity(), mAdapter, R.mipmap.error_not_key, "没有发布的职位", null, null).getMainView());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int postion_id = mAdapter.getItem(position).posts_id;
                Intent intent = new Intent(getContext(), PositionDetailActivity.class);
                intent.putExtra("posts_id", postion_id);
                startActivity(intent);
            }
        });
        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                requestPostionData();

            }
        });
        setProjectId(ProjectId);


    }

    private void requestPostionData() {
        HttpRequest.getInstance().getService().getProjectPostsList(ProjectId, page_num).enqueue(new MyCustomCallback<HrProjectItemBean>(refreshLookingList) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, HrProjectItemBean data) {

                if (data != null) {
                    // An empty page changes nothing, so the header and rows from earlier pages
                    // stay. A non-empty page sets the header to the category, two spaces and the
                    // name in 《》, so category "Film" and name "Dawn" give "Film  《Dawn》". Its rows
                    // are then appended after the existing ones.
                    if(data.list.size() > 0){
                        mAdapter.setProjectText(data.project_info.pro_cate_name + "  《" + data.project_info.project_name + "》", data.boss_info);
                        mAdapter.addData(data.list);
                    }
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_actorcompanyproject;
    }
}
