/*
 * Shows the user's collected positions, collection type "1", as a paged list with pull-to-refresh
 * and load-more. setViewData registers with EventBus and sets the refresh listeners, then initdata
 * builds the adapter and asks for page 1; onDestroy unregisters. getData fetches one page and
 * keeps page_num at the last page that returned rows. A tap opens the position's detail screen, a
 * long press offers to cancel the collection, and a CollectedMSG event removes a row by index.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectedInfo;
import com.xw.app.bean.UIbean.v1bean.CollectedMSG;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.adapter.CollectionJopListAdapter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 演员端 我的收藏
 */
public class V3CollectionPostionFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * Null until initdata runs. The refresh callbacks and the event handler all use it, so
     * initdata must finish before any of them fire.
     */
    public CollectionJopListAdapter mCollectionJopListAdapter;


    private void initdata() {

        List jobbeans = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mCollectionJopListAdapter = new CollectionJopListAdapter(getContext(), jobbeans);

        // The empty view's button sets result code 101 on the host activity and finishes it,
        // leaving the next step to whatever started that activity.
        mCollectionJopListAdapter.setEmptyView(new MyEmptyView(getContext(),mCollectionJopListAdapter, R.mipmap.v3_empy_actor_collection,"暂时没有收藏哟","去收藏", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().setResult(101);
               getActivity().finish();
            }
        }).getMainView());

        mRecyclerView.setAdapter(mCollectionJopListAdapter);
        mCollectionJopListAdapter.setOnItemClickListener(this);
        // The adapter's own load-more is off, so paging comes only from the refresh layout's
        // onLoadMore.
        mCollectionJopListAdapter.setEnableLoadMore(false);
        mCollectionJopListAdapter.setOnItemLongClickListener(this);
        // Hidden until page 1 comes back empty, so the empty view does not show while the first
        // request is in flight.
        mCollectionJopListAdapter.getEmptyView().setVisibility(View.GONE);
        getData();
    }


    /**
     * The last page that came back with rows. It starts at 1.
     */
    public int page_num = 1;

    private void getData() {
        // page_num is copied before the request so the callback works with the page it asked for
        // even if page_num changes meanwhile. Example: with page_num at 2, load-more asks for page
        // 3. If ten rows come back they are appended and page_num becomes 3. An empty reply leaves
        // it at 2, so the next load-more asks for page 3 again.
        final int request_page = page_num;
        HttpRequest.getInstance()
                .getV3Serves()
                // collection type "1": positions
                .v3CollectionList("1", request_page)
                .enqueue(new MyCustomCallback<List<CollectedInfo>>(mRefreshLayout, "list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<CollectedInfo> collections) {

                        if (collections != null && collections.size() > 0) {
                            if (request_page == 1) {
                                mCollectionJopListAdapter.setNewData(collections);
                            } else {
                                mCollectionJopListAdapter.addData(collections);
                            }
                            page_num = request_page;
                        } else {
                            // Rows are not cleared here, because onRefresh empties the adapter
                            // before asking for page 1.
                            if (request_page == 1) {
                                mCollectionJopListAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    /**
     * EventBus回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectedMSG(CollectedMSG collectedMSG) {
        if (collectedMSG != null) {


            // The index is used as sent and must still match the current rows. onItemClick hands
            // the row index to PositionDetailActivity as the "position" extra.
            mCollectionJopListAdapter.remove(collectedMSG.position);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.v3_fragment_my_collection;
    }

    @Override
    public void setViewData(View view) {
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // getData copies page_num before it returns, so the decrement below does not
                // change the page that was requested.
                page_num += 1;
                getData();
                // The next page is kept only once it comes back with rows.
                page_num -= 1;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                mCollectionJopListAdapter.setNewData(new ArrayList<>());
                getData();
            }
        });
        initdata();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {


        int posts_id = mCollectionJopListAdapter.getItem(i).posts_id;

        // Rows with posts_status 7 only show a toast; every other row opens the detail screen.
        if(mCollectionJopListAdapter.getItem(i).posts_status == 7){

            ToastUtil.showShortToast("该招募涉及不合规，已被强制关闭");

        }else{

            Intent intent = new Intent(getContext(), PositionDetailActivity.class);
            intent.putExtra("posts_id", posts_id);
            intent.putExtra("position", i);
            startActivity(intent);

        }




    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        String title = mCollectionJopListAdapter.getItem(position).posts_name;
        V2DialogUtils dialogUtils = new V2DialogUtils();
        // Confirming calls cancelConnetion with the row's posts_id and its index at long-press
        // time.
        dialogUtils.showDialog(getContext(), "温馨提示", "您要取消收藏《" + title + "》？", "暂不", "取消收藏", null, (view1) -> {
            cancelConnetion("" + mCollectionJopListAdapter.getItem(position).posts_id, position);
        });
        // Returning true consumes the long press.
        return true;
    }

    private void cancelConnetion(String postion_id, int position) {
        ActorCollectionControl.cancelCollection("1", "" + postion_id, new MyHttpCallback() {

            @Override
            public void onSuccessful(HttpRusult httpRusult, Object o) {
                // Only code 200 removes the row and posts ActorCollectionNotifiyBean for other
                // subscribers. Any other code shows the server's message and leaves the list
                // unchanged.
                if (httpRusult.code == 200) {
                    mCollectionJopListAdapter.remove(position);
                    ToastUtil.showLongToast("取消收藏成功");
                    EventBus.getDefault().post(new ActorCollectionNotifiyBean());

                } else {
                    ToastUtil.showLongToast(httpRusult.message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
