/*
 * Shows the user's collected actors as a paged list, filled from collectionV2ArtorList and driven
 * by a SmartRefreshLayout through the shared pageNum counter. initTitleViewFinish sets the
 * bottom-bar labels, creates the title's 管理 toggle and then calls initListView, which builds the
 * adapter, installs the listeners and issues the first request. The toggle and a pull-to-refresh
 * both switch the adapter's edit mode, the bottom bar and the select-all box together. In edit
 * mode, the adapter reports selection changes through onSelect, which updates the count text. The
 * bottom buttons either hand the selection to CollectionUtils or open a dialog with the selected
 * actor ids.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.xw.app.ui.UIView.boss.dialog.collection.CollectionAddOtherDialog;
import com.xw.app.ui.UIcontrol.bossControl.CollectionUtils;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CollectionActorActivity extends BaseTitleActivity implements CActorAdapter.OnSelectCallBack {



    /**
    * 初始化标题后的ui  准备就绪
    */
    @Override
    public void initTitleViewFinish(ImageView back_btn, TextView title, LinearLayout right_btn) {
        title.setText("我的收藏");
        addgroup.setText("加入分组");
        delete.setText("删除");
       // mRightTextView keeps this toggle so onRefresh can set its label back to 管理 when it leaves
       // edit mode.
       final TextView mRightText=getRightTextView("管理",right_btn);
        mRightTextView = mRightText;
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself is the mode flag: 管理 means not editing, so a tap enters edit
                // mode, resets the count text to 0 and shows the bottom bar and select-all box,
                // while 完成 reverses all of it.
                if(mRightText.getText().equals("管理")) {
                    mRightText.setText("完成");
                    setSelectText(0);
                    mCActorAdapter.setEditModel(true);
                    btn_downview.setVisibility(View.VISIBLE);
                    allchoowbx.setVisibility(View.VISIBLE);
                }else{
                    mRightText.setText("管理");
                    mCActorAdapter.setEditModel(false);
                    btn_downview.setVisibility(View.GONE);
                    allchoowbx.setVisibility(View.GONE);
                }
            }
        });
        // Called after mRightTextView is assigned, because the refresh listener installed in
        // initListView writes to it.
        initListView();
    }


    /**
     * Null until initListView runs, and every click handler below reads it, so the list must be
     * built before any of them fire.
     */
    public CActorAdapter mCActorAdapter;
    private TextView mRightTextView;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_list)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.moregroup)   public TextView moregroup;   //更多分组
    @BindView(R.id.allchoowbx)  public CheckBox allchoowbx;    //全选
    @BindView(R.id.btn_downview) public LinearLayout btn_downview;  //管理后的布局
    @BindView(R.id.choosenumber) public TextView choosenumber;   //已选数量
    @BindView(R.id.dow_btn_right) public TextView addgroup;   //加入分组
    @BindView(R.id.dow_btn_left) public TextView delete;   //删除


    /**
     * 请求界面布局id
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_collection_actor;
    }

    //页码
    public int pageNum = 1;

    /**
     * Requests page pageNum with the fixed first argument "0" and appends the result to the
     * adapter rather than replacing it, so a refresh has to empty the adapter first.
     */
    protected void getChirdList() {
        HttpRequest.getInstance().getService().collectionV2ArtorList("0",pageNum)
                .enqueue(new MyCustomCallback<List<CollectionActorListBean>>
                        (mSmartRefreshLayout, "list") {

                    // A failed load-more gives its page back, so the next load-more asks for it
                    // again.
                    @Override
                    public void onFail(String e) {
                        super.onFail(e);
                        if (pageNum > 1) pageNum--;
                    }

                    @Override
                    public void onSuccessfulOtherCode(int code, HttpRusult data) {
                        super.onSuccessfulOtherCode(code, data);
                        if (pageNum > 1) pageNum--;
                    }

                    @Override
                    public void onSuccessful(HttpRusult rusult, List<CollectionActorListBean> list) {
                        // A non-empty page is appended and load-more stays on; a null or empty
                        // page turns load-more off. Only on page 1 does that mean there are no
                        // collections at all, so only then is the empty view shown. Example: page
                        // 3 returns [] and load-more stops with the list kept; page 1 returns []
                        // and the empty view appears.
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

    /**
     * 初始化列表
     */
    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(CollectionActorActivity.this));
        // Starts from an empty ArrayList that getChirdList appends each page to.
        mCActorAdapter = new CActorAdapter(CollectionActorActivity.this, new ArrayList<CollectionActorListBean>());
        // The empty view's button returns result 101 to the caller and closes this screen rather
        // than opening another one.
        MyEmptyView myEmptyView = new MyEmptyView(CollectionActorActivity.this, mCActorAdapter, R.mipmap.v3_empy_boss_collcent,
                "暂时没有收藏",
                "去收藏", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(101);
                CollectionActorActivity.this.finish();
            }
        });
        mCActorAdapter.setEmptyView(myEmptyView.getMainView());
        mRecyclerView.setAdapter(mCActorAdapter);
        mCActorAdapter.setOnSelectCallBack(this);
        mCActorAdapter.bindToRecyclerView(mRecyclerView);
        mCActorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both guards return before the switch, so neither the remark edit nor the details
                // screen opens in edit mode or for an item whose disable_status or
                // write_off_status is 1.
                if(mCActorAdapter.isEditModel()) return;   //点击无效
                if(mCActorAdapter.getItem(position).disable_status==1||mCActorAdapter.getItem(position).write_off_status==1) return;  //冻结账号

                switch (view.getId()) {
                    case R.id.fixmarket:
                        CollectionUtils.fixRemarket(CollectionActorActivity.this,position,mCActorAdapter);
                        break;
                    case R.id.topview:
                        // The item's logo view is passed to CyTransition as the view for the
                        // transition into V3ActorDetailsActivity; actor_uid is sent as a String.
                        View iconview_one = view.findViewById(R.id.iv_looking_list_logo);
                        Intent intent = new Intent(CollectionActorActivity.this, V3ActorDetailsActivity.class);
                        intent.putExtra("uid", mCActorAdapter.getItem(position).actor_uid+"");
                        intent.putExtra("name", mCActorAdapter.getItem(position).nick_name);
                        intent.putExtra("iconurl",mCActorAdapter.getItem(position).cover_image);
                        intent.putExtra("isShow", true);
                        CyTransition.startActivity(intent, CollectionActorActivity.this, iconview_one);
                        break;
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh replaces the adapter's data, so it also leaves edit mode and resets
                // the toggle label. pageNum returns to 1 and the adapter is emptied before the
                // request, so page 1 is not appended after the old rows.
                mRightTextView.setText("管理");
                mCActorAdapter.setEditModel(false);
                btn_downview.setVisibility(View.GONE);
                allchoowbx.setVisibility(View.GONE);
                pageNum = 1;
                mCActorAdapter.setNewData(new ArrayList<CollectionActorListBean>());
                getChirdList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances before requesting: after pages 1 and 2 are shown, this asks for page 3.
                pageNum++;
                getChirdList();
            }
        });
        //重置为非编辑状态并请求数据
        mCActorAdapter.setEditModel(false);
        btn_downview.setVisibility(View.GONE);
        allchoowbx.setVisibility(View.GONE);
        // Hidden until the first response arrives, so it only becomes visible when page 1 comes
        // back empty.
        mCActorAdapter.getEmptyView().setVisibility(View.GONE);
        getChirdList();
    }

    @OnClick({R.id.dow_btn_left,R.id.dow_btn_right})
    public void downBtnClick(View v){
        // Both bottom buttons share this handler and are told apart by view id.
        switch (v.getId()){
            case R.id.dow_btn_left:
               // Passes the adapter's current selection, together with 0 and the refresh layout,
               // to CollectionUtils.cancelCollectionList.
               CollectionUtils.cancelCollectionList(0,mCActorAdapter.getSelectList(),mSmartRefreshLayout);
               break;
            case R.id.dow_btn_right:
                // Does nothing when nothing is selected; otherwise it converts each selected
                // actor_uid to a String and hands the list to CollectionAddOtherDialog.
                if(mCActorAdapter.getSelectList().size()>0){
                    List<String> users=new ArrayList<>();
                    for( CollectionActorListBean mCollectionActorListBean:mCActorAdapter.getSelectList()){
                        users.add(mCollectionActorListBean.actor_uid+"");
                    }
                    new CollectionAddOtherDialog().onShow(getSupportFragmentManager(),users);
                }
               break;
        }
    }

    @OnClick(R.id.moregroup)
    public void moreGroup(){
       startActivity(new Intent(this,ActorGroupingActivity.class));
    }



    /**
     *  当前选择的个数
     */
    private void setSelectText(int number){
        // Wraps only the number in a font tag and renders it with Html.fromHtml, so that just the
        // count is coloured. For example, 3 yields 已选择<font ...>3</font>人.
        String send="已选择<font color='#D70603'>"+number+"</font>人";
        showLog("Select:" + send);
        choosenumber.setText(Html.fromHtml(send));
    }


    @Override
    public void onSelect(CollectionActorListBean mOneLookListBean, int position, boolean isSelcet) {
        setSelectText(mCActorAdapter.getSelectList().size());
        if(mCActorAdapter.getSelectList().size()<mCActorAdapter.getItemCount()){
            allchoowbx.setChecked(false);
        }
    }

    @OnClick(R.id.allchoowbx)
    public void isSeleceAll(View v){
        // Reads the box's state after the click: checked selects every item, unchecked clears the
        // selection.
        if(allchoowbx.isChecked()){
            mCActorAdapter.allSelect();
        }else {
            mCActorAdapter.clreaAllSelect();
        }
    }


}
