/*
 * Shows a paged list of deliveries on the boss side, filtered by project, post, status and time
 * type, and lets the user act on each row. Pull-to-refresh resets to page 1 and clears the
 * adapter, load-more asks for the next page, and both go through getData, which sends the current
 * filter fields and appends whatever rows come back. The status and time choices are fetched from
 * the server on the first tap, cached, and then offered in a single-choice dialog. Picking an
 * option updates the filter field and its label and triggers a refresh. Row buttons open a chat,
 * mark the applicant unfit, or open invitation screens whose result code 1024 triggers another
 * refresh.
 */
package com.xw.app.ui.UIView.boss.fragment.delivery;

import android.content.Intent;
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
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryStatusBean;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryTimeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.DeliveryAdapter;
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

/**
 * Registers itself as the adapter's child-click listener so that taps on each row's buttons reach
 * onItemChildClick.
 */
public class RecentlyDeliveryFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;


    public DeliveryAdapter mDeliveryAdapter;
    @BindView(R.id.statustv)
    public TextView statustv;
    @BindView(R.id.datetv)
    public TextView datetv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLookingList;

    /**
     * Sent as delivery_type in list requests, passed as the argument when fetching status choices,
     * and handed to the adapter; it stays 1 unless set from outside.
     */
    public int type=1;
    /**
     * Holds the last page confirmed loaded; refresh resets it to 1, and a load-more advances it
     * only when its request succeeds.
     */
    public int page_num=1;
    /**
     * Both lists stay null until a fetch returns at least one item, so an empty or failed response
     * leaves them null and the next tap fetches again.
     */
    public List<SingleChooseTextBean> mTimelist;
    public List<SingleChooseTextBean> mStatuslist;

    /**
     * These are the selected status and time ids, 0 until the user picks one; both are sent with
     * every list request.
     */
    public int nowstatus=0;
    public int nowtime_type=0;
    /**
     *project_id  0表示全部项目 >0 筛选项目
     * */
    public int project_id=0;


    /**
     * Post filter; like project_id, it is sent only when greater than 0.
     */
    public int posts_id=0;

    @Override
    public int setLayoutId() {

        return R.layout.fragment_delivery_layout;
    }

    /**
     * Opens the time dialog titled "请选择" ("please choose"). On a pick it stores the id in
     * nowtime_type, shows the text in datetv and calls autoRefresh, which runs onRefresh and
     * reloads page 1 with the new filter.
     */
    private void chooseData(List<SingleChooseTextBean> mTimelist){
        new ChooseSingleTextDialog(mTimelist,
                "请选择")
                .onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
                    @Override
                    public void onFinish(SingleChooseTextBean bean) {
                        nowtime_type =bean.id;
                        datetv.setText(bean.text);
                        refreshLookingList.autoRefresh();
                    }
                });
    }


    /**
     * Works the same way as chooseData, but writes nowstatus and statustv for the status filter.
     */
    private void chooseFliterStatus(List<SingleChooseTextBean> statusList){
        new ChooseSingleTextDialog(statusList,
                "请选择")
                .onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
                    @Override
                    public void onFinish(SingleChooseTextBean bean) {
                        nowstatus=bean.id;
                        showLog("nowstatus:"+bean.id+","+nowstatus);
                        statustv.setText(bean.text);
                        refreshLookingList.autoRefresh();
                    }
                });
    }




    @OnClick(R.id.datetv)
    public void onChooseDate() {
        // The server is asked only when nothing is cached, and the dialog opens from the callback,
        // so no dialog appears if the response is empty.
        if (null==mTimelist){
            HttpRequest.getInstance().getService().getDeliveryTime().enqueue(new MyCustomCallback<List<DeliveryTimeBean>>() {
                @Override
                public void onSuccessful(HttpRusult request, List<DeliveryTimeBean> bean) {
                    if (null!=bean&&bean.size()>0){
                        mTimelist=new ArrayList<>();
                        for (DeliveryTimeBean b :bean){
                            // Each server item becomes a choice whose id is time_type, the value
                            // later sent as the time filter.
                            mTimelist.add(new SingleChooseTextBean(b.time_type,b.name));
                        }

                        chooseData(mTimelist);
                    }
                }
            });

        }else {
            chooseData(mTimelist);
        }
    }


    @OnClick(R.id.statustv)
    public void onChooseStatus(){
        if (null==mStatuslist){
            // The status choices are requested for the current type and cached after the first
            // non-empty result.
            HttpRequest.getInstance().getService().getDeliveryStatus(type).enqueue(new MyCustomCallback<List<DeliveryStatusBean>>() {
                @Override
                public void onSuccessful(HttpRusult request, List<DeliveryStatusBean> bean) {
                    if (null!=bean&&bean.size()>0){
                        mStatuslist=new ArrayList<>();
                        for (DeliveryStatusBean b :bean){
                            mStatuslist.add(new SingleChooseTextBean(b.status_type,b.name));
                        }

                        chooseFliterStatus(mStatuslist);
                    }
                }
            });

        }else {
            chooseFliterStatus(mStatuslist);
        }
    }


    @Override
    public void setViewData(View view) {
        // The listeners and the adapter must exist before getData, because its callback adds rows
        // to mDeliveryAdapter.
        initListView();
        getData();
    }


    /**
     * Builds the query from the current fields. project_id and posts_id are added only when
     * positive; the other four are always added. For example, project_id 0, posts_id 12 and page 3
     * send posts_id, delivery_type, page_num 3, status_type and time_type.
     */
    private void getData() {
        Map<String,Object>  map=new HashMap<>();
        if (project_id>0){
            map.put("project_id",project_id);
        }
        if (posts_id>0){
            map.put("posts_id",posts_id);
        }
        map.put("delivery_type",type);
        map.put("page_num",page_num);
        // Records the page being asked for so the callback can commit it. onLoadMore lowers
        // page_num right after calling getData, so a success sets it back: 2 becomes 3 for the
        // request, drops to 2, and returns to 3 when the response succeeds.
        final int requestPage=page_num;
        map.put("status_type",nowstatus);
        map.put("time_type",nowtime_type);
        HttpRequest.getInstance().getService().getBossPageDelivery(map).enqueue(new MyCustomCallback<List<DelivertyItemBean>>(refreshLookingList,"list") {
                    @Override
                    public void onSuccessful(HttpRusult request, List<DelivertyItemBean> bean) {
                        page_num=requestPage;
                        // A non-empty page is appended and load-more stays on; an empty page turns
                        // load-more off, which stops paging at the end of the list.
                        if (null!=bean&&bean.size()>0){
                            mDeliveryAdapter.addData(bean);
                            refreshLookingList.setEnableLoadMore(true);
                        }else {
                            refreshLookingList.setEnableLoadMore(false);
                        }
                    }
                });
    }





    private void initListView() {
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num=page_num+1;
                getData();
                // The new page is kept only once that request succeeds.
                page_num=page_num-1;
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               // The page is reset and the rows are cleared before the request, because getData
               // only appends.
               page_num=1;
                mDeliveryAdapter.setNewData(new ArrayList<>());
                getData();
            }
        });



        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mDeliveryAdapter = new DeliveryAdapter(getContext(),new ArrayList<>(),type);

        // This view, with the text "暂无投递" ("no deliveries"), is what the adapter shows when it has
        // no rows.
        mDeliveryAdapter.setEmptyView(new MyEmptyView(getActivity(), mDeliveryAdapter,
                R.mipmap.v3_empy_boss_tuodi,
                "暂无投递", null, null).getMainView());

        recyclerView.setAdapter(mDeliveryAdapter);
        mDeliveryAdapter.openLoadAnimation();
        mDeliveryAdapter.setOnItemChildClickListener(this);
        // The adapter's own load-more is off, so paging is driven only by the refresh layout's
        // load-more callback.
        mDeliveryAdapter.setEnableLoadMore(false);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code used by both offer and invite, and it is also the result code
        // checked here; the list reloads only when both match.
        if (requestCode == 1024 && resultCode == 1024) {
            refreshLookingList.autoRefresh();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // For a row whose posts_status is 7, 8 or 2, every button, chat included, only shows the
        // toast "该职位不在招募中" ("this position is not recruiting") and does nothing else.
        if (mDeliveryAdapter.getItem(position).posts_status==7){
            ToastUtil.showShortToast("该职位不在招募中");
            return;
        }
        if (mDeliveryAdapter.getItem(position).posts_status==8){
            ToastUtil.showShortToast("该职位不在招募中");
            return;
        }

        if (mDeliveryAdapter.getItem(position).posts_status==2){
            ToastUtil.showShortToast("该职位不在招募中");
            return;
        }
        // Chat is opened with the row's uid as a string plus its posts_id; other ids go to the
        // switch, and an id that matches no case does nothing.
        if (view.getId()==R.id.chat_layout){
            StartChatUtils.startChat((BaseActivity) getActivity(), ""+mDeliveryAdapter.getItem(position).uid,mDeliveryAdapter.getItem(position).posts_id);
        }else {
            showLog("position::"+mDeliveryAdapter.getItem(position).status);

            switch (view.getId()) {
                case R.id.not_need:    NOT_FIT(position);  break;
                case R.id.yaoyue:    invite(position);  break;
                case R.id.yaoyueshow:    offer(position);break;
            }
        }
    }

    /**
     * Sends the NOT_FIT action for the row's delivery_id. On success it shows a toast, sets that
     * row's status to 5 in memory and redraws just that item, without reloading the list.
     */
    private void NOT_FIT(int postion) {
        Map<String, Object> map = new HashMap<>();
        map.put("delivery_id",mDeliveryAdapter.getItem(postion).delivery_id);
        map.put("action", "NOT_FIT");
        HttpRequest.getInstance().getService().fixAuditionSatatus(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult request, String bean) {
                ToastUtil.showShortToast("已标记对方不合适");
                mDeliveryAdapter.getData().get(postion).status=5;
                mDeliveryAdapter.notifyItemChanged(postion);
            }
        });
    }


    //邀约呈现
    private void offer(int position) {

        // postName is the post name, prefixed with the project name in 《》 when one exists; for
        // example, project A and post B give 《A》B, while an empty project name gives just B.
        String proName = mDeliveryAdapter.getItem(position).project_name;
        Intent intent = new Intent(getContext(), ShowInvitationActivity.class);
        intent.putExtra("name", mDeliveryAdapter.getItem(position).nick_name);
        if (MyTextUtis.isTextNotNull(proName)) {
            intent.putExtra("postName", "《" + proName + "》" + mDeliveryAdapter.getItem(position).posts_name);
        } else {
            intent.putExtra("postName", mDeliveryAdapter.getItem(position).posts_name);
        }
        intent.putExtra("postId", mDeliveryAdapter.getItem(position).posts_id);
        intent.putExtra("uid", "" + mDeliveryAdapter.getItem(position).uid);
        startActivityForResult(intent, 1024);


    }

    //邀约
    private void invite(int position) {
        showLog("postId::" + mDeliveryAdapter.getItem(position).posts_id);

        String proName = mDeliveryAdapter.getItem(position).project_name;
        Intent intent = new Intent(getContext(), LaunchInvitationAcyivity.class);
        intent.putExtra("name", mDeliveryAdapter.getItem(position).nick_name);
        if (MyTextUtis.isTextNotNull(proName)) {
            intent.putExtra("postName", "《" + proName + "》" + mDeliveryAdapter.getItem(position).posts_name);
        } else {
            intent.putExtra("postName", mDeliveryAdapter.getItem(position).posts_name);
        }
        intent.putExtra("postId", mDeliveryAdapter.getItem(position).posts_id);
        intent.putExtra("uid", "" + mDeliveryAdapter.getItem(position).uid);
        startActivityForResult(intent, 1024);
    }
}
