/*
 * Shows a vertical list of followed companies, fetched page by page with collectionList("2",
 * page), and opens the details screen of the company that is tapped. setViewData attaches refresh
 * and load-more handlers that call getData, then initdata builds the adapter and loads page 1.
 * page_num is reset by refresh, advanced by each non-empty response, and left as it is when a page
 * comes back empty.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.xw.app.ui.UIView.artist.activity.v3.V3CompanyDetailsActivity;
import com.xw.app.ui.UIView.artist.adapter.MyfollowCompanyListAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class V3FollowCompanyFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initdata; the refresh handler and getData both depend on it existing.
     */
    public MyfollowCompanyListAdapter mMyfollowCompanyListAdapter;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Next page to request; starts at 1 and grows only after a page that contains items.
     */
    public int page_num = 1;

    private void initdata() {
        List<CollectedCommomBean> mList = new ArrayList<>();
        LinearLayoutManager gl = new LinearLayoutManager(getContext());
        gl.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRecyclerView.setLayoutManager(gl);
        this.mMyfollowCompanyListAdapter = new MyfollowCompanyListAdapter(getContext(), mList);
        // No code in this class changes the empty view's visibility, so the adapter alone decides
        // when it appears.
        this.mMyfollowCompanyListAdapter.setEmptyView(new MyEmptyView(getContext(), this.mMyfollowCompanyListAdapter, R.mipmap.v3_empy_actor_follow, "暂时没有关注的公司", null, null).getMainView());
        this.mRecyclerView.setAdapter(this.mMyfollowCompanyListAdapter);
        this.mMyfollowCompanyListAdapter.setOnItemClickListener(this);
        // The adapter's own load-more is off; paging runs only through the refresh layout's
        // load-more callback.
        this.mMyfollowCompanyListAdapter.setEnableLoadMore(false);
        getData();
    }

    private void getData() {
        // Only "list" is passed to the callback; the refresh and load-more indicators are stopped
        // inside onSuccessful below.
        HttpRequest.getInstance().getService().collectionList("2", this.page_num).enqueue(new MyCustomCallback<List<CollectedCommomBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult w, List<CollectedCommomBean> t) {
                V3FollowCompanyFragment.this.mRefreshLayout.finishRefresh();
                V3FollowCompanyFragment.this.mRefreshLayout.finishLoadMore();
                // A null or empty page turns load-more off and keeps page_num unchanged, so the
                // items already shown stay.
                if (t == null || t.size() <= 0) {
                    V3FollowCompanyFragment.this.mRefreshLayout.setEnableLoadMore(false);
                    return;
                }
                // Page 1 replaces the data and later pages append. Example: page 1 with items sets
                // the list and makes page_num 2; a load-more then appends page 2 and makes it 3.
                if (V3FollowCompanyFragment.this.page_num == 1) {
                    V3FollowCompanyFragment.this.mMyfollowCompanyListAdapter.setNewData(t);
                } else {
                    V3FollowCompanyFragment.this.mMyfollowCompanyListAdapter.addData(t);
                }
                V3FollowCompanyFragment.this.page_num++;
                V3FollowCompanyFragment.this.mRefreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Companies whose is_disable is above zero show a banned-account toast and are not opened.
        if (this.mMyfollowCompanyListAdapter.getItem(position).collected_info.is_disable > 0) {
            ToastUtil.showShortToast("该账号涉及违规，已封禁");
            return;
        }
        int ent_id = this.mMyfollowCompanyListAdapter.getItem(position).collected_info.ent_id;
        Intent e_intent = new Intent(getContext(), V3CompanyDetailsActivity.class);
        // The company id goes to V3CompanyDetailsActivity as an int extra under "ent_id".
        e_intent.putExtra("ent_id", ent_id);
        startActivity(e_intent);
    }

    @Override
    public int setLayoutId() {
        // Uses the same layout resource as the followed-accounts grid, which supplies the
        // recyclerview and refreshLayout ids bound above.
        return R.layout.v3_fragment_followboss;
    }

    @Override
    public void setViewData(View view) {
        this.mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list and starts again from page 1; load-more asks for
                // whatever page_num the last non-empty response left.
                V3FollowCompanyFragment.this.page_num = 1;
                V3FollowCompanyFragment.this.mMyfollowCompanyListAdapter.setNewData(new ArrayList<>());
                V3FollowCompanyFragment.this.getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                V3FollowCompanyFragment.this.getData();
            }
        });
        initdata();
    }
}
