/*
 * Shows a paged list of companies that match a search keyword, and tapping one opens
 * V3CompanyDetailsActivity with its ent_id. setViewData builds the list and loads page 1,
 * load-more asks for the following page, and setKetWordStr starts again at page 1. Each reply
 * carries the keyword and page it was sent for. A reply for an old keyword is dropped, and
 * page_num moves forward only when a page arrives.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.CompanyInfoV2Bean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3CompanyDetailsActivity;
import com.xw.app.ui.UIView.artist.adapter.v3.V3SeachCompanyAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class V3SeachCompanyFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{
    public String ketWordStr="";
    /**
     * The last page that loaded. Load-more asks for one past it.
     */
    public int page_num=1;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public V3SeachCompanyAdapter mV3SeachCompanyAdapter;

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    public V3SeachCompanyFragment(){}

    public V3SeachCompanyFragment(String ketWordStr){
        this.ketWordStr=ketWordStr;
    }

    @Override
    public int setLayoutId() {
        // This layout is different from the one the other search fragments use, but it must still
        // contain recyclerview and refresh_looking_list, which the binding requires.
        return R.layout.find_fragment_child_layout;
    }

    @Override
    public void setViewData(View rooView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mV3SeachCompanyAdapter=new V3SeachCompanyAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mV3SeachCompanyAdapter);
        mV3SeachCompanyAdapter.openLoadAnimation();
        mV3SeachCompanyAdapter.setEmptyView(new MyEmptyView(getContext(),mV3SeachCompanyAdapter, R.mipmap.error_not_key,"没有找到相关企业",null,null).getMainView());
        mV3SeachCompanyAdapter.setOnItemClickListener(this);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mV3SeachCompanyAdapter.bindToRecyclerView(mRecyclerView);
        refreshLookingList.setEnableRefresh(false);
        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                // The bumped value is used only by the request built inside getData. Restoring it
                // right after means a failed request leaves the page unchanged. Example: with
                // page_num 2, the call asks for page 3, and page_num stays 2 until page 3 arrives.
                page_num++;
                getData();
                page_num--;
            }
        });
        getData();
    }

    private void getData(){
        // These values are copied when the request is sent, so the reply can be checked against
        // later keyword changes and committed to the right page.
        final int requestPage=page_num;
        final String requestKeyword=ketWordStr;
        Map<String,Object> map=new HashMap<>();
        map.put("keywords",requestKeyword);
        map.put("page_num",requestPage);
        map.put("page_size",10);
        HttpRequest.getInstance().getV3Serves().searchCompany(map).enqueue(new MyCustomCallback<List<CompanyInfoV2Bean>>(refreshLookingList,"list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<CompanyInfoV2Bean> data) {
                // Replies use the adapter and list directly, so setViewData must have run before
                // any reply arrives.
                if (data == null){
                    return;
                }
                // If the keyword was replaced while this request was in flight, the reply is
                // discarded and neither the rows nor page_num change.
                if (!TextUtils.equals(requestKeyword, ketWordStr)){
                    return;
                }
                if(requestPage==1){
                    mV3SeachCompanyAdapter.setNewData(data);
                }else{
                    mV3SeachCompanyAdapter.addData(data);
                }
                page_num=requestPage;
                // Only a first page returns the list to its first row; appended pages keep the
                // position.
                if(requestPage==1){
                    mRecyclerView.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(getActivity(), V3CompanyDetailsActivity.class);
        // Only ent_id is passed, and no access check runs before the company details open.
        intent.putExtra("ent_id", mV3SeachCompanyAdapter.getItem(position).ent_id);
        startActivity(intent);
    }

    /**
     * Starts a new search: page 1 again, and the reply replaces the rows and scrolls to the top.
     */
    public void setKetWordStr(String ketWordStr) {
        this.ketWordStr = ketWordStr;
        page_num=1;
        getData();
    }
}
