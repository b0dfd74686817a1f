/*
 * Shows a paged list of job posts for one project, fed by getPostsDelivery, inside a
 * pull-to-refresh layout. Loading starts only through autoRefresh, either when the fragment
 * becomes visible to the user or when refreshList is called. autoRefresh fires onRefresh, which
 * resets page_num to 1 and clears the adapter before fetching. Each later load-more asks for the
 * current page_num, which getotherData advances after every non-empty reply. Tapping an item child
 * opens the job detail screen for that post.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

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
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.ProjectHomeAdapter;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectHomeFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_project_home_list)
    RecyclerView rvProjectHomeList;
    @BindView(R.id.refresh_project_manager_list)
    SmartRefreshLayout refreshProjectManagerList;
    private ProjectHomeAdapter mAdapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and is advanced only after a
     * page returns items.
     */
    private int page_num=1;
    private int projectId;
    private  String projectName;



    /**
     * The project name and id are kept in the fragment arguments too.
     */
    public ProjectHomeFragment(String projectName,int projectId) {
        this.projectId=projectId;
        this.projectName=projectName;
        Bundle args = new Bundle();
        args.putString("projectName", projectName);
        args.putInt("projectId", projectId);
        setArguments(args);
    }

    /**
     * The no-argument constructor lets the system re-create the fragment; such an instance gets
     * projectName and projectId later, in onCreate.
     */
    public ProjectHomeFragment() {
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
    public void setViewData(View view) {
        initview();


    }

    /**
     * Sends project_id, type 2 and the current page_num, then appends the reply. Example: after a
     * refresh, page 1 returns 10 posts, so they are appended and page_num becomes 2. A later
     * load-more asks for page 2; if that returns nothing, load-more is switched off and page_num
     * stays 2.
     */
    private void getotherData() {
        Map<String,Object> map=new HashMap<>();
        map.put("project_id",projectId);
        map.put("type",2);
        map.put("page_num",page_num);
        HttpRequest.getInstance().getService().getPostsDelivery(map).enqueue(new MyCustomCallback<List<PostionItemBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<PostionItemBean> data) {
                // The reply can arrive after the bound views have been set to null, and then
                // nothing is touched.
                if(refreshProjectManagerList==null){
                    return;
                }
                // Both indicators are stopped because the same request serves refresh and
                // load-more.
                refreshProjectManagerList.finishRefresh();
                refreshProjectManagerList.finishLoadMore();
                if(data!=null&&data.size()>0){
                    mAdapter.addData(data);
                    page_num=page_num+1;
                    mAdapter.notifyDataSetChanged();
                    refreshProjectManagerList.setEnableLoadMore(true);
                }else {
                    refreshProjectManagerList.setEnableLoadMore(false);
                }
            }
        });
    }

    private void initview() {
        // The adapter starts with an empty list and also gets projectName; the empty view is shown
        // while no posts are loaded.
        mAdapter=new ProjectHomeAdapter(getContext(),projectName,R.layout.item_project_home,new ArrayList<>());
        MyEmptyView myEmptyView=new MyEmptyView(getActivity(),mAdapter, R.mipmap.v3_empy_prolet,"没有职位",null,null);
        mAdapter.setEmptyView(myEmptyView.getMainView());
        rvProjectHomeList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProjectHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

        refreshProjectManagerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the reply lands in an empty list at page 1.
                page_num=1;
                mAdapter.setNewData(new ArrayList<>());
                refreshData();
            }
        });

    }

    private void refreshData() {
        getotherData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
        PostionItemBean postionItemBean= mAdapter.getItem(position);
        intent.putExtra("posts_id", postionItemBean.posts_id);
        intent.putExtra("projectId", projectId);
        // Started through the host activity with request code 1024, so the result goes to the
        // activity's onActivityResult, not to this fragment.
        ActivityCompat.startActivityForResult(getActivity(), intent, 1024, null);
    }
    public void refreshList(){
        // Null when called before the views are bound or after unbind has cleared them; nothing is
        // loaded then.
        if(refreshProjectManagerList!=null){
            refreshProjectManagerList.autoRefresh();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible it reloads from page 1. If this runs before the
        // views are bound, nothing loads at that point.
        if(isVisibleToUser){
            if(refreshProjectManagerList!=null){
                refreshProjectManagerList.autoRefresh();
            }
        }

    }
}
