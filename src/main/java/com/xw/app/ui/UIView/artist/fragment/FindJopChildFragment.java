/*
 * Shows a paged, filterable list of job posts and opens a post's detail screen when a child view
 * of an item is tapped. Filters live in fields; setCity, setSlikkTab and pull-to-refresh all reach
 * clearListResh, which resets to page 1, empties the list and calls refreshList. refreshList asks
 * PostLimitUtils whether more posts may load for the current item count, and only then does
 * getnewPosts send the filters and page. Its reply adds items through initdata and replaces ent_id
 * and ent_ids for the next request. isNewPosts picks the order type and is kept in the arguments.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.PostionWorkItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.adapter.FindJopListAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.actorControl.BannerTitleChangBgUtils;
import com.xw.app.ui.UIcontrol.utils.looklimit.PostLimitUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SystemUpdateUtils;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class FindJopChildFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    public FindJopListAdapter mFindJopListAdapter;
    /**
     * These filter values go out with every request; fixPrams runs each through
     * MyTextUtis.fixPramsNotNull first, except city_code.
     */
    public String keywords = "";
    /**
     * ent_id and ent_ids are overwritten from every successful reply, so the next page sends back
     * what the server last returned.
     */
    public String ent_id = "";
    public String ent_ids = "";
    public String gender = "";
    public String date_type = "";
    public String director_type = "";
    public String cate_list = "";
    /**
     * Starts from the saved cityCode in setViewData and changes only through setCity.
     */
    public String city_code = "";
    /**
     * Page sent to the server, starting at 1; load-more increments it before requesting and
     * clearListResh sets it back to 1.
     */
    public int page_num = 1;
    public BannerTitleChangBgUtils mBannerTitleChangBgUtils;


    /**
     * Hiding the empty view here means it reappears only if page 1 comes back empty.
     */
    private void clearListResh() {
        page_num = 1;
        mFindJopListAdapter.setNewData(new ArrayList<PostionWorkItemBean>());
        mFindJopListAdapter.getEmptyView().setVisibility(View.GONE);
        refreshList();
    }

    private void fixPrams() {
        keywords = MyTextUtis.fixPramsNotNull(keywords);
        ent_id = MyTextUtis.fixPramsNotNull(ent_id);
        ent_ids = MyTextUtis.fixPramsNotNull(ent_ids);
        gender = MyTextUtis.fixPramsNotNull(gender);
        date_type = MyTextUtis.fixPramsNotNull(date_type);
        director_type = MyTextUtis.fixPramsNotNull(director_type);
        cate_list = MyTextUtis.fixPramsNotNull(cate_list);
    }


    /**
     * istoptime picks order_type: true sends "1", false sends "2"; refreshList passes isNewPosts
     * here.
     */
    private void getnewPosts(boolean istoptime) {
        fixPrams();
        HashMap<String, String> map = new HashMap<>();
        map.put("order_type", istoptime ? "1" : "2");
        map.put("keywords", keywords);
        map.put("ent_id", ent_id);
        map.put("ent_ids", ent_ids);
        map.put("page_num", "" + page_num);
        map.put("gender", gender);
        map.put("date_type", date_type);
        map.put("director_type", director_type);
        map.put("cate_list", cate_list);
        map.put("city_code", city_code);//城市编码
        HttpRequest.getInstance().getService().newPosts(map).enqueue(new MyCustomCallback<String>() {
            @Override

            public void onFail(String errorMessage) {
                ToastUtil.showShortToast(errorMessage + "");
                dismissError();
            }

            @Override
            public void onSuccessfulOtherCode(int code , HttpRusult msg) {
                ToastUtil.showShortToast(msg.message);
                dismissError();
                SystemUpdateUtils.checkCodeIsSystemUpdater(getActivity(),code);
            }


            @Override
            public void onSuccessful(HttpRusult item, String response1) {
                try {
                    // posts_list is read as a JSON string and parsed with Gson into beans; a
                    // missing ent_id or ent_ids becomes an empty string through optString.
                    JSONObject jsonObject = new JSONObject(response1);
                    String list = jsonObject.optString("posts_list");
                    ent_id = jsonObject.optString("ent_id", "");
                    ent_ids = jsonObject.optString("ent_ids", "");
                    showLog(list);
                    Type type = new TypeToken<List<PostionWorkItemBean>>() {
                    }.getType();
                    Gson g = new Gson();
                    List<PostionWorkItemBean> proList = g.fromJson(list, type);
                    initdata(proList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFindJopListAdapter = new FindJopListAdapter(getContext(), new ArrayList<PostionWorkItemBean>());
        mRecyclerView.setAdapter(mFindJopListAdapter);
        mFindJopListAdapter.openLoadAnimation();
        // The empty view carries an icon and a "no matching positions" message, and item child
        // clicks come back to onItemChildClick.
        MyEmptyView mMyEmptyView = new MyEmptyView(getContext(), mFindJopListAdapter, R.mipmap.error_not_key, "没有匹配到职位", null, null);
        mFindJopListAdapter.setEmptyView(mMyEmptyView.getMainView());
        mFindJopListAdapter.setOnItemChildClickListener(this);
        mFindJopListAdapter.bindToRecyclerView(mRecyclerView);
    }

    public boolean isNewPosts=false;
    /**
     * Leaves isNewPosts false; onCreate replaces it from the arguments when they exist.
     */
    public FindJopChildFragment() {
        isNewPosts=false;
    }
    public FindJopChildFragment(boolean isNewPosts) {
        this.isNewPosts = isNewPosts;
        Bundle args = new Bundle();
        args.putBoolean("isNewPosts", isNewPosts);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            isNewPosts = getArguments().getBoolean("isNewPosts");
        }
    }

    private void initdata(List<PostionWorkItemBean> mPostionWorkItemBeans) {
        // Returns early when the bound list layout is gone, so a late reply touches no views.
        if (refreshLookingList == null) {
            return;
        }
        refreshLookingList.finishRefresh();
        refreshLookingList.finishLoadMore();

        // A non-empty page is appended and load-more stays on; a null or empty page turns
        // load-more off and, only on page 1, shows the empty view, e.g. a filter with no matches.
        if (mPostionWorkItemBeans != null && mPostionWorkItemBeans.size() != 0) {
            mFindJopListAdapter.addData(mPostionWorkItemBeans);
            refreshLookingList.setEnableLoadMore(true);
        } else {
            refreshLookingList.setEnableLoadMore(false);
            showLog("数据加载完了:" + mFindJopListAdapter.getItemCount());
            if (page_num == 1) {
                mFindJopListAdapter.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.find_fragment_child_layout;
    }

    private void refreshList() {

        // mCount is how many posts are already shown; when PostLimitUtils refuses, no request is
        // sent and load-more is only finished and re-enabled.
        int mCount = mFindJopListAdapter.getItemCount();
        if (PostLimitUtils.isAllLookPostList(getActivity(), mCount)) {
            getnewPosts(isNewPosts);
        } else {
            refreshLookingList.finishLoadMore();
            refreshLookingList.setEnableLoadMore(true);
        }
    }


    @Override
    public void setViewData(View view) {
        // The saved city is restored before the first load, so the clearListResh call below
        // already filters by it.
        city_code = Hawk.get("cityCode", "");
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                refreshList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                clearListResh();
            }
        });
        // The adapter must exist before clearListResh, which empties it and reads its empty view.
        initListView();
        clearListResh();
        // Registered through a static setter on BannerTitleChangBgUtils; a tap scrolls the list
        // back to the top while it is still bound.
        BannerTitleChangBgUtils.setOnTabClickTitileCallBack(new BannerTitleChangBgUtils.OnTabClickTitile() {
            @Override
            public void onTabClick(BannerTitleChangBgUtils mBannerTitleChangBgUtils) {
                FindJopChildFragment.this.mBannerTitleChangBgUtils = mBannerTitleChangBgUtils;
                if (mRecyclerView != null) {
                    mRecyclerView.smoothScrollToPosition(0);

                }
                showLog("onDoubleClick:onTabClick-aristewewew");
            }
        });


    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item's posts_id goes to PostLimitUtils, and the detail screen opens only if
        // it allows that post.
        PostionWorkItemBean mPostionWorkItemBean = mFindJopListAdapter.getItem(position);
        int id = mPostionWorkItemBean.posts_id;
        if (PostLimitUtils.isAllLookPostDetails(id)) {
            Intent mIntent = new Intent(getContext(), PositionDetailActivity.class);
            mIntent.putExtra("posts_id", id);
            ContextCompat.startActivity(getContext(), mIntent, null);
        }
    }

    /**
     * Compares by prefix: a code longer than 4 characters gives its first 4, a shorter one falls
     * back to the fixed prefix "3101".
     */
    public void setCity(String city_code_, String cityName) {

        if (MyTextUtis.isTextNotNull(city_code_)) {

            String cityPrefix;
            if (city_code_.length() > 4) {

                cityPrefix = city_code_.substring(0, 4);
                showLog("city:quq--" + cityPrefix);

            } else {
                cityPrefix = "3101";
            }
            // If the current code already contains the prefix nothing changes; e.g. current
            // "440300" and new "440305" give prefix "4403", which is found, so no reload, while
            // new "450100" gives "4501", not found, so the city is saved and the list reloads.
            if (this.city_code.indexOf(cityPrefix) < 0) {

                Hawk.put("cityCode", city_code_);
                Hawk.put("cityName", cityName);
                this.city_code = city_code_;
                refreshLookingList.autoRefresh();


            }
        } else {
            // With no code given, the city filter is cleared, saved as cleared, and the list is
            // always reloaded.
            Hawk.put("cityCode", "");
            Hawk.put("cityName", cityName);
            this.city_code = "";
            refreshLookingList.autoRefresh();
        }


    }

    /**
     * Replaces the four filters as given and reloads through autoRefresh, which triggers the
     * refresh listener and so clearListResh and page 1.
     */
    public void setSlikkTab(String gender, String date_type, String director_type, String cate_list) {
        this.gender = gender;
        this.date_type = date_type;
        this.director_type = director_type;
        this.cate_list = cate_list;
        refreshLookingList.autoRefresh();

    }
}
