/*
 * Base fragment for a paged list of projects. It supplies the list, pull-to-refresh, load-more, an
 * empty view and click handling, and subclasses supply the data. setViewData creates an empty
 * adapter, attaches the empty view, click listener and refresh/load-more listener, hides the empty
 * view, and then calls onLoadData. Refresh and load-more gestures are passed to listRefresh and
 * loadMore. Taps are checked against a fast double click rule before they reach onLoadItemClick,
 * so subclasses get the row's position and item.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.project;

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
import com.xw.app.ui.UIView.artist.adapter.v3.V3ProjectAdpter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DoubleClickUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public abstract class V3BaseProjectListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Both views are set by V3BaseProjectListFragment_ViewBinding and set back to null by its
     * unbind, so they can be used only while the binding is live.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    /**
     * Subclasses write rows into this adapter from their request callbacks, replacing the list for
     * page 1 and appending for later pages.
     */
    public V3ProjectAdpter mV3ProjectAdpter;

    @Override
    public int setLayoutId() {
        return R.layout.find_fragment_child_layout;
    }

    @Override
    public void setViewData(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows, and the subclass's first request fills it.
        mV3ProjectAdpter = new V3ProjectAdpter(new ArrayList<V3ProjectItem>());
        mRecyclerView.setAdapter(mV3ProjectAdpter);
        mV3ProjectAdpter.openLoadAnimation();

        // The placeholder has an image and a "no projects published" message, and the adapter
        // shows it whenever it has no rows.
        View nokeyview = new MyEmptyView(getContext(), mV3ProjectAdpter, R.mipmap.error_not_key, "没有发布项目", null, null).getMainView();
        mV3ProjectAdpter.setEmptyView(nokeyview);
        mV3ProjectAdpter.setOnItemClickListener(this);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mV3ProjectAdpter.bindToRecyclerView(mRecyclerView);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listRefresh();
            }
        });
        // The empty view starts hidden so that the placeholder does not flash before the first
        // request returns. Subclasses make it visible again only when page 1 comes back empty.
        mV3ProjectAdpter.getEmptyView().setVisibility(View.GONE);
        // Data is requested last because subclass callbacks write to the adapter, its empty view
        // and the refresh layout, and all of these exist by this point.
        onLoadData();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A second tap inside the fast double click interval shows a toast and is dropped.
        if (DoubleClickUtils.isFastDoubleClick()) {
            ToastUtil.showLongToast(DoubleClickUtils.clickShowText);
            return;
        }
        onLoadItemClick(position, mV3ProjectAdpter.getItem(position));
    }

    /**
     * Called once at the end of setViewData to start the first load.
     */
    public abstract void onLoadData();

    public abstract void onLoadItemClick(int position, V3ProjectItem v3ProjectItem);

    /**
     * Called by a pull-to-refresh gesture.
     */
    public abstract void listRefresh();

    /**
     * Called by a load-more gesture at the end of the list.
     */
    public abstract void loadMore();


}
