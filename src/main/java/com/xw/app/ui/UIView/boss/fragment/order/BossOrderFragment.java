/*
 * Loads the boss's amount log one page at a time for the inherited type, year and optional month,
 * and fills the inherited adapter. A row click opens BossPropertyDetailsActivity for that log
 * entry.
 */
package com.xw.app.ui.UIView.boss.fragment.order;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.bean.UIbean.order.OrderItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.fragment.ActorOrderFragment;
import com.xw.app.ui.UIView.boss.activity.order.BossPropertyDetailsActivity;
import com.xw.app.ui.myview.MyViewPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 老板交易记录Fragment: ActorOrderFragment's list loaded from the boss's log
 * (v2/boss/amountLogList); a row opens the boss's details page.
 */
public class BossOrderFragment extends ActorOrderFragment {

    public BossOrderFragment(String type, int year, int month, MyViewPage viewpage, int postion) {
        super(type, year, month, viewpage, postion);
    }

    @Override
    protected void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("type", scan_type);
        map.put("year", year);
        // A month of 0 or less is left out, so the query covers only type, year and page_num.
        if (month > 0) {
            map.put("month", month);
        }
        map.put("page_num", page_num);
        // The page and period are captured here so the reply can be checked against the fields
        // when it arrives, as they may have changed in the meantime.
        final int reqPage = page_num;
        final int reqYear = year;
        final int reqMonth = month;
        HttpRequest.getInstance().getCountService().amountLogList(map).enqueue(new MyCustomCallback<List<OrderItemBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult savebackinfo, List<OrderItemBean> body) {
                if (null == mBossOrderApdater)
                    return;
                // A response for a period or page that is no longer current is dropped.
                if (reqPage != page_num || reqYear != year || reqMonth != month)
                    return;
                // page_num advances only when rows arrive. For example, page 1 with 10 rows sets
                // page_num to 2, and an empty later page leaves it unchanged.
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
                // Runs after every accepted reply, even an empty one, giving the pager this
                // fragment's view for its position.
                viewpage.setObjectForPosition(view, postion);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), BossPropertyDetailsActivity.class);
        // BossPropertyDetailsActivity reads this extra to load the entry.
        intent.putExtra("account_amount_log_id", mBossOrderApdater.getItem(position).account_amount_log_id);
        startActivity(intent);
    }
}
