/*
 * Shows one paged list of the actor's performance invitations, with show_type 1–4 choosing the
 * status tab. setViewData registers with EventBus, builds the list and loads page 1 at once only
 * for type 1. The other tabs load when setUserVisibleHint reports them visible. Refresh clears the
 * rows and restarts from page 1. Load-more asks for the next page, and the success callback
 * commits that page and appends its rows. Tapping a row opens the invitation detail with request
 * code 1024. A 1024 result, or an EventBus message of type 102, reloads the list.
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
import com.xw.app.bean.UIbean.v2actorbean.ShowAcitItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.youmeng.v2bean.YouMenMsg;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIView.artist.adapter.ShowAcitAdpter;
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
 * @desc 演员，进度列表--演出界面
 */
public class ShowAcitChildListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Sent to the server unchanged as status_type. It also picks the adapter label.
     */
    public int show_type = 0;
    @BindView(R.id.refresh)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public ShowAcitAdpter mShowAcitAdpter;
    /**
     * One-based number of the last page loaded successfully. The success callback writes it back.
     */
    public int page_num = 1;
    public ShowAcitChildListFragment(int type){
        this.show_type = type;
    }

    @Override
    public int setLayoutId() {
        return R.layout.job_child_list_fragment_layout;
    }

    @Override
    public void setViewData(View view) {
        EventBus.getDefault().register(this);

        initListView();
        if(show_type == 1 )
            getListData();
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        HashMap<String,Object> hashMap = new HashMap<>();
        // The page is captured so the callback commits the page that was requested. onLoadMore
        // steps page_num back right after this call returns.
        final int requestPage = page_num;
        hashMap.put("page_num",page_num);
        // Performance lists always send delivery_type "3", as a string, whatever the tab.
        String type = "3";
        hashMap.put("delivery_type",type);
        hashMap.put("status_type",show_type);
        HttpRequest.getInstance().getService().getPageDelivery(hashMap).enqueue(new MyCustomCallback<List<ShowAcitItemBean>>(mRefreshLayout,"list") {
            @Override
            public void onSuccessful(HttpRusult response, List<ShowAcitItemBean> dataList) {
                // On a refresh this is 1. On a load-more it is the next page, so page_num only
                // advances when the server answers successfully.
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
               // The rows are cleared before reloading, because initdata only appends.
               mShowAcitAdpter.setNewData(new ArrayList<>());
               mShowAcitAdpter.getEmptyView().setVisibility(View.GONE);
               getListData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Types 1–3 pass a status label to the adapter. For example, show_type 2 gives "待演出". Type
        // 4 and any other value use the constructor without a label.
        if(show_type < 4){
            String title = show_type == 1 ? "演出邀请" : (show_type == 2 ? "待演出" : "演出待完成" );
            mShowAcitAdpter = new ShowAcitAdpter(new ArrayList<>(),title);
        }else {
            mShowAcitAdpter = new ShowAcitAdpter(new ArrayList<>());
        }

        // All four performance tabs share the same empty-state message.
        mShowAcitAdpter.setEmptyView(new MyEmptyView(getContext(), mShowAcitAdpter, R.mipmap.v3_empy_dangqi, "您还有没有演出信息", null, null).getMainView());
        mRecyclerView.setAdapter(mShowAcitAdpter);
        mShowAcitAdpter.getEmptyView().setVisibility(View.GONE); //禁止初始化时显示
        mShowAcitAdpter.setOnItemClickListener(this);
   }

    /**
     * Both indicators are finished, because this one method handles both refresh and load-more
     * results.
     */
    private void initdata(List<ShowAcitItemBean> dataList) {
        //结束刷新
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Rows arrived, so more pages may exist. Load-more is enabled, and the empty view is
        // hidden explicitly before the rows are appended.
        if(dataList != null && dataList.size()>0){
            mRefreshLayout.setEnableLoadMore(true);
            mShowAcitAdpter.getEmptyView().setVisibility(View.GONE);
            mShowAcitAdpter.addData(dataList);
        }else{
            mRefreshLayout.setEnableLoadMore(false);
            // page_num is the requested page here. Only an empty first page shows the empty view,
            // while an empty later page just stops load-more.
            if(page_num==1){
                mShowAcitAdpter.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 当该页面有activity需要跳转的时候，回调这里，接受返回参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request code and a result code both of 1024 reload the list. autoRefresh runs
        // onRefresh, which starts again from page 1.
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



    /**
     * 监听更新广播，刷新列表
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshUserInfo(YouMenMsg msg) {
        // Only type 102 messages reload this list. The null check skips the reload when the
        // refresh layout has not been set yet.
        if(mRefreshLayout != null && msg.type == 102){
            mRefreshLayout.autoRefresh();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before the views are bound. Each time the tab becomes
        // visible it reloads from page 1, which is how tabs 2–4 get their first data.
        if(isVisibleToUser){
           if(mRefreshLayout != null)
               mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the violations check returns false, the tap is ignored.
        if(!ActorViolationsUtils.isCheckActorViolations(getContext()))
            return;
        Intent intent = new Intent(getContext(), OfferShowInvitionDetailsActivity.class);
        // The detail screen is opened by the row's delivery_id, whatever the tab.
        intent.putExtra("delivery_id",mShowAcitAdpter.getItem(position).delivery_id);
        startActivityForResult(intent,1024);
    }
}
