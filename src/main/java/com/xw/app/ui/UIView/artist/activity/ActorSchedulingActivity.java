/*
 * Shows one day's actor schedule below a calendar supplied by BaseSchedulingActivity. initListView
 * sets up the adapter and loads the first day. Each calendar selection empties the list, updates
 * dateTime and calls getDada again. getDada sends the day to onActorSchedule, and fixData groups
 * the returned entries by their time field into one SchedulingItemBean per time slot before
 * appending them. dateTime is the shared state that links each response to the day it was
 * requested for.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.commodate.SchedulingItemBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorSchedulingBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.adapter.ActorSchedulingAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.calendarview.BaseSchedulingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Detail 演员排期
 */
public class ActorSchedulingActivity extends BaseSchedulingActivity {

    public ActorSchedulingAdapter mSchedulingAdapter;
    public String dateTime = "";

    @Override
    public void initListView(RecyclerView mListView, String dayString) {
        // dateTime must be set before getDada runs, because the request and the stale-response
        // check both read it.
        dateTime = dayString;
        mSchedulingAdapter = new ActorSchedulingAdapter(ActorSchedulingActivity.this, new ArrayList<SchedulingItemBean>());
        mSchedulingAdapter.setEmptyView(new MyEmptyView(ActorSchedulingActivity.this, mSchedulingAdapter, R.mipmap.v3_empy_actor_paiqi, "当日没有排期", null, null).getMainView());
        mListView.setAdapter(mSchedulingAdapter);
        mSchedulingAdapter.setNowDayDate(dateTime);
        // The empty view stays hidden while a load is pending. getDada shows it only when a
        // response for the current day has no entries.
        mSchedulingAdapter.getEmptyView().setVisibility(View.GONE);
        getDada();
    }

    private void getDada() {
        Map<String, Object> map = new HashMap<>();
        map.put("date", dateTime);
        // Captures the day this request is for, so the callback can tell whether a later calendar
        // tap has since changed dateTime.
        final String requestDate = dateTime;
        HttpRequest.getInstance().getService().onActorSchedule(map).enqueue(new MyCustomCallback<List<ActorSchedulingBean>>(this, "list") {
            @Override
            public void onSuccessful(HttpRusult result, List<ActorSchedulingBean> body) {
                // Dropping an out-of-date response keeps one day's entries from being appended to
                // a list that was already cleared for another day.
                if (!requestDate.equals(dateTime)) {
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

    private void fixData(List<ActorSchedulingBean> body) {
        //拼接同时段的
        List<SchedulingItemBean> ItemList = new ArrayList<>();
        // Keyed by the time string, so entries with equal times share a group; times 10:00, 10:00,
        // 14:00 give one group of two and one group of one.
        Map<String, List<ActorSchedulingBean>> timeGroups = new HashMap<>();
        onListSortType(body);
        for (ActorSchedulingBean childSched : body) {
            if (timeGroups.containsKey(childSched.time)) {
                timeGroups.get(childSched.time).add(childSched);
            } else {
                List<ActorSchedulingBean> m = new ArrayList<>();
                m.add(childSched);
                timeGroups.put(childSched.time, m);
            }
        }
        // HashMap iteration order is not defined, so the items are built in arbitrary order and
        // ListSort is applied to the whole list before it reaches the adapter.
        for (Map.Entry<String, List<ActorSchedulingBean>> stringListEntry : timeGroups.entrySet()) {
            SchedulingItemBean item = new SchedulingItemBean();
            item.isBoss = false;
            item.time = stringListEntry.getKey();
            item.ActorChilds = stringListEntry.getValue();
            ItemList.add(item);
        }
        if (ItemList.size() > 0) {
            ListSort(ItemList);
            // addData appends, which works because every day change first empties the adapter with
            // setNewData.
            mSchedulingAdapter.addData(ItemList);
        }
    }

    @Override
    public void onCalendarClickSelect(Calendar calendar, boolean isClick) {
        showLog("onCalendarClickSelect:" + calendar.getMonth() + ":" + calendar.getDay());
        showLog("onCalendarClickSelect:" + calendar.getMonth() + ":" + calendar.getDay());
        // Month and day are joined without zero padding, so month 3 and day 5 give year-3-5.
        dateTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        mSchedulingAdapter.setNewData(new ArrayList<SchedulingItemBean>());
        mSchedulingAdapter.getEmptyView().setVisibility(View.GONE);
        mSchedulingAdapter.setNowDayDate(dateTime);
        getDada();

    }
}
