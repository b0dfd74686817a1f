/*
 * Shows a ranking list in a vertical RecyclerView. setViewData installs a linear layout manager
 * and an adapter over an empty list, then asks the count service for the ranking. On success the
 * returned list replaces the adapter's data. The RecyclerView field is filled in through @BindView
 * by the matching binding class.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.BossRankingBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.BossRankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActorRankingFragment extends BaseFragment {

    @BindView(R.id.rechargeview)
    public RecyclerView mRecyclerView;

    public BossRankingAdapter mBossRankingAdapter;

    private void getPointListData() {

        HttpRequest.getInstance().getCountService().getRanking().enqueue(new MyCustomCallback<List<BossRankingBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<BossRankingBean> list) {
                // setNewData replaces what the adapter holds, so a repeated request shows only the
                // latest ranking instead of adding to it.
                mBossRankingAdapter.setNewData(list);
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_bossranking_layout;
    }

    @Override
    public void setViewData(View rView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty so the list can be attached before the request returns;
        // getPointListData must come after this line because its callback uses
        // mBossRankingAdapter.
        mBossRankingAdapter = new BossRankingAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mBossRankingAdapter);
        getPointListData();
    }
}
