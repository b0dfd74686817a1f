package com.xw.app.ui.UIView.common.activity.point;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.List;

/**
 * A paged points list on activity_point_list_layout: pull to refresh asks for page 1 again, load
 * more for page page_num.
 */
public abstract class PointListActivity<T> extends BaseTitleActivity {
    public SmartRefreshLayout refreshLookingList;
    public int page_num = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_point_list_layout;
    }

    /**
     * Asks for page page_num; the reply is handed to showPage.
     */
    public abstract void getData();

    /**
     * Shows the adapter, with emptyText while it has no rows, and loads page 1.
     */
    public void initList(BaseQuickAdapter<T, ?> adapter, String emptyText) {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(new MyEmptyView(this, adapter, R.mipmap.error_not_key, emptyText, null, null).getMainView());
        recyclerView.setAdapter(adapter);
        refreshLookingList = findViewById(R.id.refresh_looking_list);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    /**
     * Page 1 replaces the rows and later pages are added; loading more stays possible while a page
     * brings at least fullPage rows.
     */
    public void showPage(BaseQuickAdapter<T, ?> adapter, List<T> data, int fullPage) {
        refreshLookingList.finishRefresh();
        refreshLookingList.finishLoadMore();
        if (data == null) return;
        if (page_num == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        refreshLookingList.setEnableLoadMore(data.size() >= fullPage);
        page_num++;
    }
}
