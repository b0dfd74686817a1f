/*
 * Shows a paged list of projects filtered by city, with a title-bar action to pick another city.
 * The title callback builds the list and its refresh listeners, then reads the stored city from
 * Hawk and requests page 1. Refresh, load-more and a city returned from the picker all go through
 * getData, which sends page_num, city_code and a fixed page size of 10. The success callback
 * replaces the list for page 1 and appends for later pages, so page_num and city_code are shared
 * state that each request reads at the moment it is sent. Tapping a row passes the project id
 * through an access check before opening the detail screen.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.adapter.v3.V3ProjectAdpter;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DoubleClickUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//根据地址查询项目
public class LocationProjectActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    /**
     * Created in initViewData; getData and onItemClick both dereference it, so initViewData must
     * run before any load.
     */
    public V3ProjectAdpter mV3ProjectAdpter;
    public TextView location_text;
    /**
     * Starts empty until initLocation reads the stored code; when nothing is stored, the same
     * empty default is sent with the request.
     */
    public String city_code = "";
    /**
     * The 1-based page last set by a successful response; load-more raises it only while getData
     * is being called (see onLoadMore).
     */
    public int page_num = 1;

    @Override
    public int setLayoutId() {
        return R.layout.find_fragment_child_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView topImage, TextView titleTv, LinearLayout linearLayout) {
        location_text = titleTv;
        setRightTv(linearLayout);
        // initViewData must come first, because initLocation calls getData, which touches the
        // adapter's empty view.
        initViewData();
        initLocation();
    }

    private void setRightTv(LinearLayout linearLayout) {
        //更改城市
        TextView mTextView = getRightTextView("更改城市", linearLayout);
        mTextView.setTextSize(15f);
        mTextView.setTextColor(Color.parseColor("#666666"));

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改城市
                Intent mIntent = new Intent(LocationProjectActivity.this, ChooseCityActivity.class);
                // 104 is the request code that onActivityResult checks before reading the chosen
                // city.
                startActivityForResult(mIntent, 104);
            }
        });
    }

    //初始化定位，没有就初始化这个
    private void initLocation() {
        // Falls back to the label 全国 and an empty code when nothing was saved; onActivityResult
        // writes both keys when a city is picked.
        String mLocation = Hawk.get("cityName", "全国");
        city_code = Hawk.get("city_code", "");
        location_text.setText(mLocation);
        // Resets to the first page so the next success replaces the list instead of appending to
        // the previous city's rows.
        page_num = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> mStringMap = new HashMap<>();
        // Snapshot of the page this request asks for. onLoadMore decrements page_num right after
        // this call returns, so the callback restores the value from here rather than reading the
        // field. Example: at page 2, load-more sends 3, page_num drops back to 2, and only a
        // successful reply sets it to 3.
        final int requestPage = page_num;
        mStringMap.put("page_num", page_num);
        mStringMap.put("city_code", city_code);
        mStringMap.put("page_size", 10);
        // Hidden while a request is in flight; only an empty page-1 reply makes it visible again.
        mV3ProjectAdpter.getEmptyView().setVisibility(View.GONE);
        HttpRequest.getInstance().getV3Serves()
                .searchProject(mStringMap)
                .enqueue(new MyCustomCallback<List<V3ProjectItem>>(refreshLookingList, "list") {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, List<V3ProjectItem> v3ProjectItems) {
                        page_num = requestPage;
                        // A null or empty result clears the list only for page 1; on later pages
                        // the shown rows are kept, though page_num has already been set to the
                        // requested page.
                        if (v3ProjectItems == null || v3ProjectItems.size() <= 0) {
                            if (page_num == 1) {
                                mV3ProjectAdpter.setNewData(new ArrayList<>());
                                mV3ProjectAdpter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Page 1 (refresh or new city) replaces the whole list; any later page
                            // is appended after the existing rows.
                            if (page_num == 1) {
                                mV3ProjectAdpter.setNewData(v3ProjectItems);
                            } else {
                                mV3ProjectAdpter.addData(v3ProjectItems);
                            }
                        }
                    }
                });

    }

    public void initViewData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mV3ProjectAdpter = new V3ProjectAdpter(new ArrayList<>());
        mRecyclerView.setAdapter(mV3ProjectAdpter);
        mV3ProjectAdpter.openLoadAnimation();
        // The empty view is attached once here; getData only toggles its visibility.
        mV3ProjectAdpter.setEmptyView(new MyEmptyView(LocationProjectActivity.this, mV3ProjectAdpter, R.mipmap.error_not_key, "没有找到项目", null, null).getMainView());
        mV3ProjectAdpter.setOnItemClickListener(this);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mV3ProjectAdpter.bindToRecyclerView(mRecyclerView);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised only so getData captures the next page number; the request is
                // asynchronous and returns before the reply arrives.
                page_num++;
                getData();
                // The next page is kept only once its request succeeds.
                page_num--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 for the current city_code.
                page_num = 1;
                getData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the request started in setRightTv is handled; any other
        // result leaves the city unchanged.
        if (resultCode == RESULT_OK && requestCode == 104) {
            //城市页面返回
            String mCode = data.getStringExtra("city_code");
            String mCity = data.getStringExtra("city");
            Hawk.put("cityName", mCity);
            Hawk.put("city_code", mCode);
            // Reuses the start-up path, which rereads the keys just stored and reloads page 1.
            initLocation();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A second tap inside the double-click window shows a hint and is ignored.
        if (DoubleClickUtils.isFastDoubleClick()) {
            ToastUtil.showLongToast(DoubleClickUtils.clickShowText);
            return;
        }

        // The detail screen opens only from onAllowLook, using the id that callback supplies
        // rather than the tapped item's field.
        ProjectClickLimitControl.isActorAllowLookProject(LocationProjectActivity.this, mV3ProjectAdpter.getItem(position).project_id, new AllowLookCallBack() {
            @Override
            public void onAllowLook(int project_id) {
                Intent intent = new Intent(LocationProjectActivity.this, V3ArtorProjectDetails.class);
                intent.putExtra("project_id", project_id);
                startActivity(intent);
            }
        });
    }
}
