/*
 * Each page is requested with only page_num in the map, and PointListActivity merges the rows. A
 * tap reads the row from the adapter and passes its trade number on.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.bean.UIbean.v3common.PointExchangeListItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.adapter.PointExchangeListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My exchanged points goods (v3/point/accountPointGoods), paged; a row opens its order
 * (PointOrderDetailActivity).
 */
public class PointExchangeListActivity extends PointListActivity<PointExchangeListItem> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Serves both as the list adapter and as the source of the tapped row in onItemClick.
     */
    public PointExchangeListAdapter mPointExchangeListAdapter;

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("兑换记录");
        mPointExchangeListAdapter = new PointExchangeListAdapter(new ArrayList<PointExchangeListItem>());
        mPointExchangeListAdapter.setOnItemClickListener(this);
        initList(mPointExchangeListAdapter, "暂无兑换记录");
    }

    @Override
    public void getData() {
        Map<String, Object> map = new ArrayMap<>();
        // No page size is sent, so the server decides how many rows a page holds.
        map.put("page_num", page_num);
        HttpRequest.getInstance().getV3Serves().accountPointGoods(map).enqueue(new MyCustomCallback<List<PointExchangeListItem>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<PointExchangeListItem> data) {
                // Loading more stays possible while a page brings any rows.
                showPage(mPointExchangeListAdapter, data, 1);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PointOrderDetailActivity.class);
        // The row comes from the adapter at the tapped position, so it matches what is on screen
        // after refreshes and appends.
        intent.putExtra("trade_number", mPointExchangeListAdapter.getItem(position).trade_number);
        startActivity(intent);
    }
}
