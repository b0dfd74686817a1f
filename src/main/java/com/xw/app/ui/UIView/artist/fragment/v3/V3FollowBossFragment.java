/*
 * Shows a two-column grid of followed accounts, fetched page by page with collectionList("3",
 * page), and opens the info screen of the account that is tapped. setViewData wires the refresh
 * layout's pull-to-refresh and load-more to getData, then calls initdata, which builds the adapter
 * and requests page 1. All three paths share page_num: refresh resets it to 1, each non-empty
 * response advances it, and an empty response stops further load-more.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectedCommomBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.adapter.MyfollowBossListAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class V3FollowBossFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initdata, so it stays null until setViewData has run initdata.
     */
    public MyfollowBossListAdapter mMyfollowBossListAdapter;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Next page to request; starts at 1 and grows only when a page comes back with items.
     */
    public int page_num = 1;

    private void initdata() {
        List<CollectedCommomBean> mList = new ArrayList<>();
        GridLayoutManager gl = new GridLayoutManager(getContext(), 2);
        this.mRecyclerView.setLayoutManager(gl);
        this.mMyfollowBossListAdapter = new MyfollowBossListAdapter(getContext(), mList);
        // The empty view is attached here but hidden in the next step so it does not appear before
        // the first response; getData makes it visible only when page 1 comes back empty.
        this.mMyfollowBossListAdapter.setEmptyView(new MyEmptyView(getContext(), this.mMyfollowBossListAdapter, R.mipmap.v3_empy_actor_follow, "暂时没有关注的人", null, null).getMainView());
        this.mMyfollowBossListAdapter.getEmptyView().setVisibility(View.GONE);
        this.mRecyclerView.setAdapter(this.mMyfollowBossListAdapter);
        this.mMyfollowBossListAdapter.setOnItemClickListener(this);
        // The adapter's own load-more is switched off, so paging is driven only by the refresh
        // layout's load-more callback.
        this.mMyfollowBossListAdapter.setEnableLoadMore(false);
        getData();
    }

    private void getData() {
        HttpRequest.getInstance().getService().collectionList("3", this.page_num).enqueue(new MyCustomCallback<List<CollectedCommomBean>>(this.mRefreshLayout, "list") {
            @Override
            public void onSuccessful(HttpRusult w, List<CollectedCommomBean> t) {
                V3FollowBossFragment.this.mRefreshLayout.finishRefresh();
                V3FollowBossFragment.this.mRefreshLayout.finishLoadMore();
                // A null or empty page ends paging: load-more is disabled and page_num is left
                // unchanged. The empty view is shown only if this was page 1; on later pages the
                // items already shown stay in place.
                if (t == null || t.size() <= 0) {
                    if (V3FollowBossFragment.this.page_num == 1) {
                        V3FollowBossFragment.this.mMyfollowBossListAdapter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                    V3FollowBossFragment.this.mRefreshLayout.setEnableLoadMore(false);
                    return;
                }
                // Page 1 replaces the list and later pages append. Example: the first load fetches
                // page 1, sets the data and moves page_num to 2; a load-more fetches page 2,
                // appends it and moves to 3; if page 3 is empty, load-more is turned off and
                // page_num stays 3.
                if (V3FollowBossFragment.this.page_num == 1) {
                    V3FollowBossFragment.this.mMyfollowBossListAdapter.setNewData(t);
                } else {
                    V3FollowBossFragment.this.mMyfollowBossListAdapter.addData(t);
                }
                V3FollowBossFragment.this.page_num++;
                V3FollowBossFragment.this.mRefreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items whose is_disable is above zero show a banned-account toast and open nothing.
        if (this.mMyfollowBossListAdapter.getItem(position).collected_info.is_disable > 0) {
            ToastUtil.showShortToast("该账号涉及违规，已封禁");
            return;
        }
        int uid = this.mMyfollowBossListAdapter.getItem(position).collected_info.uid;
        Intent h_intent = new Intent(getContext(), V3HrInfoActivity.class);
        // The account id goes to V3HrInfoActivity as an int extra under "uid".
        h_intent.putExtra("uid", uid);
        startActivity(h_intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.v3_fragment_followboss;
    }

    @Override
    public void setViewData(View view) {
        // Refresh clears the list and restarts from page 1; load-more reuses the current page_num,
        // which the last non-empty response has already advanced.
        this.mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                V3FollowBossFragment.this.page_num = 1;
                V3FollowBossFragment.this.mMyfollowBossListAdapter.setNewData(new ArrayList<>());
                V3FollowBossFragment.this.getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                V3FollowBossFragment.this.getData();
            }
        });
        // initdata creates the adapter and issues the first request for page 1.
        initdata();
    }
}
