/*
 * Shows a paged search of urgent job postings for a keyword, with a list of recommended postings
 * added as a footer below the results. setViewData builds the list, adds the footer (which starts
 * the recommendation request) and asks for page 1. Load-more at the bottom asks for the next page,
 * and setKetWordStr starts again at page 1 for a new keyword. Each reply is checked against the
 * keyword it was sent with, and page_num moves forward only after a page has arrived. Tapping a
 * posting opens PositionDetailActivity: at once for urgent postings, and otherwise only after the
 * project access check calls back.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.V3UrgentPostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.adapter.v3.V3UrgentPostionAdapter;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class V3SeachActorUrgentPostionFagment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    /**
     * The keyword the shown results belong to. A reply sent with a different keyword is ignored.
     * With the no-argument constructor it stays empty until setKetWordStr is called.
     */
    public String ketWordStr="";
    /**
     * The last page that loaded, starting at 1. Load-more asks for one past it, and only a reply
     * overwrites it.
     */
    public int page_num=1;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public V3UrgentPostionAdapter mV3UrgentPostionAdapter;

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    public V3SeachActorUrgentPostionFagment (){}

    /**
     * The keyword lives only in this field. When Android re-creates the fragment through the
     * no-argument constructor, the keyword starts empty.
     */
    public V3SeachActorUrgentPostionFagment (String ketWordStr){
        this.ketWordStr=ketWordStr;
    }

    @Override
    public int setLayoutId() {
        return R.layout.seach_fragment_child_layout;
    }

    @Override
    public void setViewData(View rooView) {
        // The bound views are already set when this runs. The adapter is built and given its empty
        // view and click handler before bindToRecyclerView, and the footer is added before the
        // first request.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mV3UrgentPostionAdapter=new V3UrgentPostionAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mV3UrgentPostionAdapter);
        mV3UrgentPostionAdapter.openLoadAnimation();
        mV3UrgentPostionAdapter.setEmptyView(new MyEmptyView(getContext(),mV3UrgentPostionAdapter, R.mipmap.error_not_key,"没有急招职位",null,null).getMainView());
        mV3UrgentPostionAdapter.setOnItemClickListener(this);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mV3UrgentPostionAdapter.bindToRecyclerView(mRecyclerView);
        // Pull-to-refresh is off, so after the first load only load-more at the bottom sends
        // requests.
        refreshLookingList.setEnableRefresh(false);
        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                // The page is advanced for the request, so with page_size 10 the second call
                // asks for page 2, which is rows 11–20. It is kept only once that page arrives.
                page_num++;
                getData();
                page_num--;
            }
        });
        // This must come after the adapter is created, because addFootView calls addFooterView on
        // it.
        addFootView();
        getData();
    }

    public V3UrgentPostionAdapter mV3TJUrgentPostionAdapter;
    /**
     * Inflates a layout that holds its own RecyclerView and adapter, attaches it as the footer of
     * the main adapter so it scrolls below the results, and requests its data.
     */
    private void addFootView(){
        View v = LayoutInflater.from(getContext()).inflate(R.layout.seach_tuijian_child_layout, null);
        RecyclerView mRecycelerView=v.findViewById(R.id.tj_recycelerview);
        mV3TJUrgentPostionAdapter=new V3UrgentPostionAdapter(new ArrayList<>());
        mRecycelerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycelerView.setAdapter(mV3TJUrgentPostionAdapter);
        mV3TJUrgentPostionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id=mV3TJUrgentPostionAdapter.getItem(position).posts_id;
                // An is_urgent value of 1 opens the details at once. Any other value goes through
                // the access check, and the screen starts only inside onAllowLook.
                if(mV3TJUrgentPostionAdapter.getItem(position).is_urgent==1){
                    Intent intent=new Intent(getContext(), PositionDetailActivity.class);
                    intent.putExtra("posts_id",id);
                    ContextCompat.startActivity(getContext(),intent,null);
                }else{
                    // The host activity must be a BaseActivity, or this cast throws
                    // ClassCastException.
                    ProjectClickLimitControl.isActorAllowLookProject(((BaseActivity)getActivity()),mV3TJUrgentPostionAdapter.getItem(position).project_id,new AllowLookCallBack() {
                        @Override
                        public void onAllowLook(int project_id) {
                            Intent intent=new Intent(getContext(), PositionDetailActivity.class);
                            intent.putExtra("posts_id",id);
                            ContextCompat.startActivity(getContext(),intent,null);
                        }
                    });
                }
            }
        });
        mV3UrgentPostionAdapter.addFooterView(v);
        getRecommend();
    }

    private void getData(){
        // The keyword and page are copied now because both fields can change before the reply
        // arrives: load-more restores page_num, and setKetWordStr replaces the keyword.
        final int requestPage=page_num;
        final String requestKeyword=ketWordStr;
        Map<String,Object> map=new HashMap<>();
        map.put("keywords",requestKeyword);
        map.put("page_num",requestPage);
        map.put("page_size",10);
        HttpRequest.getInstance().getV3Serves().searchPosts(map).enqueue(new MyCustomCallback<List<V3UrgentPostionItemBean>>(refreshLookingList,"list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<V3UrgentPostionItemBean> data) {
                // The adapter check skips a reply that arrives before setViewData has built the
                // adapter.
                if (data == null || mV3UrgentPostionAdapter == null){
                    return;
                }
                // Example: page 3 of "A" is in flight, then setKetWordStr("B") resets to page 1.
                // The "A" reply fails this test and is dropped, so it is never appended to the "B"
                // results.
                if (!TextUtils.equals(requestKeyword, ketWordStr)){
                    return;
                }
                // Page 1 replaces the rows (a new keyword or the first load). Later pages are
                // appended after the existing rows.
                if(requestPage==1){
                    mV3UrgentPostionAdapter.setNewData(data);
                }else{
                    mV3UrgentPostionAdapter.addData(data);
                }
                // The page is committed only on success. If a page-2 request fails, page_num stays
                // at 1 and the next load-more asks for page 2 again.
                page_num=requestPage;
            }
        });
    }

    private void getRecommend(){
        HttpRequest.getInstance().getV3Serves().searchRecommendPosts().enqueue(new MyCustomCallback<List<V3UrgentPostionItemBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<V3UrgentPostionItemBean> data) {
                // The binding's unbind sets mRecyclerView to null, so a reply that arrives after
                // that is skipped.
                if (data == null || mRecyclerView == null){
                    return;
                }
                mV3TJUrgentPostionAdapter.setNewData(data);
                // The footer grows when the recommendations arrive, and scrolling to 0 keeps the
                // list at its top.
                mRecyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Search results follow the same open rule as taps in the footer list.
        int id=mV3UrgentPostionAdapter.getItem(position).posts_id;
        if(mV3UrgentPostionAdapter.getItem(position).is_urgent==1){
            Intent intent=new Intent(getContext(), PositionDetailActivity.class);
            intent.putExtra("posts_id",id);
            ContextCompat.startActivity(getContext(),intent,null);
        }else{
            ProjectClickLimitControl.isActorAllowLookProject(((BaseActivity)getActivity()),mV3UrgentPostionAdapter.getItem(position).project_id,new AllowLookCallBack() {
                @Override
                public void onAllowLook(int project_id) {
                    Intent intent=new Intent(getContext(), PositionDetailActivity.class);
                    intent.putExtra("posts_id",id);
                    ContextCompat.startActivity(getContext(),intent,null);
                }
            });
        }
    }

    /**
     * Starts a new search from page 1. Its reply replaces the rows because the request is sent as
     * page 1.
     */
    public void setKetWordStr(String ketWordStr) {
        this.ketWordStr = ketWordStr;
        page_num=1;
        getData();
    }
}
