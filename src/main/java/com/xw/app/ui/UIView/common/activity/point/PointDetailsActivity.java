/*
 * The list machinery lives in PointListActivity. This class supplies the adapter, the empty text
 * and one request per page, asking page_num with a fixed page size. It also shows the balance from
 * the "point" extra above the list.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.PointDetilsItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.adapter.PointDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Points record: the balance passed as the "point" extra on top, then the paged log
 * (v3/point/pageLogList).
 */
public class PointDetailsActivity extends PointListActivity<PointDetilsItemBean> {
    /**
     * Used both as the request size and as the full-page threshold in showPage. A page of 20 rows
     * keeps load-more on and moves page_num from 1 to 2, while a later page of 7 rows turns it
     * off.
     */
    public static final int PAGE_SIZE = 20;
    public PointDetailsAdapter mPointDetailsAdapter;

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("积分明细");
        TextView pointtv = findViewById(R.id.pointtv);
        pointtv.setVisibility(View.VISIBLE);
        // A missing "point" extra becomes the text "null" after the label.
        pointtv.setText("当前积分：" + getIntent().getStringExtra("point"));
        mPointDetailsAdapter = new PointDetailsAdapter(new ArrayList<PointDetilsItemBean>());
        initList(mPointDetailsAdapter, "暂无积分记录");
    }

    @Override
    public void getData() {
        // Each reply, including one after a refresh, goes through showPage, which closes the
        // refresh and load-more indicators and decides whether to append.
        HttpRequest.getInstance().getCountService().getpageLogList(page_num, PAGE_SIZE).enqueue(new MyCustomCallback<List<PointDetilsItemBean>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<PointDetilsItemBean> data) {
                showPage(mPointDetailsAdapter, data, PAGE_SIZE);
            }
        });
    }
}
