/*
 * Shows a paged list of blocked entries from the server, lets the user unblock one by tapping a
 * child view in its row, and opens an add screen whose result triggers a reload. The shared page
 * counter drives every load: initView loads page 1, load-more increments it, and both
 * pull-to-refresh and a matching add-screen result reset it to 1 and clear the adapter before
 * loading again. Each successful response appends its items, an empty page turns load-more off,
 * and a rejected response steps page back by one.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BlockOtherBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.settingadapter.BlockOtherAdapter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 屏蔽管理
 */
public class BlockOtherActivity extends BaseTitleActivity {


    /**
     * Assigned from the layout by BlockOtherActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_block_other_num)
    public TextView tvBlockOtherNum;
    @BindView(R.id.rv_block_other_list)
    public RecyclerView rvBlockOtherList;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    @Override
    public int setLayoutId() {
        return R.layout.activity_block_other;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView mTitle, LinearLayout rootLayout) {
        mTitle.setText("屏蔽");
    }

    /**
     * 1-based page sent to actorShieldList; after an empty page it stays advanced, but load-more
     * is then disabled so no further page is asked for.
     */
    public int page = 1;


    /**
     * Created in initView and holds every loaded page in arrival order; addData only appends to
     * it, so callers that want a fresh list must clear it first.
     */
    public BlockOtherAdapter blockOtherAdapter;

    @OnClick(R.id.rv_block_other_add)
    public void addBlock() {
        //添加页面
        Intent addBlockOtherActivity = new Intent(this, AddBlockOtherActivity.class);
        // Request code 1002 is matched in onActivityResult together with result code 2002; only
        // that pair reloads the list.
        ActivityCompat.startActivityForResult(this, addBlockOtherActivity, 1002, null);
    }

    @Override
    public void initView() {
        super.initView();

        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; if the server rejects it, addData steps it back, so
                // page 3 failing returns page to 2 and the next load-more asks for page 3 again.
                page++;
                addData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Cleared first because addData appends, which would otherwise put page 1 again
                // after the items already shown.
                blockOtherAdapter.setNewData(new ArrayList<>());
                addData();
            }
        });

        // Starts empty, so the empty view below shows until the first page arrives.
        List<BlockOtherBean> blockOtherBeans = new ArrayList<>();
        rvBlockOtherList.setLayoutManager(new LinearLayoutManager(this));
        blockOtherAdapter = new BlockOtherAdapter(R.layout.item_block_other, blockOtherBeans);
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView text = view.findViewById(R.id.text);
        text.setText("还没有屏蔽的Boss或公司");
        blockOtherAdapter.setEmptyView(view);
        blockOtherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is captured now and later used to remove the row once the server
                // confirms; shield_id is turned into a string for the request.
                BlockOtherBean item = blockOtherAdapter.getItem(position);
                String beBlockId = item.shield_id + "";
                cancelActorShield(beBlockId, position);
            }
        });

        rvBlockOtherList.setAdapter(blockOtherAdapter);
        // Initial load of page 1.
        addData();
    }

    private void addData() {
        HttpRequest.getInstance().getService().actorShieldList(page).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                // Stops both indicators whichever gesture started the request, before the response
                // code is checked.
                refreshLookingList.finishLoadMore();
                refreshLookingList.finishRefresh();
                if (rusult.code == 200) {
                    // TypeToken keeps the List element type so Gson builds BlockOtherBean objects
                    // from the data field.
                    Type type = new TypeToken<List<BlockOtherBean>>() {
                    }.getType();
                    List<BlockOtherBean> beans = new Gson().fromJson(rusult.data, type);
                    // A null or empty page turns load-more off; any non-empty page appends and
                    // keeps it on.
                    if (beans != null && beans.size() > 0) {
                        blockOtherAdapter.addData(beans);
                        refreshLookingList.setEnableLoadMore(true);
                    } else {
                        refreshLookingList.setEnableLoadMore(false);
                    }
                } else {
                    // Page 1 is never decremented, so a failed first load leaves page at 1.
                    if (page > 1) page--;
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }


    private void cancelActorShield(String id, int position) {
        HttpRequest.getInstance().getService().cancelActorShield(id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                if (rusult.code == 200) {
                    ToastUtil.showShortToast("取消屏蔽成功");
                    // Removes by the position captured at tap time, not by id.
                    blockOtherAdapter.remove(position);
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the list unchanged.
        if (requestCode == 1002 && resultCode == 2002) {
            page = 1;
            blockOtherAdapter.setNewData(new ArrayList<>());
            addData();
        }
    }
}
