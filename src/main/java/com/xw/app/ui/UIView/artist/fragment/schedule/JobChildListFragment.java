/*
 * Shows one paged list of the actor's submissions or audition invitations, with JobChildType
 * choosing which one. setViewData registers with EventBus, builds the list and loads page 1 at
 * once only for types 1 and 3. Other types first load when setUserVisibleHint reports the page
 * visible. Pull-to-refresh resets page_num to 1 and clears the rows. Load-more asks for page_num +
 * 1, and the success callback commits that page and appends its rows through initdata. Tapping a
 * row opens a detail activity with request code 1024. A returning result of 1024, or an EventBus
 * message of type 101, reloads the list through autoRefresh.
 */
package com.xw.app.ui.UIView.artist.fragment.schedule;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.PostionWorkItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.youmeng.v2bean.YouMenMsg;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.adapter.FindJopListAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.actorControl.actorViolations.ActorViolationsUtils;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 演员，进度列表--投递，试镜邀约界面
 */
public class JobChildListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Values 1–2 are submission statuses and 3–6 are audition-invitation statuses. The value picks
     * the request parameters, the adapter label, the empty-view text and which detail screen a tap
     * opens.
     */
    public int JobChildType = 0;
    @BindView(R.id.refresh)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public FindJopListAdapter mFindJopListAdapter;
    /**
     * One-based number of the last page loaded successfully. It is read when a request is built
     * and written back only in the success callback.
     */
    public int page_num = 1;
    public JobChildListFragment(int JobChildType){
        this.JobChildType = JobChildType;
    }

    @Override
    public int setLayoutId() {
        return R.layout.job_child_list_fragment_layout;
    }

    @Override
    public void setViewData(View view) {
        EventBus.getDefault().register(this);

        initListView();
        if(JobChildType == 1 || JobChildType == 3)
            getListData();
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        HashMap<String,Object> hashMap = new HashMap<>();
        // The page is captured before the request is sent, so the callback commits the page that
        // was actually asked for, even though load-more changes page_num again right after this
        // call.
        final int requestPage = page_num;
        hashMap.put("page_num",page_num);
        // Types above 2 are invitations (delivery_type 2) and the rest are submissions
        // (delivery_type 1).
        int type = JobChildType >2 ? 2 : 1;
        int status = 1;
        // Types below 3 pass through as the status, and types 3–6 map to statuses 1–4. For
        // example, type 5 sends delivery_type 2 with status_type 3, while type 2 sends
        // delivery_type 1 with status_type 2.
        if(JobChildType < 3 )
            status = JobChildType;
        else if(JobChildType == 3)
            status = 1;
        else if(JobChildType == 4)
            status = 2;
        else if(JobChildType == 5)
            status = 3;
        else if(JobChildType == 6)
            status =4;

        hashMap.put("delivery_type",type);
        hashMap.put("status_type",status);
        HttpRequest.getInstance().getService().getPageDelivery(hashMap).enqueue(new MyCustomCallback<List<PostionWorkItemBean>>(mRefreshLayout,"list") {
            @Override
            public void onSuccessful(HttpRusult response, List<PostionWorkItemBean> dataList) {
                // On a refresh requestPage is 1. On a load-more it is the next page, so page_num
                // only moves forward when the server answers successfully.
                page_num = requestPage;
                initdata(dataList);
            }
        });
    }

    private void initListView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                getListData();
                // The next page is kept only once its request succeeds.
                page_num--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               page_num = 1;
               // The old rows are dropped before the request, because initdata only appends.
               // Without this, refreshed page 1 would be added after the stale rows.
               mFindJopListAdapter.setNewData(new ArrayList<>());
               // The empty view is hidden while loading. It is shown again only if page 1 comes
               // back empty.
               mFindJopListAdapter.getEmptyView().setVisibility(View.GONE);
               getListData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Only the "audition pending completion" tab (type 5) passes an extra label to the
        // adapter.
        if(JobChildType == 5){
            mFindJopListAdapter = new FindJopListAdapter(getContext(), new ArrayList<>(),"试镜待完成");
        }else{
            mFindJopListAdapter = new FindJopListAdapter(getContext(), new ArrayList<>());
        }
        mFindJopListAdapter.setNeedSatus(true);
        // Invitation tabs (type > 2) and submission tabs use different empty-state messages.
        if(JobChildType > 2){
            mFindJopListAdapter.setEmptyView(new MyEmptyView(getContext(),mFindJopListAdapter, R.mipmap.v3_empy_dangqi,"您还没有试镜邀约",null,null).getMainView());
        }else{
            mFindJopListAdapter.setEmptyView(new MyEmptyView(getContext(),mFindJopListAdapter, R.mipmap.v3_empy_dangqi,"您还没有投递过简历",null,null).getMainView());
        }
        mRecyclerView.setAdapter(mFindJopListAdapter);
        mFindJopListAdapter.setOnItemChildClickListener(this);
        // The adapter's own load-more is turned off, so paging is driven only by the
        // SmartRefreshLayout footer.
        mFindJopListAdapter.setEnableLoadMore(false);
        mFindJopListAdapter.getEmptyView().setVisibility(View.GONE); //禁止初始化时显示
    }

    /**
     * Both the refresh and the load-more indicators are finished, because this one method handles
     * the result of either.
     */
    private void initdata(List<PostionWorkItemBean> dataList) {
        //结束刷新
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A non-empty page enables further load-more and appends its rows. A null or empty page
        // disables load-more, since no later page is expected.
        if(dataList != null && dataList.size()>0){
            mRefreshLayout.setEnableLoadMore(true);
            mFindJopListAdapter.addData(dataList);
        }else{
            mRefreshLayout.setEnableLoadMore(false);
            // page_num already holds the requested page here. An empty page 1 shows the empty
            // view, but an empty page 2 or later leaves the loaded rows on screen.
            if(page_num==1){
                mFindJopListAdapter.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 当该页面有activity需要跳转的时候，回调这里，接受返回参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1024. The request code matches the startActivityForResult calls
        // below, and autoRefresh runs onRefresh to reload from page 1.
        if(requestCode == 1024 && resultCode == 1024){
            mRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in setViewData.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // If the violations check returns false, the tap is ignored and no screen opens.
        if(!ActorViolationsUtils.isCheckActorViolations(getContext()))
            return;
        // Invitation rows open the audition detail by delivery_id. Submission rows open the
        // position detail by posts_id.
        if(JobChildType > 2){
            int delivery_id = mFindJopListAdapter.getItem(position).delivery_id;
            Intent intent = new Intent(getContext(), ActorDuditionDetailsActivity.class);
            intent.putExtra("delivery_id",delivery_id);
            startActivityForResult(intent,1024);
        }else{
            int posts_id = mFindJopListAdapter.getItem(position).posts_id;
            Intent intent = new Intent(getContext(), PositionDetailActivity.class);
            intent.putExtra("posts_id",posts_id);
            startActivityForResult(intent,1024);
        }
    }
    /**
     * 监听更新广播，刷新列表
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshUserInfo(YouMenMsg msg) {
        // Only type 101 messages reload this list. The null check skips the reload when the
        // refresh layout has not been set yet.
        if(mRefreshLayout != null && msg.type == 101){
            mRefreshLayout.autoRefresh();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the views are bound, hence the null check. Each time the page
        // becomes visible it reloads from page 1, and this is how tabs other than 1 and 3 get
        // their first data.
        if(isVisibleToUser){
           if(mRefreshLayout != null)
               mRefreshLayout.autoRefresh();
        }
    }

}
