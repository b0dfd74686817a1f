package com.xw.app.ui.UIView.common.activity.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.PointDetilsItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.PointDetailsAdapter;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Points record: the balance passed as the "point" extra on top, then the paged log
 * (v3/point/pageLogList).
 */
public class PointDetailsActivity extends BaseTitleActivity {
    public static final int PAGE_SIZE = 20;
    public SmartRefreshLayout refreshLookingList;
    public PointDetailsAdapter mPointDetailsAdapter;
    public int page_num = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_point_list_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("积分明细");
        TextView pointtv = findViewById(R.id.pointtv);
        pointtv.setVisibility(View.VISIBLE);
        pointtv.setText("当前积分：" + getIntent().getStringExtra("point"));
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPointDetailsAdapter = new PointDetailsAdapter(new ArrayList<PointDetilsItemBean>());
        mPointDetailsAdapter.setEmptyView(new MyEmptyView(this, mPointDetailsAdapter, R.mipmap.error_not_key, "暂无积分记录", null, null).getMainView());
        recyclerView.setAdapter(mPointDetailsAdapter);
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
        HttpRequest.getInstance().getCountService().getpageLogList(page_num, PAGE_SIZE).enqueue(new MyCustomCallback<List<PointDetilsItemBean>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<PointDetilsItemBean> data) {
                refreshLookingList.finishRefresh();
                refreshLookingList.finishLoadMore();
                if (data == null) return;
                if (page_num == 1) {
                    mPointDetailsAdapter.setNewData(data);
                } else {
                    mPointDetailsAdapter.addData(data);
                }
                refreshLookingList.setEnableLoadMore(data.size() >= PAGE_SIZE);
                page_num++;
            }
        });
    }
}
