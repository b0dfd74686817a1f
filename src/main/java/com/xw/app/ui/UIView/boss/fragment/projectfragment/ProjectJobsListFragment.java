/*
 * Shows the job posts of one project with load-more paging but no pull-to-refresh, and opens a
 * post's detail page on tap. newInstance stores projectId in the arguments and keeps the given
 * sliding panel in static fields. setViewData reads projectId and fetches page 1. Every load-more
 * first increments page_num and then fetches that page, appending any items. After each reply the
 * list is registered as the panel's scrollable view.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.HrPostionItemBean;
import com.xw.app.bean.UIbean.v3boss.HrProjectItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.JobDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.CompanyProjectJobsAdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;

@Deprecated
public class ProjectJobsListFragment extends BaseFragment {
    @BindView(R.id.rv_company_project_list)
    RecyclerView rvCompanyProjectList;
    @BindView(R.id.refresh_looking_list)
    SmartRefreshLayout refreshLookingList;
    @BindView(R.id.viewcontent)
    LinearLayout viewcontent;
    private int projectId;
    /**
     * Static, so every instance shares one panel. The last newInstance call sets it, and only
     * onDestroy of that instance clears it.
     */
    private static SlidingUpPanelLayout mSlidingUpPanelLayout;
    /**
     * Instance that last set the panel. onDestroy compares against it, so destroying an older
     * instance leaves a newer instance's panel alone. Example: A is created, then B, so B owns the
     * panel; A's onDestroy changes nothing, and B's onDestroy clears both fields.
     */
    private static ProjectJobsListFragment mPanelOwner;

    private CompanyProjectJobsAdapter mAdapter;
    /**
     * Page last requested. It starts at 1 and is raised before every load-more request, whatever
     * the previous reply held.
     */
    private int page_num = 1;

    public static ProjectJobsListFragment newInstance(int projectId, SlidingUpPanelLayout mSlidingUpPanelLayout) {
        ProjectJobsListFragment projectJobsListFragment = new ProjectJobsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("projectId", projectId);
        projectJobsListFragment.setArguments(bundle);
        ProjectJobsListFragment.mSlidingUpPanelLayout=mSlidingUpPanelLayout;
        ProjectJobsListFragment.mPanelOwner=projectJobsListFragment;
        return projectJobsListFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mSlidingUpPanelLayout!=null && mPanelOwner==this){
            mSlidingUpPanelLayout=null;
            mPanelOwner=null;
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_company_project_list;
    }

    @Override
    public void setViewData(View view) {
        rvCompanyProjectList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CompanyProjectJobsAdapter(R.layout.item_company_project_job, new ArrayList<HrPostionItemBean>());
        MyEmptyView mMyEmptyView = new MyEmptyView(getActivity(), mAdapter, R.mipmap.error_not_key, "没有发布的职位", null, null);
        mAdapter.setEmptyView(mMyEmptyView.getMainView());
        rvCompanyProjectList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HrPostionItemBean mItemBean = mAdapter.getItem(position);
                int id = mItemBean.posts_id;
                Intent intent;
                // Boss users get JobDetailsActivity with isShowBtn false, others get
                // PositionDetailActivity; both receive posts_id.
                if (StringStatusUtils.isBoss()) {
                    intent = new Intent(getContext(), JobDetailsActivity.class);
                    intent.putExtra("isShowBtn", false);
                } else {
                    intent = new Intent(getContext(), PositionDetailActivity.class);
                }
                intent.putExtra("posts_id", id);
                startActivity(intent);

            }
        });
        // Only load-more is active, so the list grows page by page and is never reset here.
        refreshLookingList.setEnableRefresh(false);
        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num = page_num + 1;
                requestPostionData();
            }
        });

        // projectId has to be read before the first request uses it.
        if (getArguments() != null) {
            projectId = getArguments().getInt("projectId");
        }
        requestPostionData();
    }

    private void requestPostionData() {
        HttpRequest.getInstance().getService().getProjectPostsList(projectId, page_num).enqueue(new MyCustomCallback<HrProjectItemBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, HrProjectItemBean result) {
                // Stopped on every successful reply, including a null or empty one.
                refreshLookingList.finishLoadMore();
                if (result != null) {
                    // The heading comes from project_info on each non-empty page. With a project
                    // name it reads the category, then the name in book-title brackets; without
                    // one it reads the category alone. An empty page leaves both the heading and
                    // the list unchanged.
                    if (result.list.size() > 0) {
                        String project_name = result.project_info.project_name;
                        if (MyTextUtis.isTextNotNull(project_name)) {
                            mAdapter.setProjectText(result.project_info.pro_cate_name + "  《" + project_name + "》");
                        } else {
                            mAdapter.setProjectText(result.project_info.pro_cate_name);
                        }
                        mAdapter.addData(result.list);
                    }
                }
                // The static panel is null once its owner has been destroyed. When present, it is
                // given the RecyclerView as its scrollable view.
                if(mSlidingUpPanelLayout!=null){
                    mSlidingUpPanelLayout.setScrollableView(rvCompanyProjectList);
                }

            }
        });
    }
}
