/*
 * Base points-shop screen: a two-column grid of point goods under an inflated header that shows
 * the point balance and links. initTitleViewFinish builds the adapter, then the empty view, the
 * refresh listener and the header, in that order, because the header is added to the adapter. It
 * then requests the balance and calls onDataFinish. Subclasses load the goods through
 * onDataFinish, onDataRefresh and onDataLoadMore, and choose where the earn-points link leads.
 * Tapping a product opens its purchase screen by point_goods_id.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.MyPointBean;
import com.xw.app.bean.UIbean.v3common.PointShopItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.point.PointBuyObjectActivity;
import com.xw.app.ui.UIView.common.activity.point.PointDetailsActivity;
import com.xw.app.ui.UIView.common.activity.point.PointExchangeListActivity;
import com.xw.app.ui.UIView.common.adapter.V3BasePointShopAdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.utils.otherutil.MyTextUtis;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public abstract class BasePointShopActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * Created in initTitleViewFinish; addTopView needs it to exist, since it adds the header to
     * it.
     */
    public V3BasePointShopAdapter mV3BasePointShopAdapter;
    /**
     * Header views filled in by addTopView; they stay null until then, and getMyPoint's callback
     * writes to top_point_tv.
     */
    public TextView top_point_tv;
    public TextView top_point_detaild_tv, go_eran;

    public RelativeLayout top_title_bg;


    @Override
    public int setLayoutId() {
        return R.layout.activity_basepoint_shop_layout;
    }


    @Override
    public void initTitleViewFinish(ImageView backBtn, TextView titleTextView, LinearLayout rightLayout) {
        titleTextView.setText("积分商城");

        int id;
        // Role decides the title colour and which empty-state image is used.
        if (StringStatusUtils.isBoss()) {
            setTitleBg(Color.parseColor("#F1F5FC"));
            id = R.mipmap.v3_empy_boss_seach;
        } else {
            setTitleBg(Color.parseColor("#FCF1F1"));
            id = R.mipmap.v3_empy_seach;
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mV3BasePointShopAdapter = new V3BasePointShopAdapter(new ArrayList<PointShopItem>());
        mRecyclerView.setAdapter(mV3BasePointShopAdapter);
        mV3BasePointShopAdapter.openLoadAnimation();

        // Empty view with the role-specific image, built before the item listener and refresh
        // listener are attached.
        MyEmptyView myEmptyView = new MyEmptyView(this, mV3BasePointShopAdapter, id, "没有可以兑换得商品", null, null);
        mV3BasePointShopAdapter.setEmptyView(myEmptyView.getMainView());
        mV3BasePointShopAdapter.setOnItemClickListener(this);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mV3BasePointShopAdapter.bindToRecyclerView(mRecyclerView);


        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onDataRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                onDataLoadMore();

            }
        });
        // Header stays visible even when the list is empty.
        mV3BasePointShopAdapter.setHeaderAndEmpty(true);
        // Empty view starts hidden so it does not flash before the first data load.
        mV3BasePointShopAdapter.getEmptyView().setVisibility(View.GONE);
        // Header must exist before getMyPoint, whose callback writes the balance into
        // top_point_tv.
        addTopView();
        getMyPoint();
        onDataFinish();
    }

    private void addTopView() {
        // Header is inflated without a parent and handed to the adapter at the end of this method.
        View top1 = LayoutInflater.from(this).inflate(R.layout.base_point_shop_top_view, null);
        View bgview = top1.findViewById(R.id.bgview);
        top_title_bg = top1.findViewById(R.id.top_title_bg);
        top_point_detaild_tv = top1.findViewById(R.id.top_point_detaild_tv);
        top_point_tv = top1.findViewById(R.id.top_point_tv);
        go_eran = top1.findViewById(R.id.go_eran);
        // Role colours are applied only after top_title_bg, top_point_detaild_tv and go_eran are
        // found, since setBossPoint and setActorPoint use them.
        if (StringStatusUtils.isBoss()) {
            bgview.setBackgroundColor(Color.parseColor("#F1F5FC"));
            setBossPoint();
        } else {
            bgview.setBackgroundColor(Color.parseColor("#FCF1F1"));
            setActorPoint();
        }
        top1.findViewById(R.id.go_eran).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToEarnPotintPage();
            }
        });

        top_point_detaild_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPointDetaiks();
            }
        });


        top1.findViewById(R.id.top_point_detaild_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BasePointShopActivity.this, PointExchangeListActivity.class));
            }
        });
        mV3BasePointShopAdapter.addHeaderView(top1);

    }

    private void setActorPoint() {
        top_title_bg.setBackgroundResource(R.mipmap.v3_bg_point_actor);
        top_point_detaild_tv.setBackgroundResource(R.drawable.bg_allground_while_ffe7ea);
        top_point_detaild_tv.setTextColor(Color.parseColor("#FF4F64"));
        go_eran.setTextColor(Color.parseColor("#E95764"));
    }

    private void setBossPoint() {
        top_title_bg.setBackgroundResource(R.mipmap.v3_bg_point_boss);
        top_point_detaild_tv.setBackgroundResource(R.drawable.bg_allground_while_e7);
        top_point_detaild_tv.setTextColor(Color.parseColor("#2D69F8"));
        go_eran.setTextColor(Color.parseColor("#2D69F8"));
    }


    /**
     * Passes the balance as shown on screen, so it is the layout's text until the balance request
     * succeeds.
     */
    public void clickPointDetaiks() {
        Intent intent = new Intent(this, PointDetailsActivity.class);
        intent.putExtra("point", getPoint());
        startActivity(intent);
    }

    /**
     * Runs when go_eran is tapped; each subclass decides where it leads.
     */
    public abstract void GoToEarnPotintPage();

    /**
     * Returns the balance as the text in top_point_tv, not a number, so a failed request leaves
     * the layout's default.
     */
    public String getPoint() {
        return top_point_tv.getText().toString();
    }

    /**
     * 数据加载完成
     */
    public abstract void onDataFinish();

    /**
     * 刷新
     */
    public abstract void onDataRefresh();

    /**
     * 加载更多
     */
    public abstract void onDataLoadMore();

    /**
     * 我的积分
     */
    private void getMyPoint() {
        HttpRequest.getInstance().getCountService().accountPoint().enqueue(new MyCustomCallback<MyPointBean>() {
            @Override
            public void onSuccessful(HttpRusult result, MyPointBean data) {
                if (result != null) {
                    // Balance is turned into text before setPointText, which ignores empty input.
                    setPointText(data.point + "");
                }
            }
        });
    }

    public void setPointText(String point) {
        // Empty input leaves the current text unchanged, per MyTextUtis.isTextNotNull.
        if (MyTextUtis.isTextNotNull(point)) {
            top_point_tv.setText(point);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PointBuyObjectActivity.class);
        // Purchase screen gets only the goods id, taken from the adapter item at the clicked
        // position.
        intent.putExtra("point_goods_id", mV3BasePointShopAdapter.getItem(position).point_goods_id);
        startActivity(intent);
    }
}
