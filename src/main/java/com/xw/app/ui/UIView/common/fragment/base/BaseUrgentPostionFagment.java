/*
 * Base list screen for urgent-position items: it builds the RecyclerView with its adapter, empty
 * placeholder, item clicks and pull-to-refresh/load-more, and passes each event to an abstract
 * hook that a subclass fills in. setViewData sets everything up in a fixed order. The adapter
 * starts with an empty list, and the placeholder is attached and then hidden. onDataLoad runs
 * last, so the subclass can rely on the adapter and refresh layout already being ready. Item
 * clicks are turned into the clicked bean and passed on with its position.
 */
package com.xw.app.ui.UIView.common.fragment.base;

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
import com.xw.app.bean.UIbean.v3artist.V3UrgentPostionItemBean;
import com.xw.app.ui.UIView.artist.adapter.v3.V3UrgentPostionAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public abstract class BaseUrgentPostionFagment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    //适配器
    public V3UrgentPostionAdapter mV3UrgentPostionAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.find_fragment_child_layout;
    }

    @Override
    public void setViewData(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; the real rows come from the subclass hooks.
        mV3UrgentPostionAdapter = new V3UrgentPostionAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mV3UrgentPostionAdapter);

        //打开动画
        mV3UrgentPostionAdapter.openLoadAnimation();
        MyEmptyView mEmptyView = new MyEmptyView(getContext(), mV3UrgentPostionAdapter, R.mipmap.v3_empy_actor_follow, "没有急招职位", null, null);
        mV3UrgentPostionAdapter.setEmptyView(mEmptyView.getMainView());
        mV3UrgentPostionAdapter.setOnItemClickListener(this);

        //解决notify导致的item时而闪烁的bug
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Ties the adapter to this RecyclerView so adapter features such as the empty view and
        // load-more can reach it.
        mV3UrgentPostionAdapter.bindToRecyclerView(mRecyclerView);

        //刷新监听
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                onDataLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onDataRefresh();
            }
        });

        // Hidden at first, so the "no urgent positions" placeholder does not flash before the
        // first load finishes; a subclass has to show it again when a load returns nothing.
        mV3UrgentPostionAdapter.getEmptyView().setVisibility(View.GONE);

        //初始化数据
        onDataLoad();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is the adapter's data index, and the bean looked up there is handed to the
        // subclass together with that index.
        V3UrgentPostionItemBean mV3UrgentPostionItemBean = mV3UrgentPostionAdapter.getItem(position);
        onDataOnItemClick(position, mV3UrgentPostionItemBean);

    }

    public abstract void onDataOnItemClick(int position, V3UrgentPostionItemBean mV3UrgentPostionItemBean);

    public abstract void onDataRefresh();

    public abstract void onDataLoadMore();

    public abstract void onDataLoad();
}
