/*
 * Shows the boss's schedule for one calendar day. The base class calls initListView with the
 * starting day and onCalendarClickSelect on each pick. Both reset the adapter and call getDada,
 * which requests that day and turns the response into one row per distinct time. dateTime holds
 * the current day for all of these, and answers for any other day are dropped.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.commodate.SchedulingItemBean;
import com.xw.app.bean.UIbean.v2bossbean.BossSchedulingBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.adapter.BossSchedulingAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.calendarview.BaseSchedulingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Detail 老板排期
 */
public class BossSchedulingActivity extends BaseSchedulingActivity {

    public BossSchedulingAdapter mSchedulingAdapter;
    /**
     * When set by a calendar pick it is year-month-day without zero padding: month 3 and day 7
     * give "Y-3-7".
     */
    public String dateTime = "";

    @Override
    public void initListView(RecyclerView mListView, String dayString) {
        dateTime = dayString;
        mSchedulingAdapter = new BossSchedulingAdapter(BossSchedulingActivity.this, new ArrayList<SchedulingItemBean>());
        mSchedulingAdapter.setEmptyView(new MyEmptyView(BossSchedulingActivity.this, mSchedulingAdapter, R.mipmap.v3_empy_actor_paiqi, "当日没有排期", null, null).getMainView());
        mListView.setAdapter(mSchedulingAdapter);
        mSchedulingAdapter.setNowDayDate(dateTime);
        // Hidden until a response for this day comes back empty, so no empty message flashes while
        // loading.
        mSchedulingAdapter.getEmptyView().setVisibility(View.GONE);
        getDada();
    }

    private void getDada() {
        Map<String, Object> map = new HashMap<>();
        map.put("date", dateTime);
        // Captured so the callback can tell whether the user picked another day while this request
        // was in flight.
        final String requestDate = dateTime;
        HttpRequest.getInstance().getService().onBossSchedule(map).enqueue(new MyCustomCallback<List<BossSchedulingBean>>(this, "list") {
            @Override
            public void onSuccessful(HttpRusult result, List<BossSchedulingBean> body) {
                // Without this check, an answer for an earlier pick would overwrite the list for
                // the day now shown.
                if (!TextUtils.equals(requestDate, dateTime)) {
                    return;
                }
                if (body != null && body.size() > 0) {
                    fixData(body);
                } else {
                    mSchedulingAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Entries with the same time string become one row.
     */
    private void fixData(List<BossSchedulingBean> body) {
        List<SchedulingItemBean> ItemList = new ArrayList<>();
        Map<String, List<BossSchedulingBean>> timeGroups = new HashMap<>();
        // Runs on body before grouping, so each time's list keeps the order body has after this
        // call.
        onListBossSortType(body);
        for (BossSchedulingBean childSched : body) {
            // Example: times "09:00", "09:00" and "14:00" give two rows, the first holding two
            // entries. A null time is a valid HashMap key and forms its own row.
            if (!timeGroups.containsKey(childSched.time)) {
                timeGroups.put(childSched.time, new ArrayList<BossSchedulingBean>());
            }
            timeGroups.get(childSched.time).add(childSched);
        }
        for (Map.Entry<String, List<BossSchedulingBean>> entry : timeGroups.entrySet()) {
            SchedulingItemBean item = new SchedulingItemBean();
            item.isBoss = true;
            item.time = entry.getKey();
            item.bossShilds = entry.getValue();
            ItemList.add(item);
        }
        // HashMap iteration has no set order, so any order of the rows comes only from ListSort.
        if (ItemList.size() > 0) {
            ListSort(ItemList);
            mSchedulingAdapter.setNewData(ItemList);
        }
    }

    @Override
    public void onCalendarClickSelect(Calendar calendar, boolean isClick) {
        dateTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        // Clears the previous day's rows at once so they do not show under the new date.
        mSchedulingAdapter.setNewData(new ArrayList<SchedulingItemBean>());
        mSchedulingAdapter.getEmptyView().setVisibility(View.GONE);
        mSchedulingAdapter.setNowDayDate(dateTime);
        getDada();
    }
}
