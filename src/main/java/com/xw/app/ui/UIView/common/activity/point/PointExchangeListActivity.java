package com.xw.app.ui.UIView.common.activity.point;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PointExchangeListItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.PointExchangeListAdapter;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My exchanged points goods (v3/point/accountPointGoods), paged; a row opens its order
 * (PointOrderDetailActivity).
 */
public class PointExchangeListActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    public SmartRefreshLayout refreshLookingList;
    public PointExchangeListAdapter mPointExchangeListAdapter;
    public int page_num = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_point_list_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("兑换记录");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPointExchangeListAdapter = new PointExchangeListAdapter(new ArrayList<PointExchangeListItem>());
        mPointExchangeListAdapter.setEmptyView(new MyEmptyView(this, mPointExchangeListAdapter, R.mipmap.error_not_key, "暂无兑换记录", null, null).getMainView());
        recyclerView.setAdapter(mPointExchangeListAdapter);
        mPointExchangeListAdapter.setOnItemClickListener(this);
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

    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("page_num", page_num);
        HttpRequest.getInstance().getV3Serves().accountPointGoods(map).enqueue(new MyCustomCallback<List<PointExchangeListItem>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<PointExchangeListItem> data) {
                refreshLookingList.finishRefresh();
                refreshLookingList.finishLoadMore();
                if (data == null) return;
                if (page_num == 1) {
                    mPointExchangeListAdapter.setNewData(data);
                } else {
                    mPointExchangeListAdapter.addData(data);
                }
                refreshLookingList.setEnableLoadMore(data.size() > 0);
                page_num++;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PointOrderDetailActivity.class);
        intent.putExtra("trade_number", mPointExchangeListAdapter.getItem(position).trade_number);
        startActivity(intent);
    }
}
