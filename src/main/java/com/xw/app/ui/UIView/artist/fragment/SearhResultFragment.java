/*
 * Searches job posts by keyword and shows them in a paged, pull-to-refresh list, with an optional
 * header card for a matching company. setViewData builds the list and sends the first request.
 * Pull-to-refresh and setDataKeyWord reset paging and the company cursors before requesting again,
 * while load-more only advances page_num. Each response appends posts to the adapter and stores
 * ent_id and ent_ids, which are sent back with the next page. A sequence counter lets only the
 * latest request touch the UI, and failed requests step page_num back so the same page is asked
 * for again.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CompanyInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.PostionWorkItemBean;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3CompanyDetailsActivity;
import com.xw.app.ui.UIView.artist.adapter.FindJopListAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.utils.looklimit.PostLimitUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class SearhResultFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.itemviewshow)
    public ShadowContainer companyView;
    @BindView(R.id.heardicon)
    public RoundedImageView companyLogo;
    @BindView(R.id.companyname)
    public TextView companyName;
    @BindView(R.id.project)
    public TextView compantProject;
    @BindView(R.id.zw)
    public TextView company_zw;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    public FindJopListAdapter mFindJopListAdapter;
    /**
     * Company info from the latest response; it is null when the response carries no ent_info, and
     * then the header card is hidden.
     */
    public CompanyInfoBean mCompanyInfoBean;
    /**
     * Counts the requests sent. Each callback compares its captured number to this one and ignores
     * itself if a newer request has started.
     */
    private int requestSeq = 0;

    /**
     * 搜索关键词
     */
    public String keywords = "";
    /**
     * 公司ID
     */
    public String ent_id = "";
    /**
     * 公司ID集合
     * 翻页时返回的数据。
     */
    public String ent_ids = "";
    /**
     * 页码
     */
    public int page_num = 1;
    /**
     * 性别要求
     */
    public String gender = "";
    /**
     * 时间类型
     */
    public String date_type = "";
    /**
     * 导演类型
     */
    public String director_type = "";
    /**
     * 岗位细分id
     */
    public String cate_list = "";
    /**
     * 地区
     * 城市代码
     */
    public String city_code = "";
    /**
     * keywords is the query for the first request; setDataKeyWord replaces it later.
     */
    public SearhResultFragment(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Runs every string filter through fixPramsNotNull right before a request is built, so each
     * value put in the request map has passed through it.
     */
    private void fixPrams() {
        keywords = MyTextUtis.fixPramsNotNull(keywords);
        ent_id = MyTextUtis.fixPramsNotNull(ent_id);
        ent_ids = MyTextUtis.fixPramsNotNull(ent_ids);
        gender = MyTextUtis.fixPramsNotNull(gender);
        date_type = MyTextUtis.fixPramsNotNull(date_type);
        director_type = MyTextUtis.fixPramsNotNull(director_type);
        cate_list = MyTextUtis.fixPramsNotNull(cate_list);
        city_code = MyTextUtis.fixPramsNotNull(city_code);
    }

    private void getRecommendPosts() {
        fixPrams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_type", "1");
        map.put("keywords", keywords);
        map.put("ent_id", ent_id);
        map.put("ent_ids", ent_ids);
        map.put("page_num", page_num + "");
        map.put("gender", gender);
        map.put("date_type", date_type);
        map.put("cate_list", cate_list);
        map.put("city_code", city_code);
        // Pre-increment gives this request a fresh number. For example, if request 1 is still
        // pending when setDataKeyWord sends request 2, request 1's callback sees 1 != 2 and
        // returns without touching the list or page_num.
        final int seq = ++requestSeq;
        HttpRequest.getInstance().getService().newPosts(map).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                showLog(t.toString());
                dismissLoading();
                refreshLookingList.finishRefresh();
                refreshLookingList.finishLoadMore();
                // Load-more raised page_num before the call, so a failed page is stepped back. For
                // example, a failed page 3 leaves page_num at 2, and the next load-more asks for 3
                // again; page 1 is never decremented.
                if (page_num > 1) {
                    page_num--;
                }

            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissLoading();
                refreshLookingList.finishRefresh();
                refreshLookingList.finishLoadMore();
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        JSONObject mJSONObject = jsonObject.getJSONObject("data");
                        String string = mJSONObject.optString("posts_list");
                        // The server's ent_id and ent_ids replace the local ones and are sent with
                        // the next page; optString yields an empty string when a key is absent.
                        ent_id = mJSONObject.optString("ent_id", "");
                        ent_ids = mJSONObject.optString("ent_ids", "");
                        showLog(string);
                        Type type = new TypeToken<List<PostionWorkItemBean>>() {
                        }.getType();
                        List<PostionWorkItemBean> postionWorkItemBeans = new Gson().fromJson(string, type);
                        // A missing ent_info gives an empty string, which Gson turns into null,
                        // leaving mCompanyInfoBean null. Otherwise its ent_id overrides the one
                        // read above.
                        mCompanyInfoBean = new Gson().fromJson(mJSONObject.optString("ent_info", ""), CompanyInfoBean.class);
                        if (mCompanyInfoBean != null) {
                            ent_id = mCompanyInfoBean.ent_id+"";
                        }
                        initdata(postionWorkItemBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed body is handled like a failed request and rolls the page
                        // back.
                        if (page_num > 1) {
                            page_num--;
                        }
                    }
                } else {
                    // Non-200 responses show the HTTP status message and roll the page back the
                    // same way.
                    ToastUtil.showLongToast(response.message());
                    if (page_num > 1) {
                        page_num--;
                    }
                }

            }
        });
    }

    private void initListView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter starts empty, so the empty view is what the user sees until a response adds
        // rows.
        mFindJopListAdapter = new FindJopListAdapter(getActivity(), new ArrayList<PostionWorkItemBean>());
        MyEmptyView mMyEmptyView = new MyEmptyView(getContext(),mFindJopListAdapter, R.mipmap.v3_empy_seach, "找不到你想要的，换个词试试吧", null, null);
        mFindJopListAdapter.setEmptyView(mMyEmptyView.getMainView());
        mRecyclerView.setAdapter(mFindJopListAdapter);
        mFindJopListAdapter.setOnItemChildClickListener(this);
        mFindJopListAdapter.setEnableLoadMore(true);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page_num is raised before the request, and the callbacks undo it if the page
                // cannot be loaded.
                page_num++;
                getRecommendPosts();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing the rows and the ent_id/ent_ids cursors starts again from a fresh first
                // page; this is needed because initdata only appends.
                mFindJopListAdapter.setNewData(new ArrayList<PostionWorkItemBean>());
                page_num = 1;
                ent_id = "";
                ent_ids = "";
                getRecommendPosts();
            }
        });
    }

    private void initdata(List<PostionWorkItemBean> postionWorkItemBeans) {
        showLog("initdata");
        // The header card shows only when company info with a non-null name came back. Otherwise
        // it is hidden, so a previous company does not linger.
        if(mCompanyInfoBean==null||mCompanyInfoBean.ent_name==null){
            companyView.setVisibility(View.GONE);
        }else {
            companyView.setVisibility(View.VISIBLE);
            ImageShowUtils.getInstance().showRoundImageview(getActivity(),mCompanyInfoBean.logo,companyLogo);
            companyName.setText(mCompanyInfoBean.ent_name);
            // The click handler reads mCompanyInfoBean at click time, so it opens the company from
            // the latest response, which may differ from the one shown when the listener was set.
            companyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),V3CompanyDetailsActivity.class);
                    intent.putExtra("ent_id",mCompanyInfoBean.ent_id);
                    startActivity(intent);
                }
            });
        }
        // Rows are appended, so every path that starts over clears the adapter first.
        refreshLookingList.setEnableLoadMore(true);
        mFindJopListAdapter.addData(postionWorkItemBeans);
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PostionWorkItemBean mPostionWorkItemBean = mFindJopListAdapter.getItem(position);
        int posts_id = mPostionWorkItemBean.posts_id;
        // The detail screen opens only when PostLimitUtils allows it for this post id; otherwise
        // the click does nothing here.
        if (PostLimitUtils.isAllLookPostDetails(posts_id)) {
            Intent intent = new Intent(getContext(), PositionDetailActivity.class);
            intent.putExtra("posts_id", posts_id);
            startActivity(intent);
        }
    }

    @Override
    public void setViewData(View rootView) {
        // The adapter must exist before the first request, because the response callback appends
        // to it.
        initListView();
        getRecommendPosts();
    }

    /**
     * Needs setViewData to have run first, since it clears the adapter directly. Resets paging and
     * cursors the same way as pull-to-refresh, but with a new query.
     */
    public void setDataKeyWord(String keywords) {
        mFindJopListAdapter.setNewData(new ArrayList<PostionWorkItemBean>());
        this.keywords = keywords;
        page_num = 1;
        ent_id = "";
        ent_ids = "";
        getRecommendPosts();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_searh_result;
    }
}
