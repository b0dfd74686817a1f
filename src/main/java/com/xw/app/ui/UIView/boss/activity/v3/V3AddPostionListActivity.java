/*
 * Lists the positions of a project being released and lets the user add, edit or remove them, then
 * save the project as a draft or publish it. The SaveProjectBean from the launching Intent goes to
 * an AddNewProjectControl, and the adapter's list is the working set of positions. The back, draft
 * and publish paths first push that list into the control when it is non-empty. Adding and editing
 * both open V3AddNewPostionActivity with request code 1024, and currClickPostionIndex records
 * which row, if any, the result applies to.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.content.Intent;
import android.graphics.Color;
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
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3PostionListApdater;
import com.xw.app.ui.UIcontrol.bossControl.v3.AddNewProjectControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;

public class V3AddPostionListActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView myRecyclerView;
    public AddNewProjectControl mAddNewProjectControl;
    public SaveProjectBean mSaveProjectBean;
    public V3PostionListApdater mV3PostionListApdater;

    @BindView(R.id.down_btn_layout)
    public LinearLayout down_btn_layout;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;

    /**
     * -1 means the editor was opened for a new position; any other value is the adapter row being
     * edited, so onActivityResult can replace or remove that row.
     */
    public int currClickPostionIndex = -1;//编辑或者修改的postion


    @Override
    public int setLayoutId() {
        return R.layout.v3_activity_addpostionlist;
    }

    @Override
    public void initTitleViewFinish(ImageView backImage, TextView titleText, LinearLayout titleLayout) {
        //初始化项目数据
        mSaveProjectBean = (SaveProjectBean) getIntent().getSerializableExtra("SaveProjectBean");
        // The bean returned to the caller is read back from this control, not from
        // mSaveProjectBean, so positions pushed into the control travel with it.
        mAddNewProjectControl = new AddNewProjectControl(this);
        mAddNewProjectControl.setSaveProjectBean(mSaveProjectBean);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are pushed only when there is at least one, so an empty list leaves
                // the control's list as it was; the bean is returned with RESULT_OK in both cases.
                if (mV3PostionListApdater.getData().size() > 0) {
                    mAddNewProjectControl.setPostionList(mV3PostionListApdater.getData());
                }
                Intent mIntent = new Intent();
                mIntent.putExtra("SaveProjectBean", mAddNewProjectControl.getSaveProjectBean());
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        // Runs last because it reads mSaveProjectBean.posts_list and builds the adapter that the
        // back handler uses.
        initBtnView();
    }

    private void initBtnView() {
        setTitleBg(Color.parseColor("#f8f8f8"));
        down_btn_layout.setBackgroundColor(Color.parseColor("#ffffff"));
        // Only the left padding is set, 15dp converted to pixels for the screen density.
        down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15.0F), 0, 0, 0);
        dow_btn_left.setText("存为草稿");
        dow_btn_right.setText("立即发布");

        // A null or empty posts_list falls back to a fresh list, so the adapter always has a list
        // to add rows to.
        if (mSaveProjectBean.posts_list != null && mSaveProjectBean.posts_list.size() > 0) {
            mV3PostionListApdater = new V3PostionListApdater(mSaveProjectBean.posts_list);
        } else {
            mV3PostionListApdater = new V3PostionListApdater(new ArrayList<SavePostionBean>());
        }
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myRecyclerView.setAdapter(mV3PostionListApdater);
        mV3PostionListApdater.setOnItemClickListener(this);
    }

    @OnClick(R.id.addnewpostiontv)
    public void addNewPostion() {
        // Reset so the result is treated as a new position rather than as an edit of the last
        // clicked row.
        currClickPostionIndex = -1;
        Intent intent = new Intent(this, V3AddNewPostionActivity.class);
        startActivityForResult(intent, 1024);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1024 == requestCode && RESULT_OK == resultCode) {
            // The editor signals deletion with RESULT_OK and no Intent; at index -1, a new
            // position, there is nothing to remove, and the index is reset either way.
            if (data == null) {//移除
                if (currClickPostionIndex > -1) {
                    mV3PostionListApdater.remove(currClickPostionIndex);
                }
                currClickPostionIndex = -1;
                return;
            }
            SavePostionBean mSavePostionBean = (SavePostionBean) data.getSerializableExtra("SavePostionBean");
            if (mSavePostionBean != null) {
                // An edit replaces the row in place; a new position goes to the top, e.g. rows [A,
                // B] plus a new C give [C, A, B].
                if (currClickPostionIndex > -1) {//编辑的
                    mV3PostionListApdater.setData(currClickPostionIndex, mSavePostionBean);
                } else {//新增的
                    mV3PostionListApdater.addData(0, mSavePostionBean);
                }
            }
        }
    }

    /**
     * A draft needs at least one position; with an empty list only a toast asking to add one is
     * shown and the control is not called.
     */
    @OnClick(R.id.dow_btn_left)
    public void onClickLeftBtn(View view) {
        //草稿
        if (mV3PostionListApdater.getData().size() > 0) {
            mAddNewProjectControl.setPostionList(mV3PostionListApdater.getData());
            mAddNewProjectControl.saveDraftProject();
        } else {
            ToastUtil.showLongToast("请先添加职位！");
        }
    }

    /**
     * Same check as the draft button, but the control publishes the project instead.
     */
    @OnClick(R.id.dow_btn_right)
    public void onClickRightBtn(View view) {
        if (mV3PostionListApdater.getData().size() > 0) {
            mAddNewProjectControl.setPostionList(mV3PostionListApdater.getData());
            mAddNewProjectControl.publishProject();
        } else {
            ToastUtil.showLongToast("请先添加职位！");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before launching so the editor's result lands on this row; the editor gets the
        // row's current bean to prefill.
        currClickPostionIndex = position;//查看编辑
        Intent intent = new Intent(this, V3AddNewPostionActivity.class);
        intent.putExtra("SavePostionBean", mV3PostionListApdater.getItem(position));
        startActivityForResult(intent, 1024);
    }
}
