/*
 * Shows the user's actor-selection groups as a list and lets them create, delete and open groups.
 * The list is reloaded from the server by getData whenever the screen resumes, after any create or
 * delete succeeds, and when a group screen returns result code 1024. The title's right text and
 * the bottom button share one mode, and their labels are the only record of it: in "管理" mode the
 * bottom button creates a group, and in "完成" mode it deletes the selected groups and a counter
 * shows how many are selected.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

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
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.LingChooseGroupItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.LingGrounpingAdapter;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class BossChooseActorActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_list)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.btn_right)
    public TextView btn_right;
    @BindView(R.id.choosenumber)
    public TextView choosenumber;
    /**
     * Created in initTitleViewFinish. Its label, "管理" or "完成", is what decides the current mode.
     */
    public TextView mRightText;

    /**
     * Assigned only in initListView. The title click handler and onResume both use it, so it must
     * exist before either runs.
     */
    public LingGrounpingAdapter mGrounpingAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_actor_grouping_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImg, TextView titleMsg, LinearLayout rightViewGroup) {
        titleMsg.setText("艺人遴选");
        mRightText = getRightTextView("管理", rightViewGroup);
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown label decides the mode, so every path that changes the mode must
                // update mRightText, btn_right, choosenumber and the adapter together, as
                // setDeleteAfter also does.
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

        // Runs after the title handler is attached, but a click cannot reach that handler before
        // this line creates the adapter.
        initListView();

    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGrounpingAdapter = new LingGrounpingAdapter(this, new ArrayList<>());

        mGrounpingAdapter.setEmptyView(new MyEmptyView(this, mGrounpingAdapter, R.mipmap.v3_empy_boss_collcent, "还未添加组", null, null).getMainView());
        mRecyclerView.setAdapter(mGrounpingAdapter);
        mGrounpingAdapter.setOnItemClickListener(this);
        // Pull-to-refresh and load-more are both off, so reloads come only from getData calls made
        // in code.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mGrounpingAdapter.setOnSelectCallBack(new LingGrounpingAdapter.OnSelectCallBack() {
            @Override
            public void onSelect(LingChooseGroupItem item, int postion, boolean isSelect) {
                // Counts the adapter's own selection list rather than tracking it here, so the
                // text always matches what the adapter holds.
                setSelectText(mGrounpingAdapter.getSelectList().size());
            }
        });
        // Hidden at first so the empty message does not flash before the first response. getData
        // makes it visible again only when the server returns zero groups.
        mGrounpingAdapter.getEmptyView().setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BossChooseActorListActivity.class);
        intent.putExtra("group_id", mGrounpingAdapter.getItem(position).collection_group_id);
        intent.putExtra("group_name", mGrounpingAdapter.getItem(position).name);
        // Request code 1024 is matched in onActivityResult to reload the groups when this screen
        // returns.
        startActivityForResult(intent, 1024);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code are 1024. Any other result
        // leaves the list as it is, apart from the reload in onResume.
        if (requestCode == 1024 && resultCode == 1024) {
            if (mSmartRefreshLayout != null)
                getData();
        }
    }

    /**
     * Puts the screen back into "管理" mode, the same four changes the title handler makes, and then
     * empties the list.
     */
    public void setDeleteAfter() {

        mRightText.setText("管理");
        btn_right.setText("创建分组");
        mGrounpingAdapter.setEditModel(false);
        choosenumber.setVisibility(View.GONE);

        mGrounpingAdapter.setNewData(new ArrayList<>());
    }

    private void getData() {
        HttpRequest.getInstance().getV3Serves()
                .chooseGroupList()
                .enqueue(new MyCustomCallback<List<LingChooseGroupItem>>(this, "list") {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, List<LingChooseGroupItem> data) {
                        if (mGrounpingAdapter != null)
                            mGrounpingAdapter.setNewData(data);
                        if (data.size() == 0) {
                            mGrounpingAdapter.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @OnClick(R.id.btn_right)
    public void onCreadGourp() {
        if (btn_right.getText().equals("删除")) {
            deleteGroup();
        } else {
            // Opens a single-line input titled "创建分组" and passes 10 as its third argument. Blank
            // input is dropped by the isTextNotNull check, so no request is sent for it.
            new DialogSinleText().onShow(getSupportFragmentManager(), "创建分组", 10, null, new DialogSinleText.OnInputFinish() {
                @Override
                public void onFiniInput(String desc) {
                    if (MyTextUtis.isTextNotNull(desc)) {
                        addNewGroupName(desc);
                    }
                }
            });
        }
    }

    /**
     * 添加新的分组
     *
     * @param name 组名
     */
    private void addNewGroupName(String name) {
        HttpRequest.getInstance().getV3Serves()
                .createChooseGroup(name)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, String data) {
                        // Fetches the full list again so the new group appears in it.
                        getData();
                    }
                });
    }

    private void deleteGroup() {
        // Shows a toast and stops when nothing is selected, so the id string built below is never
        // empty.
        if (mGrounpingAdapter == null || mGrounpingAdapter.getSelectList().size() == 0) {
            ToastUtil.showLongToast("请选择分组");
            return;
        }
        String groupIds = "";

        // Joins the selected group ids with commas and then removes the trailing comma. For
        // example, ids 3 and 7 give "3,7," and then "3,7".
        for (LingChooseGroupItem item : mGrounpingAdapter.getSelectList()) {
            groupIds += item.collection_group_id + ",";
        }
        if (mGrounpingAdapter.getSelectList().size() > 0)
            groupIds = groupIds.substring(0, groupIds.length() - 1);
        HttpRequest.getInstance().getV3Serves()
                .cancelChooseGroup(groupIds)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, String data) {
                        // After a delete the screen stays in "完成" mode. Only the data is
                        // refetched.
                        getData();
                    }
                });
    }

    private void setSelectText(int number) {
        // The count is wrapped in a red font tag, and Html.fromHtml turns it into styled text. For
        // example, 2 gives "已选择2个分组" with the 2 shown in red.
        String text = "已选择<font color='#D70603'>" + number + "</font>个分组";
        showLog("Select:" + text);
        choosenumber.setText(Html.fromHtml(text));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the list before fetching, so the old groups are not shown while the request is
        // still running.
        mGrounpingAdapter.setNewData(new ArrayList<>());
        getData();
    }
}
