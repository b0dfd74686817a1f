/*
 * Shows the user's cards from a single fetch with no paging. Pull-to-refresh and load-more are
 * both switched off, so the list loads once when the screen opens. An empty view is attached and
 * hidden, and is shown only when the reply holds no cards. Tapping an item opens
 * MyCradDetailsActivity with that item in the "CardRollItemBean" extra.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CardRollItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.MyCardRollApdater;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡卷
 */
public class MyCardRollActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    public MyCardRollApdater mMyCardRollApdater;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_card_roll;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImgView, TextView centerTitle, LinearLayout rightLayout) {
        centerTitle.setText("我的卡劵");
        // initListView has to run first, because getData's callback uses the adapter and its empty
        // view.
        initListView();
        getData();
    }

    private void initListView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mMyCardRollApdater = new MyCardRollApdater(this, new ArrayList<CardRollItemBean>());
        // The empty view is attached before the adapter, then hidden below until a fetch comes
        // back empty.
        mMyCardRollApdater.setEmptyView(new MyEmptyView(this, mMyCardRollApdater, R.mipmap.error_not_key, "暂无卡券", null, null).getMainView());
        mRecyclerView.setAdapter(mMyCardRollApdater);
        mMyCardRollApdater.openLoadAnimation();
        mMyCardRollApdater.setOnItemClickListener(this);
        // With both refresh and load-more turned off, the list cannot be reloaded from this
        // screen.
        refreshLookingList.setEnableLoadMore(false);
        refreshLookingList.setEnableRefresh(false);
        mMyCardRollApdater.getEmptyView().setVisibility(View.GONE);
    }

    private void getData() {
        HttpRequest
                .getInstance()
                .getService()
                .getCardList()
                .enqueue(new MyCustomCallback<List<CardRollItemBean>>(this, "card_list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<CardRollItemBean> data) {
                        // A non-empty reply replaces the data. A null or empty one only shows the
                        // empty view and leaves the current items in place.
                        if (data != null && data.size() > 0) {
                            mMyCardRollApdater.setNewData(data);
                        } else {
                            mMyCardRollApdater.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item goes into the intent under "CardRollItemBean", and MyCradDetailsActivity
        // reads it back as a Serializable under the same key.
        startActivity(new Intent(this, MyCradDetailsActivity.class).putExtra("CardRollItemBean", mMyCardRollApdater.getItem(position)));
    }
}
