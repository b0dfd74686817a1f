/*
 * Lists the user's past privilege purchases in a paged RecyclerView inside a pull-to-refresh
 * layout. Setup builds the adapter with an empty list and an empty view, hides that empty view,
 * and loads page 1. Pulling down resets to page 1 and replaces the data, while load-more requests
 * the next page and appends it. The shared page_num field tracks the last page that loaded, and
 * each request's callback writes back the page it asked for.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.BuyPowerListItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.BuyPowerListAdapter;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买权益列表
 */

public class BuyVIPListActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refresh_list)
    public SmartRefreshLayout refreshList;

    public BuyPowerListAdapter mBuyPowerListAdapter;

    /**
     * Starts at 1, holds the last page that loaded, and goes back to 1 on every refresh.
     */
    public int page_num = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_point_exchangelist_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImgView, TextView centerTitle, LinearLayout rightLayout) {
        centerTitle.setText("购买权益记录");
        // The title bar and the refresh layout get the same #f8f8f8 background.
        setTitleBg(Color.parseColor("#f8f8f8"));
        refreshList.setBackgroundColor(Color.parseColor("#f8f8f8"));
        initDataView();
    }

    private void initDataView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBuyPowerListAdapter = new BuyPowerListAdapter(new ArrayList<BuyPowerListItem>());
        mRecyclerView.setAdapter(mBuyPowerListAdapter);
        mBuyPowerListAdapter.openLoadAnimation();
        mBuyPowerListAdapter.setEmptyView(new MyEmptyView(this, mBuyPowerListAdapter, R.mipmap.error_not_key, "没有购买记录", null, null).getMainView());
        refreshList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is advanced for the request, and onSuccessful sets the page it
                // asked for, so a failed page is asked for again.
                page_num = page_num + 1;
                getData();
                page_num = page_num - 1;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccessful replace the list instead of appending to it.
                page_num = 1;
                getData();
            }
        });
        // This must follow setEmptyView. Hiding it keeps the empty view from showing before
        // the first page arrives.
        mBuyPowerListAdapter.getEmptyView().setVisibility(View.GONE);
        getData();
    }

    /**
     * 获取权益列表
     */
    private void getData() {
        // Captured before the request because onLoadMore puts page_num back as soon as this call
        // returns. Example: with page 2 loaded, load-more asks for 3, page_num falls back to 2,
        // and a successful reply sets it to 3.
        final int requestPage = page_num;
        HttpRequest
                .getInstance()
                .getV3Serves()
                .accountPrivilegeList(page_num)
                .enqueue(new MyCustomCallback<List<BuyPowerListItem>>(refreshList, "list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<BuyPowerListItem> data) {
                        page_num = requestPage;
                        // A non-empty page 1 replaces the adapter's data, and any later non-empty
                        // page is appended.
                        if (data != null && data.size() > 0) {
                            if (page_num == 1) {
                                mBuyPowerListAdapter.setNewData(data);
                            } else {
                                mBuyPowerListAdapter.addData(data);
                            }
                        } else {
                            // An empty or null later page leaves the list as it is. Only an empty
                            // first page clears the list and shows the empty view.
                            if (page_num == 1) {
                                mBuyPowerListAdapter.setNewData(new ArrayList<BuyPowerListItem>());
                                mBuyPowerListAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
