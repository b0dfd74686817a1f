/*
 * Shows one project's draft positions as a paged list with pull-to-refresh and load-more; tapping
 * a row opens the position editor for that draft, and a long press asks before deleting it on the
 * server. page_num is the shared paging state: getData sends it and advances it only when a
 * non-empty page arrives, pull-to-refresh resets it to 1 and empties the adapter first, and
 * load-more reuses whatever value is current. Becoming the visible ViewPager page or a call to
 * refreshList calls autoRefresh on the refresh layout. The host must be ProjectHomeActivity,
 * because opening the editor and reloading counts after a delete both cast getActivity() to it.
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
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewPostionActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.PostionHomeDraftAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//在项目下的草稿岗位部分，可由列表点击进入编辑和围绕编辑的，长按删除操作
public class PostionHomeDraftFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.rv_project_home_list)
    public RecyclerView rvProjectHomeList;
    @BindView(R.id.refresh_project_manager_list)
    public SmartRefreshLayout refreshProjectManagerList;
    public List<PostionItemBean> mlist;
    public PostionHomeDraftAdapter mAdapter;
    /**
     * Next page to request, starting at 1; it moves forward only after a page with at least one
     * item.
     */
    public int page_num = 1;
    /**
     * Project whose drafts are listed; it comes from the constructor or, after re-creation, from
     * the arguments bundle.
     */
    public int projectId;

    /**
     * Keeps the id in the field for immediate use and in the arguments so onCreate can restore it
     * when the system rebuilds the fragment through the empty constructor.
     */
    public PostionHomeDraftFragment(int _projectId) {
        this.projectId = _projectId;
        Bundle args = new Bundle();
        args.putInt("projectId", _projectId);
        setArguments(args);
    }

    /**
     * Public no-argument constructor the framework uses when re-creating the fragment; projectId
     * is then filled in from the arguments in onCreate.
     */
    public PostionHomeDraftFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            projectId = getArguments().getInt("projectId");
        }
    }

    @Override
    public void setViewData(View view) {
        initview();
    }

    @Override
    public int setLayoutId() {
        return R.layout.projecthomefragment_layout;
    }

    private void initview() {
        // The adapter starts with an empty list; rows arrive only through addData in getData.
        mAdapter = new PostionHomeDraftAdapter(getContext(), R.layout.item_project_postion_draft, new ArrayList<>());
        // Shown by the adapter while it holds no rows, for example before the first page loads or
        // after the last draft is deleted.
        MyEmptyView myEmptyView = new MyEmptyView(getActivity(), mAdapter, R
                .mipmap.v3_empy_prolet, "暂无草稿",
                null, null);
        mAdapter.setEmptyView(myEmptyView.getMainView());

        rvProjectHomeList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProjectHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        refreshProjectManagerList.setEnableLoadMore(true);
        refreshProjectManagerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page and clearing rows before the request makes the reply replace
                // the list instead of being appended to old rows.
                page_num = 1;
                mAdapter.setNewData(new ArrayList<>());
                refreshData();
            }
        });
        refreshData();
    }

    private void getData() {
        Map<String, Object> parems = new HashMap<>();
        parems.put("project_id", projectId);
        parems.put("page_num", page_num);

        // The callback is given the refresh layout and the key "list"; onSuccessful receives the
        // parsed list of drafts.
        HttpRequest.getInstance().getService().pagePostsDraft(parems).enqueue(new MyCustomCallback<List<PostionItemBean>>(refreshProjectManagerList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<PostionItemBean> list) {
                // A null or empty page adds nothing and leaves page_num as it is, so the next
                // load-more asks for the same page again.
                if (list != null && list.size() > 0) {
                    mAdapter.addData(list);
                    // Example: after pages 1 and 2 each return rows, page_num is 3 and the next
                    // load-more requests page 3.
                    page_num = page_num + 1;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void refreshData() {
        getData();
    }


    //列表项点击进入编辑和围绕编辑
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the editor with the project id, the draft id and isPostion=true; request code 1024
        // is started through the host activity, so the result goes to ProjectHomeActivity and not
        // to this fragment.
        Intent intent = new Intent(getActivity(), V3AddNewPostionActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("posts_draft_id", mAdapter.getItem(position).posts_draft_id);
        intent.putExtra("isPostion", true);
        ActivityCompat.startActivityForResult(((ProjectHomeActivity) getActivity()), intent, 1024, null);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean and its position at the time of the press are passed on so the dialog can
        // show the draft name and the delete can remove that row.
        deleteDraft(mAdapter.getItem(position), position);
        // Returning true consumes the long click.
        return true;
    }

    /**
     * Asks for confirmation with cancel and delete buttons; the network delete starts only from
     * the click listener passed to the dialog.
     */
    private void deleteDraft(PostionItemBean posts, int position) {
        DialogUtils.getInstance().showDialog(getActivity(), "确认删除草稿《" + posts.posts_name + "》", "", "取消", "删除", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDraftPostion(posts.posts_draft_id, position);
            }
        });
    }

    private void deleteDraftPostion(int posts_draft_id, int position) {
        HttpRequest.getInstance().getService().deleteDraftPosts(posts_draft_id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                // Only code 200 removes the row; any other code shows the server's message and
                // leaves the list unchanged.
                if (rusult.code==200){
                    ToastUtil.showShortToast("删除成功");
                    // Removes the row at the position captured when the long press happened,
                    // without reloading the page.
                    mAdapter.remove(position);
                    //刷新草稿数量
                    ((ProjectHomeActivity) getActivity()).getPostNumberData();
                }else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    /**
     * The refresh layout is null until the views are bound, so a call made earlier does nothing.
     */
    public void refreshList() {
        if (refreshProjectManagerList != null) {
            refreshProjectManagerList.autoRefresh();
        }
    }

    //这个是viewpager切换的时候去刷新
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The visibility hint can arrive before the views are bound, hence the null check
            // before starting a refresh.
            if (refreshProjectManagerList != null) {
                refreshProjectManagerList.autoRefresh();
            }

        }
    }
}
