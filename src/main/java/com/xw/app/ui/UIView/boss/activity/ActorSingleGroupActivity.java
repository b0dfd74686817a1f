package com.xw.app.ui.UIView.boss.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.icheny.transition.CyTransition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectionActorListBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.CActorAdapter;
import com.xw.app.ui.UIcontrol.bossControl.CollectionUtils;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个收藏分组下的演员: the actors of the group given by the "group_id" extra, titled with
 * "group_name". Deleting from the group returns result 1024 so the group list reloads.
 */
public class ActorSingleGroupActivity extends BaseTitleActivity implements CActorAdapter.OnSelectCallBack {

    public CActorAdapter mCActorAdapter;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public CheckBox allchoowbx;
    public LinearLayout btn_downview;
    public TextView choosenumber;
    public int group_id;
    public int pageNum = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_collection_actor;
    }

    @Override
    public void initTitleViewFinish(ImageView back_btn, TextView title, LinearLayout right_btn) {
        group_id = getIntent().getIntExtra("group_id", 0);
        title.setText(getIntent().getStringExtra("group_name"));
        mRecyclerView = findViewById(R.id.rv_list);
        mSmartRefreshLayout = findViewById(R.id.refresh_list);
        allchoowbx = findViewById(R.id.allchoowbx);
        btn_downview = findViewById(R.id.btn_downview);
        choosenumber = findViewById(R.id.choosenumber);
        findViewById(R.id.moregroup).setVisibility(View.GONE);
        findViewById(R.id.dow_btn_right).setVisibility(View.GONE);
        TextView delete = findViewById(R.id.dow_btn_left);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCActorAdapter.getSelectList().size() > 0) {
                    setResult(1024);
                    CollectionUtils.cancelCollectionList(group_id, mCActorAdapter.getSelectList(), mSmartRefreshLayout);
                }
            }
        });
        allchoowbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allchoowbx.isChecked()) {
                    mCActorAdapter.allSelect();
                } else {
                    mCActorAdapter.clreaAllSelect();
                }
            }
        });
        final TextView mRightText = getRightTextView("管理", right_btn);
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean edit = mRightText.getText().equals("管理");
                mRightText.setText(edit ? "完成" : "管理");
                if (edit) {
                    onSelect(null, 0, false);
                }
                setEditModel(edit);
            }
        });
        initListView();
    }

    private void setEditModel(boolean edit) {
        mCActorAdapter.setEditModel(edit);
        btn_downview.setVisibility(edit ? View.VISIBLE : View.GONE);
        allchoowbx.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCActorAdapter = new CActorAdapter(this, new ArrayList<CollectionActorListBean>());
        mCActorAdapter.setEmptyView(new MyEmptyView(this, mCActorAdapter, R.mipmap.v3_empy_boss_collcent, "该分组还没有艺人", null, null).getMainView());
        mRecyclerView.setAdapter(mCActorAdapter);
        mCActorAdapter.setOnSelectCallBack(this);
        mCActorAdapter.bindToRecyclerView(mRecyclerView);
        mCActorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectionActorListBean item = mCActorAdapter.getItem(position);
                if (mCActorAdapter.isEditModel() || item.disable_status == 1 || item.write_off_status == 1) return;
                switch (view.getId()) {
                    case R.id.fixmarket:
                        CollectionUtils.fixRemarket(ActorSingleGroupActivity.this, position, mCActorAdapter);
                        break;
                    case R.id.topview:
                        Intent intent = new Intent(ActorSingleGroupActivity.this, V3ActorDetailsActivity.class);
                        intent.putExtra("uid", item.actor_uid + "");
                        intent.putExtra("name", item.nick_name);
                        intent.putExtra("iconurl", item.cover_image);
                        intent.putExtra("isShow", true);
                        CyTransition.startActivity(intent, ActorSingleGroupActivity.this, view.findViewById(R.id.iv_looking_list_logo));
                        break;
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                setEditModel(false);
                pageNum = 1;
                mCActorAdapter.setNewData(new ArrayList<CollectionActorListBean>());
                getChirdList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                getChirdList();
            }
        });
        setEditModel(false);
        mCActorAdapter.getEmptyView().setVisibility(View.GONE);
        getChirdList();
    }

    private void getChirdList() {
        HttpRequest.getInstance().getService().collectionV2ArtorList("" + group_id, pageNum)
                .enqueue(new MyCustomCallback<List<CollectionActorListBean>>(mSmartRefreshLayout, "list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<CollectionActorListBean> list) {
                        if (list != null && list.size() > 0) {
                            mCActorAdapter.addData(list);
                            mSmartRefreshLayout.setEnableLoadMore(true);
                        } else {
                            mSmartRefreshLayout.setEnableLoadMore(false);
                            if (pageNum == 1) {
                                mCActorAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onSelect(CollectionActorListBean mOneLookListBean, int position, boolean isSelcet) {
        int number = mCActorAdapter.getSelectList().size();
        choosenumber.setText(Html.fromHtml("已选择<font color='#D70603'>" + number + "</font>人"));
        if (number < mCActorAdapter.getItemCount()) {
            allchoowbx.setChecked(false);
        }
    }
}
