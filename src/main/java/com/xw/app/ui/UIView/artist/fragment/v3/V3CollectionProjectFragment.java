/*
 * Shows the user's collected projects, collection type "4", as a paged list with pull-to-refresh
 * and load-more, using the same page_num scheme as the positions list. setViewData calls
 * initViewList, which builds the adapter, sets the listeners, hides the empty view and asks for
 * page 1. A tap first asks ProjectClickLimitControl whether the project may be viewed, and opens
 * the details screen only from its callback.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.artist.adapter.v3.V3CollectionProjectAdapter;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the positions list, this fragment has no EventBus subscription and no long-press action.
 */
public class V3CollectionProjectFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public V3CollectionProjectAdapter mV3CollectionProjectAdapter;

    /**
     * The last page that came back with rows. onRefresh resets it to 1.
     */
    public int page_num = 1;
    private void getData() {
        // page_num is copied before the request so the callback handles the page it asked for.
        // page_num advances to that page only when rows arrive.
        final int request_page = page_num;
        HttpRequest.getInstance()
                .getV3Serves()
                // collection type "4": projects
                .v3CollectionList("4", request_page)
                .enqueue(new MyCustomCallback<List<V3ProjectItem>>(mRefreshLayout,"list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<V3ProjectItem> collections) {

                        // A null or empty later page changes nothing. An empty page 1 clears the
                        // rows and shows the empty view.
                        if (collections != null&&  collections.size()>0) {
                            if (request_page == 1) {
                                mV3CollectionProjectAdapter.setNewData(collections);
                            } else {
                                mV3CollectionProjectAdapter.addData(collections);
                            }
                            page_num = request_page;
                        } else {
                            if (request_page == 1) {
                                mV3CollectionProjectAdapter.setNewData(new ArrayList<V3ProjectItem>());
                                mV3CollectionProjectAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }
    /**
     * Order matters: the adapter and its empty view must exist before the empty view is hidden and
     * before getData can deliver rows into the adapter.
     */
    private void initViewList() {
        List datas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mV3CollectionProjectAdapter = new V3CollectionProjectAdapter(datas);
        mRecyclerView.setAdapter(mV3CollectionProjectAdapter);
        mV3CollectionProjectAdapter.openLoadAnimation();
        mV3CollectionProjectAdapter.setEmptyView(new MyEmptyView(getContext(), mV3CollectionProjectAdapter, R.mipmap.error_not_key,"没有收藏项目",null,null).getMainView());
        mV3CollectionProjectAdapter.setOnItemClickListener(this);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mV3CollectionProjectAdapter.bindToRecyclerView(mRecyclerView);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // getData has already copied page_num, so undoing the increment does not change
                // the request.
                page_num += 1;
                getData();
                // The next page is kept only once it comes back with rows.
                page_num -= 1;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are not cleared first. The page 1 reply replaces them, or empties the list
                // if it has no rows.
                page_num = 1;
                getData();
            }
        });
        // Hidden until page 1 comes back empty.
        mV3CollectionProjectAdapter.getEmptyView().setVisibility(View.GONE);
        getData();
    }
    @Override
    public int setLayoutId() {
        return R.layout.v3_fragment_my_collection;
    }

    @Override
    public void setViewData(View view) {
        initViewList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The host activity must be a BaseActivity, or the cast throws. The details screen opens
        // only if onAllowLook is called, and it uses the id passed to that callback.
        ProjectClickLimitControl.isActorAllowLookProject((BaseActivity) getActivity(),
                mV3CollectionProjectAdapter.getItem(position).project_id,
                new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int id) {
                        Intent intent = new Intent(getContext(), V3ArtorProjectDetails.class);
                        intent.putExtra("project_id", id);
                        startActivity(intent);

                    }
                });
    }
}
