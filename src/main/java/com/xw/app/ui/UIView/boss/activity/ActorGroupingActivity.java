/*
 * Shows a paged list of groups and lets the user open one, create one, or switch into a selection
 * mode to delete several. The title's right-hand text and the bottom button's label also serve as
 * the mode state: the toggle listener flips both, and onCreadGourp reads the button label to
 * choose between delete and create. Paging runs through pageNum and getData, which are shared by
 * the first load, pull-to-refresh, load-more and setDeleteAfter. Each path that starts over sets
 * pageNum to 1 and clears the adapter before fetching, because getData only appends rows.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xw.app.bean.UIbean.v2bossbean.CollectionNameItemBean;
import com.xw.app.bean.UIbean.v2bossbean.GrounpingItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.GrounpingAdapter;
import com.xw.app.ui.UIcontrol.bossControl.CollectionUtils;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's item click listener, which is registered in initListView.
 */
public class ActorGroupingActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_list)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.btn_right)
    public TextView btn_right;
    /**
     * Created in initTitleViewFinish instead of being bound, so it is null until the title is set
     * up. Its text, 管理 or 完成, tells which mode the screen is in.
     */
    public TextView mRightText;
    @BindView(R.id.choosenumber)
    public TextView choosenumber;

    public GrounpingAdapter mGrounpingAdapter;
    /**
     * The page last requested successfully, starting at 1; getData requests this page.
     */
    public int pageNum = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_actor_grouping_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImage, TextView titleText, LinearLayout mCustomContent) {
        titleText.setText("艺人分组");
        mRightText = getRightTextView("管理", mCustomContent);
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself is the mode flag, so this comparison must match the texts set
                // here and in setDeleteAfter. Edit mode turns the bottom button into delete and
                // shows the selected-count line; leaving it restores create and hides the count.
                if (mRightText.getText().equals("管理")) {
                    mRightText.setText("完成");
                    btn_right.setText("删除");
                    choosenumber.setVisibility(View.VISIBLE);
                    mGrounpingAdapter.setEditModel(true);
                } else {
                    mRightText.setText("管理");
                    btn_right.setText("创建分组");
                    mGrounpingAdapter.setEditModel(false);
                    choosenumber.setVisibility(View.GONE);
                }
            }
        });
        initListView();
    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and getData appends each fetched page to it.
        mGrounpingAdapter = new GrounpingAdapter(this, new ArrayList<GrounpingItemBean>());
        mGrounpingAdapter.setEmptyView(new MyEmptyView(ActorGroupingActivity.this, mGrounpingAdapter, R.mipmap.v3_empy_boss_collcent, "您还没有创建分组", null, null).getMainView());
        mRecyclerView.setAdapter(mGrounpingAdapter);
        mGrounpingAdapter.setOnItemClickListener(this);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances for the request and is kept once the request
                // succeeds. If that page comes back empty, it stays advanced and load-more is
                // switched off.
                pageNum++;
                getData();
                pageNum--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and drops the existing rows first, since
                // getData only appends.
                pageNum = 1;
                mGrounpingAdapter.setNewData(new ArrayList<>());
                getData();
            }
        });

        mGrounpingAdapter.setOnSelectCallBack(new GrounpingAdapter.OnSelectCallBack() {
            @Override
            public void onSelect(GrounpingItemBean bean, int position, boolean isSelect) {
                // The count comes from the adapter's selection list rather than being tracked
                // here, so it stays right whichever row changed.
                setSelectText(mGrounpingAdapter.getSelectList().size());
            }
        });
        // Kept hidden during the first load; getData shows it only when page 1 comes back empty.
        mGrounpingAdapter.getEmptyView().setVisibility(View.GONE);
        getData();
    }

    private void setSelectText(int selectCount) {
        // For example, a count of 3 gives 已选择3个分组, with the 3 shown in red through the font tag.
        String text = "已选择<font color='#D70603'>" + selectCount + "</font>个分组";
        showLog("Select:" + text);
        choosenumber.setText(Html.fromHtml(text));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1024 is the request code that onItemClick uses; the group screen must also return 1024
        // as its result code for the list to reload.
        if (requestCode == 1024 && resultCode == 1024) {
            if (mSmartRefreshLayout != null) {
                // autoRefresh triggers the onRefresh listener, which resets to page 1 and
                // refetches.
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }

    private void getData() {
        // Captured before the asynchronous call so the success handler can restore the page that
        // was actually requested, even after onLoadMore has stepped pageNum back.
        final int requestPage = pageNum;
        HttpRequest.getInstance().getService().getPageCollectionGroup(pageNum).enqueue(new MyCustomCallback<List<GrounpingItemBean>>(mSmartRefreshLayout, "list") {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<GrounpingItemBean> objs) {
                // This runs only on success, so after a failed load-more pageNum stays on the last
                // good page and the next attempt asks for the same page again.
                pageNum = requestPage;
                // A non-empty page keeps load-more on, and an empty one turns it off. For example,
                // if pages 1 and 2 are full and page 3 is empty, pageNum ends at 3 and load-more
                // stops. Only an empty first page shows the placeholder.
                if (objs != null && objs.size() > 0) {
                    mGrounpingAdapter.addData(objs);
                    mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                    if (pageNum == 1) {
                        mGrounpingAdapter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_right)
    public void onCreadGourp() {
        // Reads the label set by the mode toggle: 删除 in edit mode, otherwise the create path.
        if (btn_right.getText().equals("删除")) {
            deleteGroup();
        } else {
            CollectionUtils.creadGroup(ActorGroupingActivity.this, new CollectionUtils.OnCreadGroupCallBack() {
                @Override
                public void onFinish(CollectionNameItemBean bean) {
                    // The new group is inserted locally at the top without refetching the list,
                    // copying only its name, count and id.
                    GrounpingItemBean bean1 = new GrounpingItemBean();
                    bean1.name = bean.name;
                    bean1.cur_num = bean.cur_num;
                    bean1.collection_group_id = bean.collection_group_id;
                    mGrounpingAdapter.addData(0, bean1);
                }
            });
        }
    }

    private void deleteGroup() {
        CollectionUtils.deleteGroup(this, mGrounpingAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ActorSingleGroupActivity.class);
        // Passes the row's group id and name. Request code 1024 is the value that onActivityResult
        // checks.
        intent.putExtra("group_id", mGrounpingAdapter.getItem(position).collection_group_id);
        intent.putExtra("group_name", mGrounpingAdapter.getItem(position).name);
        startActivityForResult(intent, 1024);
    }

    /**
     * Leaves edit mode the same way the toggle does, then reloads from page 1 with an emptied
     * adapter, as onRefresh does.
     */
    public void setDeleteAfter() {
        mRightText.setText("管理");
        btn_right.setText("创建分组");
        mGrounpingAdapter.setEditModel(false);
        choosenumber.setVisibility(View.GONE);
        pageNum = 1;
        mGrounpingAdapter.setNewData(new ArrayList<>());
        getData();
    }
}
