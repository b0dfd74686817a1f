/*
 * Shows a paged list of records from verificationPageList in a RecyclerView with pull-to-refresh
 * and load-more, plus the total count in a text view. page_num is shared by the refresh listener,
 * the load-more listener and the request callbacks. Each request copies page_num when it is sent,
 * so a reply whose page is no longer current is ignored, and a failed load-more rolls the counter
 * back. initTitleViewFinish sets the title and then calls initListView, which installs the
 * listeners and adapter and makes the first request.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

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
import com.xw.app.bean.UIbean.commombean.YYShopBean;
import com.xw.app.bean.UIbean.v3boss.ShopTolalListBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.YYShopAdapter;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class YYShopTatisticsActivity extends BaseTitleActivity {
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    @BindView(R.id.listview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.munintvate)
    public TextView mShowCountTv;
    public YYShopAdapter mYYShopAdapter;
    /**
     * One-based page index. Page 1 replaces the list and higher pages append to it, with ten rows
     * per page.
     */
    public int page_num=1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_yyshop_tatistics;
    }

    @Override
    public void initTitleViewFinish(ImageView mLeftImageView, TextView mTitleTextView, LinearLayout my_right_layout) {
        mTitleTextView.setText("入店统计");
        initListView();
    }
    private void initListView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent. onSuccessful drops a reply whose page no
                // longer matches page_num when it arrives.
                page_num++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply go through setNewData, which replaces everything
                // loaded so far.
                page_num = 1;
                getData();
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mYYShopAdapter = new YYShopAdapter(new ArrayList<>());
        mYYShopAdapter.setEmptyView(new MyEmptyView(this, mYYShopAdapter, R.mipmap.v3_empy_boss_tuodi, "暂无核销记录", null, null).getMainView());
        mRecyclerView.setAdapter(mYYShopAdapter);
        mYYShopAdapter.openLoadAnimation();
        // Added but hidden at once so it does not show before the first reply; onSuccessful makes
        // it visible only when page 1 comes back empty.
        mYYShopAdapter.getEmptyView().setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        // Copy of the page this request asks for. Example: page_num is 2, load-more makes it 3,
        // then a refresh sets it to 1 before the page-3 reply arrives; 3 != 1, so that reply is
        // dropped.
        final int page = page_num;
        HttpRequest.getInstance().getService().verificationPageList(page, 10).enqueue(new MyCustomCallback<ShopTolalListBean>(refreshLookingList) {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            @Override
            public void onFail(String e) {
                super.onFail(e);
                // page == page_num skips the rollback if a refresh or another load-more has
                // already changed the counter; page_num > 1 keeps page 1 from going to 0. Example:
                // a failed load-more of page 3 brings the counter back to 2.
                if (page == page_num && page_num > 1) page_num--;
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult data) {
                super.onSuccessfulOtherCode(code, data);
                // A reply with a code other than success is handled like a failure, so the same
                // rollback rule applies.
                if (page == page_num && page_num > 1) page_num--;
            }

            @Override
            public void onSuccessful(HttpRusult rusult, ShopTolalListBean shopTolalListBean) {
                if (page != page_num) {
                    return;
                }
                // The total is shown even when the returned list is empty.
                mShowCountTv.setText(shopTolalListBean.total+"");
                List<YYShopBean> list = shopTolalListBean.list;
                if (list != null && list.size() > 0) {
                    if (page_num == 1) {
                        mYYShopAdapter.setNewData(shopTolalListBean.list);
                    } else {
                        mYYShopAdapter.addData(shopTolalListBean.list);
                    }
                } else {
                   // An empty page after the first leaves the items already loaded in place; only
                   // an empty first page shows the empty view.
                   if(page_num==1){
                       mYYShopAdapter.getEmptyView().setVisibility(View.VISIBLE);
                   }
                }
            }

        });
    }

}
