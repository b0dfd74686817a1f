/*
 * Shows paged actor search results for a keyword, with pull-to-refresh and load-more. initListView
 * builds the list, installs the listeners and requests the first page. getActorList appends each
 * reply and moves page_num forward only after a non-empty page. setDataKeyWord, like onRefresh,
 * clears the list, goes back to page 1 and raises requestSeq so that replies still in flight for
 * the old list are dropped. Tapping a row asks V3BossLimitControl whether the actor may be viewed,
 * then opens the actor details screen with a shared-element transition.
 */
package com.xw.app.ui.UIView.boss.fragment.homepage;

import android.content.Intent;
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
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.LookingListAdapter;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3BossLimitControl;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DoubleClickUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索结果
public class BossSearhResultFragment extends BaseFragment {
    /**
     * Set by the constructor or by setDataKeyWord, and sent with every page request.
     */
    public String keywords="";
    public LookingListAdapter mAdapter;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * The next page to request. getActorList raises it only after a non-empty reply, so a failed
     * or empty load-more asks for the same page again.
     */
    public int page_num=1;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    /**
     * Raised when the list is reset, so replies to older requests are ignored.
     */
    private int requestSeq;

    public BossSearhResultFragment() {
    }

    public BossSearhResultFragment(String keywords) {
        this.keywords = keywords;
    }
    @Override
    public void setViewData(View view) {
        // Each new view starts at page 1, because page_num is a field that outlives the view.
        page_num=1;
        initListView();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_bosssearh_result;
    }

    /**
     * 初始化搜索结果列表
     */
    private void initListView() {

        mAdapter = new LookingListAdapter(R.layout.item_looking_list, new ArrayList<>());
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A second tap that comes too quickly only shows a toast and opens nothing.
                if (DoubleClickUtils.isFastDoubleClick()){
                    ToastUtil.showLongToast(DoubleClickUtils.clickShowText);
                    return;
                }
                //去往演员主页
                String uid = mAdapter.getItem(position).getUid();
                // Integer.parseInt throws if uid is not a decimal number. The code below runs only
                // once the callback allows viewing.
                V3BossLimitControl.checkLookActor(((BaseActivity)getActivity()), Integer.parseInt(uid), new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int model) {
                        //共享标签
                        String city = CityModel.getInstance().getCityNamesFromCodeobject(mAdapter.getItem(position).getWork_city());
                        // Gender 0 shows 不限, 1 shows 男 and any other value shows 女, followed by
                        // the age. Example: gender 1 and age 25 give "男 | 25岁 ", and a known city
                        // appends " | " and its name.
                        String info = String.format("%s | %d岁 ", mAdapter.getItem(position).getGender() == 0 ? "不限" : 1 == mAdapter.getItem(position).getGender() ?"男" : "女", mAdapter.getItem(position).getAge());
                        if(MyTextUtis.isTextNotNull(city)){
                            info+=" | "+city;
                        }
                        // These three views are taken from the tapped row and passed to
                        // CyTransition as the shared elements.
                        RoundedImageView iv=view.findViewById(R.id.iv_looking_list_logo);
                        TextView name=view.findViewById(R.id.tv_looking_list_name);
                        TextView infov=view.findViewById(R.id.tv_looking_info);
                        View[] views = {iv, name, infov};
                        Intent intent = new Intent(getContext(), V3ActorDetailsActivity.class);
                        intent.putExtra("uid",uid);
                        intent.putExtra("name", mAdapter.getItem(position).getNick_name());
                        intent.putExtra("iconurl",   mAdapter.getItem(position).getCover_image());
                        intent.putExtra("actorinfo",   info);
                        CyTransition.startActivity(intent, getActivity(), views);
                    }
                });
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setEmptyView(new MyEmptyView(getContext(),mAdapter,R.mipmap.v3_empy_boss_seach,"找不到你想要的，换个词试试吧",null,null).getMainView());

        mRecyclerView.setAdapter(mAdapter);

        /*刷新与加载更多*/
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the current page_num, which the last non-empty reply has already
                // moved forward.
                getActorList(keywords);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the list so old rows disappear at once. The requestSeq bump then makes
                // any reply still in flight for the old list be ignored.
                mAdapter.setNewData(new ArrayList<>());
                page_num=1;
                requestSeq++;
                getActorList(keywords);
            }
        });
        // The first page request, sent with the keywords given to the constructor.
        getActorList(keywords);
    }

    /**
     * Requests page_num for the given keywords. Example: a page-2 request tagged 0 is in flight
     * when setDataKeyWord raises requestSeq to 1; when it returns, seq no longer matches, so its
     * rows are not appended to the new search.
     */
    private void getActorList(String keywords) {
        Map<String ,Object> map =new HashMap<>();
        map.put("keywords",keywords);
        map.put("page_num",page_num);
        final int seq = requestSeq;
        HttpRequest.getInstance().getService()
                .getV2ActorList(map)
                .enqueue(new MyCustomCallback<List<ActorItemBean>>(refreshLookingList,"list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<ActorItemBean> data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Both are finished because this one callback serves both the refresh path
                        // and the load-more path.
                        refreshLookingList.finishRefresh();
                        refreshLookingList.finishLoadMore();
                        if (data!=null&&data.size()>0){
                            mAdapter.addData(data);
                            page_num=page_num+1;
                            // Load-more stays enabled after a non-empty page and is turned off by
                            // an empty one, so the end of the results is known only once a request
                            // comes back empty.
                            refreshLookingList.setEnableLoadMore(true);
                        }else{
                            refreshLookingList.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Starts a new search. requestSeq is raised before getActorList so the new request captures
     * the new seq and sends the new keyword with page 1.
     */
    public void setDataKeyWord(String text) {
        mAdapter.setNewData(new ArrayList<>());
        keywords=text;
        page_num=1;
        requestSeq++;
        getActorList(keywords);
    }
}
