/*
 * Lists the log entries stored with Hawk under TestConfig.Test_Log_Key and opens
 * TestLogDetailActivity for the tapped one. The stored value is a map from name to content.
 * getData reads it, and fixData turns each pair into a LogBean and appends it to the adapter.
 * Pull-to-refresh empties the adapter before reloading so entries are not doubled. The refresh
 * ends at once because the read is synchronous.
 */
package com.xw.app.test;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.SpacesItemDecoration;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TestShowLogActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    public LogListAdapter mLogListAdapter;

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightView) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        backView.setVisibility(View.INVISIBLE);
        titleView.setText("异常日志");

        initListView();
    }

    private void initListView() {
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared first because fixData appends rather than replaces. Without this step
                // each refresh would duplicate every entry.
                mLogListAdapter.setNewData(new ArrayList<>());
                getData();
                refreshLookingList.finishRefresh();
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        int space = 12;
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(space));

        // Starts empty, and the getData call at the end of this method fills it.
        mLogListAdapter = new LogListAdapter(new ArrayList<>());
        mLogListAdapter.setEmptyView(new MyEmptyView(this, mLogListAdapter, R.mipmap.error_not_key, "暂无内容", null, null).getMainView());

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mLogListAdapter);
        mLogListAdapter.openLoadAnimation();
        mLogListAdapter.setOnItemClickListener(this);

        getData();
    }

    private void getData() {
        // Null when nothing has been stored yet. In that case the list stays as it is and the
        // empty view shows.
        HashMap<String, String> log = Hawk.get(TestConfig.Test_Log_Key);
        if (log != null) {
            fixData(log);
        }
    }


    private void fixData(HashMap<String, String> map) {
        // HashMap iteration order is unspecified, so rows follow no particular order.
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        List<LogBean> logBeans = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            logBeans.add(new LogBean(entry.getKey(), entry.getValue()));
        }
        mLogListAdapter.addData(logBeans);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击事件
        Intent mainToDetail = new Intent(TestShowLogActivity.this, TestLogDetailActivity.class);
        // The key must match the one TestLogDetailActivity reads, and the item is sent as a
        // Serializable extra.
        mainToDetail.putExtra("LogBean", mLogListAdapter.getItem(position));
        startActivity(mainToDetail);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_test_show_log;
    }
}
