/*
 * Shows one project's recruiting positions as a paged list, loaded by the posts-delivery request
 * with type 1. Pull-to-refresh resets to page 1 and replaces the list, while load-more asks for
 * the next page and appends it. page_num is shared between the refresh listener and the response
 * handler, which uses it to choose between replace and append. Tapping an item child opens the job
 * details screen for that post. refreshList and becoming visible both start the refresh layout's
 * auto refresh.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.JobDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3ProjectHomeAdapter;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V3ProjectHomeFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_project_home_list)
    public RecyclerView rvProjectHomeList;
    @BindView(R.id.refresh_project_manager_list)
    public SmartRefreshLayout refreshProjectManagerList;
    public int projectId;
    public String projectName;
    public V3ProjectHomeAdapter mAdapter;
    /**
     * Holds the last page whose request succeeded, starting at 1.
     */
    public int page_num = 1;

    /**
     * The values also go into the arguments bundle so onCreate can restore them.
     */
    public V3ProjectHomeFragment(String projectName, int id) {
        super();
        this.projectId = id;
        this.projectName = projectName;
        Bundle args = new Bundle();
        args.putString("projectName", projectName);
        args.putInt("projectId", id);
        setArguments(args);
    }

    /**
     * The framework uses the empty constructor when it re-creates the fragment, and the fields are
     * then filled from the arguments.
     */
    public V3ProjectHomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            projectName = getArguments().getString("projectName");
            projectId = getArguments().getInt("projectId");
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.projecthomefragment_layout;
    }


    @Override
    public void setViewData(View root) {

        initview();
    }

    private void initview() {
        // The adapter starts with an empty list and also receives the project name.
        mAdapter = new V3ProjectHomeAdapter(getContext(), projectName, R.layout.v3_item_project_home, new ArrayList<>());
        MyEmptyView emptyView = new MyEmptyView(getActivity(), mAdapter, R.mipmap.v3_empy_prolet,
                "没有招募中职位", null, null);
        mAdapter.setEmptyView(emptyView.getMainView());
        rvProjectHomeList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProjectHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        refreshProjectManagerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced for the request because the response handler reads page_num to
                // choose between append and replace. It is kept only once the request succeeds.
                page_num++;
                refreshData();
                // Example: with page_num at 2, load-more sends page 3 and drops straight back to 2
                // here. Only a successful reply sets it to 3, so a failed load-more asks for page
                // 3 again next time.
                page_num--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                refreshData();
            }
        });
        // Hidden so the empty view does not show before the first reply. Only an empty page 1
        // makes it visible again.
        mAdapter.getEmptyView().setVisibility(View.GONE);
        refreshData();

    }

    private void refreshData() {
        getOnlineData();
    }

    private void getOnlineData() {

        Map<String, Object> data = new HashMap<>();
        data.put("project_id", projectId);
        data.put("type", 1);
        data.put("page_num", page_num);
        // Captured because page_num may change before the reply arrives, for example through
        // load-more's decrement.
        final int requestPage = page_num;
        HttpRequest.getInstance().getService().getPostsDelivery(data).enqueue(new MyCustomCallback<List<PostionItemBean>>(refreshProjectManagerList, "list") {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<PostionItemBean> data) {
                page_num = requestPage;

                // An empty later page leaves the list as it is. An empty page 1 clears the list
                // and shows the empty view.
                if (data != null && data.size() > 0) {
                    if (page_num == 1) {
                        mAdapter.setNewData(data);
                    } else {
                        mAdapter.addData(data);
                    }
                } else {
                    if (page_num == 1) {
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
        // The position indexes the adapter's data. The post id from that item and the project id
        // go to the details screen.
        PostionItemBean postionItemBean = mAdapter.getItem(position);
        intent.putExtra("posts_id", postionItemBean.posts_id);
        intent.putExtra("projectId", projectId);
        // Started through the host activity with request code 1024, so the result is delivered to
        // the activity and not to this fragment.
        ActivityCompat.startActivityForResult(getActivity(), intent, 1024, null);
    }
    public void refreshList() {
        // This null check is needed because the method can be called before the views are bound.
        if (refreshProjectManagerList != null) {
            refreshProjectManagerList.autoRefresh();
        }
    }

    public void setUpLevel(boolean upLevel) {
        if (mAdapter != null) {
            mAdapter.setUpLevel(upLevel);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before view binding, hence the null check. Each time the page becomes
        // visible, auto refresh reloads it from page 1 through onRefresh.
        if (isVisibleToUser) {
            if (refreshProjectManagerList != null) {
                refreshProjectManagerList.autoRefresh();
            }
        }
    }
}
