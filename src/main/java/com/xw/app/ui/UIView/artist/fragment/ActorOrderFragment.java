/*
 * Shows a paged list of amount-log entries from the count service, filtered by a type string, a
 * year and an optional month. setViewData builds an empty adapter with an empty view. getData
 * requests page_num, and its callback either replaces the list (page 1) or appends to it, then
 * advances page_num. setYearAndMonth resets to page 1 and reloads, and addMoreData asks for the
 * next page. On setup and after each accepted response, the root view and position are passed to
 * viewpage.setObjectForPosition.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.OrderItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.ActorPropertyDetailsActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.BossOrderApdater;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.MyViewPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单列表Fragment
 */
public class ActorOrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Next page to request; while it is 1, a non-empty response replaces the list instead of
     * appending.
     */
    public int page_num = 1;
    public String scan_type = "ALL";
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public BossOrderApdater mBossOrderApdater;
    public int year = 0;
    public int month = 0;
    public MyViewPage viewpage;
    public int postion;
    public View view;

    /**
     * The type is sent as the "type" parameter, and a month of 0 or less leaves "month" out of the
     * request.
     */
    public ActorOrderFragment(String type, int year, int month, MyViewPage viewpage, int postion) {
        this.scan_type = type;
        this.year = year;
        this.month = month;
        this.viewpage = viewpage;
        this.postion = postion;
    }

    protected void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("type", scan_type);
        map.put("year", year);
        if (month > 0) {
            map.put("month", month);
        }
        map.put("page_num", page_num);
        // The request's page and period are captured so the callback can compare them with the
        // fields, which may change before it runs. For example, page 2 is in flight and
        // setYearAndMonth resets page_num to 1, so reqPage 2 != 1 and that response is ignored.
        final int reqPage = page_num;
        final int reqYear = year;
        final int reqMonth = month;
        HttpRequest.getInstance().getCountService().actorAmountLogList(map).enqueue(new MyCustomCallback<List<OrderItemBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult savebackinfo, List<OrderItemBean> body) {
                // The adapter is still null until setViewData has run.
                if (null == mBossOrderApdater)
                    return;
                // A response for a period or page that is no longer current is dropped.
                if (reqPage != page_num || reqYear != year || reqMonth != month)
                    return;
                // An empty page 1 clears the list so the empty view shows. An empty later page
                // changes nothing and leaves page_num as it is, so the next addMoreData asks for
                // the same page again.
                if (null != body && body.size() > 0) {
                    if (page_num == 1) {
                        mBossOrderApdater.setNewData(body);
                    } else {
                        mBossOrderApdater.addData(body);
                    }
                    page_num++;
                } else if (page_num == 1) {
                    mBossOrderApdater.setNewData(new ArrayList<OrderItemBean>());
                }
                viewpage.setObjectForPosition(view, postion);
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_boss_order;
    }

    @Override
    public void setViewData(View view) {
        this.view = view;
        rvList.setNestedScrollingEnabled(false);
        viewpage.setObjectForPosition(view, postion);
        initview();
    }


    private void initview() {
        // The adapter starts empty and shows the "no data" empty view until a response fills it.
        mBossOrderApdater = new BossOrderApdater(new ArrayList<OrderItemBean>());
        mBossOrderApdater.setEmptyView(new MyEmptyView(getActivity(), mBossOrderApdater, -1, "当前暂无数据...", null, null).getMainView());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mBossOrderApdater);
        mBossOrderApdater.setOnItemClickListener(this);

    }

    public void addMoreData() {
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), ActorPropertyDetailsActivity.class);
        // The detail screen receives the tapped entry's id under the key "account_amount_log_id".
        intent.putExtra("account_amount_log_id", mBossOrderApdater.getItem(position).account_amount_log_id);
        startActivity(intent);
    }

    /**
     * Resetting page_num makes the next response replace the list, and the snapshot check in
     * getData drops any reply for the old period.
     */
    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month;
        page_num = 1;
        getData();
    }
}
