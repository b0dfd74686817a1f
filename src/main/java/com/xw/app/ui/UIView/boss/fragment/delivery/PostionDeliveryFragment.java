/*
 * Shows the paged list of deliveries for the one position held in mPostionItemBean, with status
 * and time filters and per-row chat, invite, offer and not-fit actions. setViewData wires the
 * refresh layout and adapter, then loads page 1 through getData, which sends the post id, type,
 * page number and both filter ids. Choosing a filter from an option list that is fetched once and
 * cached stores the option id and calls autoRefresh, which resets to page 1 and clears the rows
 * before reloading. Invite and offer screens start with request code 1024, and a matching result
 * code triggers another refresh.
 */
package com.xw.app.ui.UIView.boss.fragment.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v1bean.DelivertyItemBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryStatusBean;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryTimeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.PostionDeliveryAdapter;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostionDeliveryFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.statustv)
    public TextView statustv;
    @BindView(R.id.datetv)
    public TextView datetv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLookingList;


    public PostionDeliveryAdapter mPostionDeliveryAdapter;
    /**
     * Sent as delivery_type in the list request, passed to getDeliveryStatus and to the adapter;
     * it stays 1 because nothing here changes it.
     */
    public int type = 1;
    /**
     * 1-based. Every refresh resets it to 1 and every successful load-more advances it.
     */
    public int page_num = 1;
    /**
     * Id of the chosen status option, sent as status_type; 0 until the user picks one.
     */
    public int nowstatus = 0;
    /**
     * Id of the chosen time option, sent as time_type; 0 until the user picks one.
     */
    public int nowtime_type = 0;
    /**
     * Null until the first fetch that returns options; an empty or null response leaves it null,
     * so the next tap fetches again.
     */
    public List<SingleChooseTextBean> mTimelist;
    public List<SingleChooseTextBean> mStatuslist;
    /**
     * Must be non-null before setViewData runs, since getData reads posts_id and invite and offer
     * read posts_name.
     */
    public PostionItemBean mPostionItemBean;

    /**
     * Stores the bean in the arguments too, so onCreate can restore it when the system rebuilds
     * the fragment.
     */
    public PostionDeliveryFragment(PostionItemBean mPostionItemBean) {
        super();
        this.mPostionItemBean = mPostionItemBean;
        Bundle args = new Bundle();
        args.putSerializable("PostionItemBean", mPostionItemBean);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; the bean then comes only from the arguments
     * read in onCreate.
     */
    public PostionDeliveryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            mPostionItemBean = (PostionItemBean) getArguments().getSerializable("PostionItemBean");
        }
    }

    @Override
    public void setViewData(View mainView) {
        // The list must be set up first, because the getData callback writes into
        // mPostionDeliveryAdapter.
        initListView();
        getData();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_delivery_layout;
    }


    @OnClick(R.id.statustv)
    public void onChooseStatus() {
        // The first tap fetches the options for the current type; later taps reuse the cached list
        // with no request.
        if (mStatuslist == null) {
            HttpRequest.getInstance().getService().getDeliveryStatus(type).enqueue(new MyCustomCallback<List<DeliveryStatusBean>>() {
                @Override
                public void onSuccessful(HttpRusult rusult, List<DeliveryStatusBean> deliveryStatusBeans) {
                    if (deliveryStatusBeans == null || deliveryStatusBeans.size() <= 0) {
                        return;
                    }
                    mStatuslist = new ArrayList<>();
                    for (DeliveryStatusBean deliveryStatusBean : deliveryStatusBeans
                    ) {
                        mStatuslist.add(new SingleChooseTextBean(deliveryStatusBean.status_type, deliveryStatusBean.name));
                    }
                    // The dialog opens from inside the callback, so it appears only after the list
                    // is built.
                    chooseFliterStatus(mStatuslist);
                }
            });
        } else {
            chooseFliterStatus(mStatuslist);
        }
    }

    @OnClick(R.id.datetv)
    public void onChooseDate() {
        if (mTimelist == null) {
            HttpRequest.getInstance().getService().getDeliveryTime().enqueue(new MyCustomCallback<List<DeliveryTimeBean>>() {
                @Override
                public void onSuccessful(HttpRusult rusult, List<DeliveryTimeBean> deliveryTimeBeans) {
                    if (deliveryTimeBeans == null || deliveryTimeBeans.size() <= 0) {
                        return;
                    }
                    mTimelist = new ArrayList<>();
                    for (DeliveryTimeBean deliveryTimeBean : deliveryTimeBeans
                    ) {
                        mTimelist.add(new SingleChooseTextBean(deliveryTimeBean.time_type, deliveryTimeBean.name));
                    }
                    chooseData(mTimelist);
                }
            });
        } else {
            chooseData(mTimelist);
        }
    }

    private void chooseData(List<SingleChooseTextBean> mTimelist) {
        new ChooseSingleTextDialog(mTimelist, "请选择").onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean position) {
                // The callback gets the chosen option rather than an index; its id becomes
                // time_type in the next request.
                nowtime_type = position.id;
                datetv.setText(position.text);
                // autoRefresh goes through onRefresh, so the new filter applies from page 1 with
                // the old rows cleared.
                refreshLookingList.autoRefresh();
            }
        });
    }

    private void chooseFliterStatus(List<SingleChooseTextBean> mStatuslist) {
        new ChooseSingleTextDialog(mStatuslist, "请选择").onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean position) {
                // Same flow as the time filter: the option id becomes status_type and the refresh
                // restarts at page 1.
                nowstatus = position.id;
                showLog("nowstatus:" + position.id + "," + nowstatus);
                statustv.setText(position.text);
                refreshLookingList.autoRefresh();
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("posts_id", mPostionItemBean.posts_id);
        params.put("delivery_type", type);
        params.put("page_num", page_num);
        // onLoadMore rolls page_num back right after this call, so the callback restores the page
        // that was really requested. Example: on page 2, load-more sets 3, this request sends 3,
        // page_num drops back to 2, and success sets it to 3.
        final int requestPage = page_num;
        params.put("status_type", nowstatus);
        params.put("time_type", nowtime_type);
        HttpRequest.getInstance().getService().getDeliveryAll(params).enqueue(new MyCustomCallback<List<DelivertyItemBean>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<DelivertyItemBean> delivertyItemBeans) {
                // This runs on any success, including an empty page, so an empty load-more still
                // advances the counter.
                page_num = requestPage;
                // A null or empty result leaves the rows untouched; after a refresh they are
                // already cleared, so the adapter stays empty and its empty view applies.
                if (delivertyItemBeans != null && delivertyItemBeans.size() > 0) {
                    if (page_num == 1) {
                        mPostionDeliveryAdapter.setNewData(delivertyItemBeans);
                    } else {
                        mPostionDeliveryAdapter.addData(delivertyItemBeans);
                    }
                }
            }
        });
    }


    private void initListView() {
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                getData();
                // The next page is kept only once its request succeeds.
                page_num--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                // Rows are cleared before the request, so a refresh whose request fails leaves the
                // list empty.
                mPostionDeliveryAdapter.setNewData(new ArrayList<>());
                getData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mPostionDeliveryAdapter = new PostionDeliveryAdapter(getContext(), new ArrayList<>(), type);
        mPostionDeliveryAdapter.setEmptyView(new MyEmptyView(getActivity(), mPostionDeliveryAdapter, R.mipmap.v3_empy_boss_tuodi, "暂无内容", null, null).getMainView());
        recyclerView.setAdapter(mPostionDeliveryAdapter);
        mPostionDeliveryAdapter.openLoadAnimation();
        mPostionDeliveryAdapter.setOnItemChildClickListener(this);
        // The adapter's own load-more is turned off; paging runs only through the refresh layout's
        // onLoadMore.
        mPostionDeliveryAdapter.setEnableLoadMore(false);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Chat is offered whatever the position's status; the other actions are checked below.
        if (view.getId() == R.id.chat_layout) {//聊天
            StartChatUtils.startChat((BaseActivity) getActivity(), mPostionDeliveryAdapter.getItem(position).uid + "", mPostionDeliveryAdapter.getItem(position).posts_id);
        } else {
            // A row whose posts_status is 7, 8 or 2 gets a toast instead of invite, offer or
            // not-fit.
            if (mPostionDeliveryAdapter.getItem(position).posts_status != 7 && mPostionDeliveryAdapter.getItem(position).posts_status != 8 && mPostionDeliveryAdapter.getItem(position).posts_status != 2) {
                switch (view.getId()) {
                    case R.id.yaoyue:
                        invite(position);
                        break;
                    case R.id.yaoyueshow:
                        offer(position);
                        break;
                    case R.id.not_need:
                        NOT_FIT(position);
                        break;

                }
            } else {
                ToastUtil.showShortToast("该职位不在招募中");
            }

        }
    }

    private void NOT_FIT(int position) {
        Map<String, Object> params = new HashMap<>();
        // The item is taken at click time because the adapter may be refilled by a refresh before
        // the response arrives.
        DelivertyItemBean item = mPostionDeliveryAdapter.getItem(position);
        params.put("delivery_id", item.delivery_id);
        params.put("action", "NOT_FIT");
        HttpRequest.getInstance().getService().fixAuditionSatatus(params).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String s) {
                ToastUtil.showShortToast("已标记对方不合适");
                if (mPostionDeliveryAdapter != null) {
                    // 5 is the status written after a not-fit mark. The row is looked up again
                    // from the item captured at click time.
                    item.status = 5;
                    int index = mPostionDeliveryAdapter.getData().indexOf(item);
                    // If a refresh has replaced the rows in the meantime, indexOf returns -1 and
                    // no row is redrawn.
                    if (index >= 0) {
                        mPostionDeliveryAdapter.notifyItemChanged(index);
                    }
                }

            }
        });
    }

    /**
     * 发邀请
     */
    private void invite(int position) {
        String project_name = mPostionDeliveryAdapter.getItem(position).project_name;
        showLog("postId::" + mPostionDeliveryAdapter.getItem(position).posts_id);
        Intent ontent = new Intent(getContext(), LaunchInvitationAcyivity.class);
        ontent.putExtra("name", mPostionDeliveryAdapter.getItem(position).nick_name);//显示名字
        // Example: project_name "A" and posts_name "B" give postName "《A》B"; with an empty project
        // name it is just "B".
        if (MyTextUtis.isTextNotNull(project_name)) {
            ontent.putExtra("postName", "《" + project_name + "》" + mPostionItemBean.posts_name);
        } else {
            ontent.putExtra("postName", mPostionItemBean.posts_name);
        }
        ontent.putExtra("postId", mPostionDeliveryAdapter.getItem(position).posts_id);
        ontent.putExtra("uid", mPostionDeliveryAdapter.getItem(position).uid + "");//投递人的uid
        // Request code 1024 pairs with onActivityResult, which refreshes the list when the screen
        // returns result code 1024.
        startActivityForResult(ontent, 1024);
    }

    /**
     * 发offer
     */
    private void offer(int position) {
        String project_name = mPostionDeliveryAdapter.getItem(position).project_name;
        // Sends the same extras as invite, but opens ShowInvitationActivity.
        Intent ontent = new Intent(getContext(), ShowInvitationActivity.class);
        ontent.putExtra("name", mPostionDeliveryAdapter.getItem(position).nick_name);//显示名字
        if (MyTextUtis.isTextNotNull(project_name)) {
            ontent.putExtra("postName", "《" + project_name + "》" + mPostionItemBean.posts_name);
        } else {
            ontent.putExtra("postName", mPostionItemBean.posts_name);
        }
        ontent.putExtra("postId", mPostionDeliveryAdapter.getItem(position).posts_id);
        ontent.putExtra("uid", mPostionDeliveryAdapter.getItem(position).uid + "");//投递人的uid
        startActivityForResult(ontent, 1024);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1024, and other results are ignored; the null check skips the refresh
        // once the views have been unbound.
        if (requestCode == 1024 && resultCode == 1024) {
            if (refreshLookingList != null) {
                refreshLookingList.autoRefresh();
            }
        }
    }
}
