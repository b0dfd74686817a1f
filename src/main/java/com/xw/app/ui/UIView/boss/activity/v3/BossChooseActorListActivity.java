/*
 * Shows the actors in one selection group as a two-column grid, one page at a time. The group
 * comes from the "group_id" and "group_name" extras. The title's "管理"/"完成" toggle shows or hides
 * the select-all box and the counter, and switches the bottom button between "分享" for sharing the
 * group and "删除" for deleting the selected actors. A successful delete leaves edit mode and calls
 * autoRefresh, which goes through onRefresh to reload page 1. Tapping an item whose status allows
 * it opens BossChooseLookActivity with that item's choose_id.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.BossChooseActorListItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.actorfrom.BossChooseActorListAdapter;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BossChooseActorListActivity extends BaseTitleActivity implements BossChooseActorListAdapter.OnSelectCallBack, AllowLookCallBack {
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_list)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.allchoowbx)
    public CheckBox allchoowbx;
    @BindView(R.id.chooseview)
    public RelativeLayout chooseview;
    @BindView(R.id.choosenumber)
    public TextView choosenumber;
    @BindView(R.id.btnview)
    public TextView btnview;
    @BindView(R.id.btn_downview)
    public LinearLayout btn_downview;
    public TextView mRightText;
    /**
     * The page last loaded. It is 1 after a refresh, and load-more raises it only when getData
     * succeeds.
     */
    public int pageNum = 1;
    public int groupid = 0;//分组
    public BossChooseActorListAdapter mBossChooseActorListAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_boss_choose_actorlist_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImg, TextView titleMsg, LinearLayout rightViewGroup) {
        mRightText = getRightTextView("管理", rightViewGroup);
        String title = getIntent().getStringExtra("group_name");
        // Defaults to 0 when the extra is missing. The same value is sent with page, delete and
        // share requests.
        groupid = getIntent().getIntExtra("group_id", 0);
        setTitleBg(Color.parseColor("#f8f8f8"));
        titleMsg.setText(title);
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRightText.getText().equals("管理")) {
                    mRightText.setText("完成");
                    // Resets the counter to 0 on entering edit mode. The adapter's selection is
                    // not cleared here.
                    setSelectText(0);
                    mBossChooseActorListAdapter.setEditModel(true);
                    chooseview.setVisibility(View.VISIBLE);
                    allchoowbx.setVisibility(View.VISIBLE);
                    btnview.setText("删除");
                } else {
                    mRightText.setText("管理");
                    mBossChooseActorListAdapter.setEditModel(false);
                    chooseview.setVisibility(View.GONE);
                    allchoowbx.setVisibility(View.GONE);
                    btnview.setText("分享");
                }

            }
        });

        initListView();

    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBossChooseActorListAdapter = new BossChooseActorListAdapter(new ArrayList<>());
        mBossChooseActorListAdapter.setEmptyView(new MyEmptyView(this, mBossChooseActorListAdapter, R.mipmap.v3_empy_boss_collcent, "暂时没有遴选", null, null).getMainView());
        mRecyclerView.setAdapter(mBossChooseActorListAdapter);
        mBossChooseActorListAdapter.setOnSelectCallBack(this);
        // Binds the adapter to the same RecyclerView that setAdapter used just above.
        mBossChooseActorListAdapter.bindToRecyclerView(mRecyclerView);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Goes back to page 1 and leaves edit mode's bottom views. The list is emptied
                // before getData, so page 1 replaces it.
                pageNum = 1;
                chooseview.setVisibility(View.GONE);
                allchoowbx.setVisibility(View.GONE);
                btnview.setText("分享");
                mBossChooseActorListAdapter.getEmptyView().setVisibility(View.GONE);
                mBossChooseActorListAdapter.setNewData(new ArrayList<>());
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced for the fetch and kept only once it succeeds. Pages after
                // the first are appended.
                pageNum++;
                // getData copies pageNum into requestPage before it returns. This means the
                // decrement below does not change the page that was requested. For example,
                // pageNum 3 fetches page 4, is set back to 3, and becomes 4 only in onSuccessful.
                getData();
                pageNum--;
            }
        });
        chooseview.setVisibility(View.GONE);
        btnview.setText("分享");
        allchoowbx.setVisibility(View.GONE);
        mBossChooseActorListAdapter.getEmptyView().setVisibility(View.GONE);
        mBossChooseActorListAdapter.setAllowLookCallBack(this);
        // Loads page 1 when the screen first opens.
        getData();

    }

    @OnClick(R.id.allchoowbx)
    public void isSeleceAll(View view) {
        // The checked state after the click decides whether to select all or clear all. The
        // counter is then reset from the adapter's list.
        if (allchoowbx.isChecked()) {
            mBossChooseActorListAdapter.allSelect();
        } else {
            mBossChooseActorListAdapter.clreaAllSelect();
        }
        setSelectText(mBossChooseActorListAdapter.getSelectList().size());
    }


    private void getData() {
        final int requestPage = pageNum;
        HttpRequest.getInstance().getV3Serves()
                .pageChooseActorList(groupid, pageNum)
                .enqueue(new MyCustomCallback<List<BossChooseActorListItem>>(mSmartRefreshLayout, "list") {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, List<BossChooseActorListItem> data) {
                        pageNum = requestPage;
                        // The bottom bar is shown on every success. It is hidden again only when
                        // page 1 comes back empty.
                        btn_downview.setVisibility(View.VISIBLE);
                        if (data != null && data.size() > 0) {
                            if (pageNum == 1) {
                                mBossChooseActorListAdapter.setNewData(data);
                            } else {
                                mBossChooseActorListAdapter.addData(data);
                            }
                        } else {
                            // An empty later page leaves the list and the empty view as they are.
                            // Only an empty first page clears the list and shows the empty
                            // message.
                            if (pageNum == 1) {
                                mBossChooseActorListAdapter.setNewData(new ArrayList<>());
                                btn_downview.setVisibility(View.GONE);
                                mBossChooseActorListAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    @Override
    public void onSelect(BossChooseActorListItem item, int postion, boolean isSelect) {
        setSelectText(mBossChooseActorListAdapter.getSelectList().size());
        // Unchecks select-all once fewer items are selected than the adapter reports. Nothing here
        // checks it again, even when every item is selected by hand.
        if (mBossChooseActorListAdapter.getSelectList().size() < mBossChooseActorListAdapter.getItemCount()) {
            allchoowbx.setChecked(false);
        }
    }

    private void setSelectText(int size) {
        String text = "已选择<font color='#D70603'>" + size + "</font>人";
        choosenumber.setText(Html.fromHtml(text));
    }

    @OnClick(R.id.btnview)
    public void btnCommit() {
        if (btnview.getText().toString().equals("删除")) {
            //删除
            delecChooseActor();
        } else {
            //分享
            ShareUIUtils.getInstance().onShreNomol(this, groupid + "", "boss_choose_actor_group");
        }
    }

    private void delecChooseActor() {
        // Stops with a toast when nothing is selected, so the substring below always has a
        // trailing comma to remove.
        if (mBossChooseActorListAdapter.getSelectList().size() == 0) {
            ToastUtil.showLongToast("请先选择艺人");
            return;
        }
        String userid = "";
        for (int i = 0; i < mBossChooseActorListAdapter.getSelectList().size(); i++) {
            // Joins choose_id values with commas. For example, 12 and 15 give "12,15," and then
            // "12,15".
            userid = userid + mBossChooseActorListAdapter.getSelectList().get(i).choose_id + ",";
        }
        userid = userid.substring(0, userid.length() - 1);
        HttpRequest.getInstance().getV3Serves()
                .cancelChooseActor(groupid, userid)
                .enqueue(new MyCustomCallback<String>(this) {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, String data) {
                        ToastUtil.showLongToast("删除成功");
                        mBossChooseActorListAdapter.clreaAllSelect();
                        if (mRightText != null) {
                            mRightText.setText("管理");
                            mBossChooseActorListAdapter.setEditModel(false);
                            chooseview.setVisibility(View.GONE);
                            allchoowbx.setVisibility(View.GONE);
                            btnview.setText("分享");
                            // autoRefresh triggers onRefresh, which resets pageNum to 1 and
                            // reloads the group.
                            mSmartRefreshLayout.autoRefresh();
                        }
                    }
                });

    }

    @Override
    public void onAllowLook(int postion) {
        // The adapter's allow-look callback is routed to the same check as a tap on an item.
        onItemClick(postion);
    }

    public void onItemClick( int position) {
        // Opens the item only when disable_status is not 1 and write_off_status is not 1.
        // Otherwise the tap does nothing.
        if (mBossChooseActorListAdapter.getItem(position).disable_status != 1&&mBossChooseActorListAdapter.getItem(position).write_off_status!=1) {
            Intent intent = new Intent(this, BossChooseLookActivity.class);
            intent.putExtra("suid", mBossChooseActorListAdapter.getItem(position).choose_id + "");
            startActivity(intent);
        }
    }
}
