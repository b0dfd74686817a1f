/*
 * Shows a paged list of actors fetched from getV2ActorList with the filters held in its fields.
 * Pull-to-refresh asks for page 1 and replaces the rows, while load-more asks for the next page
 * and appends. The parent pushes new filters through onSetTags or setCity_code, and both trigger a
 * refresh. Tapping a row must pass a viewing check in V3BossLimitControl before the actor details
 * screen opens. A title-tab callback scrolls the list to the top and, once the list gets there,
 * asks the banner helper to move to the top as well.
 */
package com.xw.app.ui.UIView.boss.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.icheny.transition.CyTransition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ActorItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.CityModel;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.LookingListAdapter;
import com.xw.app.ui.UIcontrol.actorControl.BannerTitleChangBgUtils;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3BossLimitControl;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DoubleClickUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SystemUpdateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookingListFragment extends BaseFragment {


    @BindView(R.id.rv_looking_list)
    public RecyclerView rvLookingList;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    public LookingListAdapter mAdapter;
    /**
     * Pages start at 1. The value is reset to 1 on refresh and raised when a load-more succeeds.
     */
    public int page_num = 1;
    public String posts_id;
    /**
     * Filter fields sent as they are on every request; the empty string is their unset value.
     */
    public String city_code = "";
    public String gender = "";
    public String age_min = "";
    public String age_max = "";
    public String height_min = "";
    public String height_max = "";
    public String skill_tag = "";
    /**
     * Set by the tab callback; isClickMoveList marks a scroll to the top started by that callback,
     * so the scroll listener calls moveTop only for it and only once.
     */
    public BannerTitleChangBgUtils mBannerTitleChangBgUtils;
    public boolean isClickMoveList = false;

    public LookingListFragment() {
    }

    /**
     * Builds the request from the current fields and sends every filter even when it is empty.
     * requestPage freezes the page being asked for. After load-more raises page_num from 1 to 2
     * and lowers it back, a successful reply sets it to 2. A reply that never reaches onSuccessful
     * leaves it at 1, so the next load-more asks for page 2 again.
     */
    private void getActorList(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("posts_id", posts_id);
        params.put("city_code", city_code);
        params.put("gender", gender);
        params.put("age_min", age_min);
        params.put("age_max", age_max);
        params.put("height_min", height_min);
        params.put("height_max", height_max);
        params.put("skill_tag", skill_tag);

        params.put("page_num", page_num);
        final int requestPage = page_num;
        HttpRequest.getInstance().getService().getV2ActorList(params).enqueue(new MyCustomCallback<List<ActorItemBean>>(refreshLookingList, "list") {
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult body) {
                super.onSuccessfulOtherCode(code, body);
                // A non-success code is handed to SystemUpdateUtils after the base handling.
                SystemUpdateUtils.checkCodeIsSystemUpdater(getActivity(), code);
            }

            @Override
            public void onSuccessful(HttpRusult data, List<ActorItemBean> list) {
                page_num = requestPage;
                // A refresh replaces the rows and a load-more appends them. An empty or null reply
                // clears the list and shows the empty view only when it answers page 1; an empty
                // later page leaves the shown rows as they are.
                if (null != list && list.size() > 0) {
                    if (isRefresh) mAdapter.setNewData(list);
                    else mAdapter.addData(list);
                } else {
                    if (page_num == 1) {
                        mAdapter.setNewData(new ArrayList<ActorItemBean>());
                        mAdapter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }


    /**
     * The city goes into both the constructor and the arguments. setViewData prefers the argument
     * value, so the arguments decide the code used after a recreation through the no-argument
     * constructor.
     */
    public static LookingListFragment newInstance(String city) {
        LookingListFragment fragment = new LookingListFragment(city);
        Bundle bundle = new Bundle();
        bundle.putString("posts_id", "");
        bundle.putString("city_code", city);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_looking_list;
    }


    public LookingListFragment(String city) {
        this.city_code = city;
    }

    /**
     * Parameters come in height-then-age order but are stored into the age and height fields by
     * name, so callers must keep that order. autoRefresh runs onRefresh, which resets to page 1
     * and reloads with the new filters.
     */
    public void onSetTags(String sex, String minHeight, String maxHeight, String minAge, String maxAge, String tags) {
        gender = sex;
        age_min = minAge;
        age_max = maxAge;
        height_min = minHeight;
        height_max = maxHeight;
        skill_tag = tags;
        refreshLookingList.autoRefresh();
    }

    /**
     * Also writes the code into the arguments, so setViewData reads the latest city rather than
     * the one given at creation.
     */
    public void setCity_code(String code) {
        city_code = code;
        if (getArguments() != null) getArguments().putString("city_code", code);
        refreshLookingList.autoRefresh();
    }

    @Override
    public void setViewData(View rootView) {
        // The arguments override the constructor value only when they contain city_code.
        if (getArguments() != null) posts_id = getArguments().getString("posts_id");
        if (getArguments() != null && getArguments().containsKey("city_code")) city_code = getArguments().getString("city_code");
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging needs a login; finishLoadMore stops the load indicator because no request
                // is made.
                if (!UserInfoModel.getInstance().isLogin()) {
                    UserInfoModel.getInstance().loginDialog(getActivity());
                    refreshLookingList.finishLoadMore();
                    return;
                }
                page_num++;
                getActorList(false);
                // The next page is kept only once its request succeeds.
                page_num--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so a refresh always starts from the first page.
                page_num = 1;
                getActorList(true);
            }
        });
        // The adapter starts empty; its empty view is hidden below and shown only when a page-1
        // reply comes back empty.
        mAdapter = new LookingListAdapter(R.layout.item_looking_list, new ArrayList<ActorItemBean>());
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // A second tap that comes too fast shows a toast and does nothing else.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    ToastUtil.showLongToast(DoubleClickUtils.clickShowText);
                    return;
                }
                final String uid = mAdapter.getItem(position).getUid();
                // uid must be a numeric string, since Integer.parseInt throws otherwise, and the
                // host activity must be a BaseActivity for the cast. The details screen opens only
                // if the check calls onAllowLook.
                V3BossLimitControl.checkLookActor((BaseActivity) getActivity(), Integer.parseInt(uid), new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int count) {
                        String cityStr = CityModel.getInstance().getCityNamesFromCodeobject(mAdapter.getItem(position).getWork_city());
                        // Gender 0 maps to the unrestricted label, 1 to male and any other value
                        // to female. For gender 1, age 25 and a resolved city name C, info is "男 |
                        // 25岁  | C"; without a city name it ends after "岁 ".
                        String gender = mAdapter.getItem(position).getGender() == 0 ? "不限" : ((1 == mAdapter.getItem(position).getGender()) ? "男" : "女");
                        String info = String.format("%s | %d岁 ", gender, mAdapter.getItem(position).getAge());
                        if (MyTextUtis.isTextNotNull(cityStr)) {
                            info += " | " + cityStr;
                        }
                        // These views are looked up inside the tapped row and handed with the
                        // intent to CyTransition.startActivity.
                        RoundedImageView mRoundedImageView = v.findViewById(R.id.iv_looking_list_logo);
                        TextView mTextView = v.findViewById(R.id.tv_looking_list_name);
                        TextView mInfoTextView = v.findViewById(R.id.tv_looking_info);
                        Intent intent = new Intent(getContext(), V3ActorDetailsActivity.class);
                        intent.putExtra("uid", uid);
                        intent.putExtra("name", mAdapter.getItem(position).getNick_name());
                        intent.putExtra("iconurl", mAdapter.getItem(position).getCover_image());
                        intent.putExtra("actorinfo", info);
                        View[] views = {mRoundedImageView, mTextView, mInfoTextView};
                        CyTransition.startActivity(intent, getActivity(), views);
                    }
                });
            }
        });
        rvLookingList.setLayoutManager(new LinearLayoutManager(getContext()));
        MyEmptyView mMyEmptyView = new MyEmptyView(getContext(), mAdapter, R.mipmap.error_not_key, "没有匹配到艺人", null, null);
        mAdapter.setEmptyView(mMyEmptyView.getMainView());
        mAdapter.bindToRecyclerView(rvLookingList);
        rvLookingList.setAdapter(mAdapter);
        mAdapter.getEmptyView().setVisibility(View.GONE);

        //点击title复位
        BannerTitleChangBgUtils.setOnTabClickTitileCallBack(new BannerTitleChangBgUtils.OnTabClickTitile() {
            @Override
            public void onTabClick(BannerTitleChangBgUtils bannerTitleChangBgUtils) {
                showLog("onDoubleClick:onTabClick--boss");
                isClickMoveList = true;
                rvLookingList.smoothScrollToPosition(0);
                mBannerTitleChangBgUtils = bannerTitleChangBgUtils;
            }
        });
        rvLookingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        showLog("onDoubleClick:dy" + dy + ",firstPosition=" + firstPosition);
                        // Only an upward scroll that reaches row 0 while the flag is set calls
                        // moveTop, and clearing the flag limits it to one call; a manual scroll to
                        // the top does nothing.
                        if (dy < 0) {
                            if (firstPosition == 0) {
                                if (isClickMoveList) {
                                    isClickMoveList = false;
                                    if (mBannerTitleChangBgUtils != null)
                                        mBannerTitleChangBgUtils.moveTop();
                                }
                            }
                        }
                    }
                }

            }
        });

        // Initial load of page 1, once the listeners and the adapter are in place.
        getActorList(true);
    }


}
