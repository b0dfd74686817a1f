/*
 * Lets the user pick one position from two server-loaded lists, project positions and urgent
 * positions, and returns it to the calling screen. After the title bar is set up, the RecyclerView
 * is configured and inviteList is requested; on success both lists are stored, their sizes shown,
 * and the project list displayed. Tapping jiview or projectview rebuilds the adapter for that list
 * and clears the current choice. Each adapter reports taps through ChoosePostionCallBack into
 * selectProject, and the confirm button returns that item's name and id or shows a toast if
 * nothing is chosen.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.ProejctPostionBean;
import com.xw.app.bean.UIbean.v3boss.V3ChoosePostionItem;
import com.xw.app.bean.UIbean.v3boss.V3ChooseProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.ChoosePostionCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.V3ChoosePostionGroupAdapter;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3ChoosePostionGroupItemAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class V3ChoosePostionActivity extends BaseTitleActivity {

    /**
     * One RecyclerView serves both lists; switching tabs replaces its adapter rather than using
     * two views.
     */
    @BindView(R.id.rechargeview)
    public RecyclerView mRecyclerView;
    public V3ChoosePostionGroupItemAdapter mV3ChoosePostionGroupItemAdapter;

    public V3ChoosePostionGroupAdapter mV3ChoosePostionGroupAdapter;

    /**
     * The item the user last tapped, or null when nothing is chosen; reset whenever a list is
     * shown so that a choice from the hidden list cannot be returned.
     */
    public V3ChoosePostionItem selectProject;

    @BindView(R.id.btn_tv)
    public TextView btn_tv;

    @BindView(R.id.jiview)
    public LinearLayout jiview;
    @BindView(R.id.projectview)
    public LinearLayout projectview;

    @BindView(R.id.project_postion_count)
    public TextView project_count;

    @BindView(R.id.ji_postion_count)
    public TextView postion_count;


    @Override
    public int setLayoutId() {
        return R.layout.activity_v3_choose_postion;
    }

    /**
     * Sets the title and confirm label, then starts configuring the list and loading data.
     */
    @Override
    public void initTitleViewFinish(ImageView left_image_btn, TextView middle_title, LinearLayout right_layout) {
        middle_title.setText("选择职位");

        btn_tv.setText("确定");
        intiRecycler();
    }

    private void intiRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        getData();
    }

    /**
     * Both lists stay null until the request succeeds, and a list absent from the response stays
     * null.
     */
    public List<V3ChooseProjectItem> project_list;
    public List<V3ChoosePostionItem> urgent_posts_list;

    private void getData() {

        // The call is asynchronous; nothing is shown in the list until onSuccessful runs.
        HttpRequest.getInstance().getV3Serves().inviteList().enqueue(new MyCustomCallback<ProejctPostionBean>(this) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, ProejctPostionBean data) {
                // If data is null, nothing changes: counts keep their layout text and no adapter
                // is attached.
                if (data != null) {
                    project_list = data.project_list;
                    urgent_posts_list = data.urgent_posts_list;
                    // The count is the list size plus the unit suffix, for example 3 projects give
                    // "3个"; a null list gives "0个".
                    project_count.setText((project_list == null ? 0 : project_list.size()) + "个");
                    postion_count.setText((urgent_posts_list == null ? 0 : urgent_posts_list.size()) + "个");
                    // After loading, the project list is always the one shown, whatever tab was
                    // tapped before.
                    addProjectData();
                }
            }
        });
    }


    /**
     * Builds a fresh adapter on every call, so any selection state held by the previous adapter is
     * dropped.
     */
    private void addProjectData() {
        selectProject = null;
        // A null list becomes an empty one, so the adapter gets a list and its empty view appears
        // instead of nothing.
        if (project_list == null) {
            project_list = new ArrayList<>();
        }
        mV3ChoosePostionGroupAdapter = new V3ChoosePostionGroupAdapter(project_list);
        mV3ChoosePostionGroupAdapter.setEmptyView(new MyEmptyView(this, mV3ChoosePostionGroupAdapter, R.mipmap.v3_empy_prolet, "您还没有项目", null, null).getMainView());
        mRecyclerView.setAdapter(mV3ChoosePostionGroupAdapter);

        // The adapter calls back with the tapped item; only the latest tap is kept.
        mV3ChoosePostionGroupAdapter.addSelectCallback(new ChoosePostionCallBack() {
            @Override
            public void onChoose(V3ChoosePostionItem selectProject) {
                V3ChoosePostionActivity.this.selectProject = selectProject;
            }
        });
    }


    /**
     * Mirror of addProjectData for the urgent-position list, with its own empty-view message.
     */
    private void addPostData() {
        selectProject = null;
        if (urgent_posts_list == null) {
            urgent_posts_list = new ArrayList<>();
        }
        mV3ChoosePostionGroupItemAdapter = new V3ChoosePostionGroupItemAdapter(urgent_posts_list);
        mV3ChoosePostionGroupItemAdapter.setEmptyView(new MyEmptyView(this, mV3ChoosePostionGroupItemAdapter, R.mipmap.v3_empy_prolet, "您还没有急聘职位", null, null).getMainView());
        mRecyclerView.setAdapter(mV3ChoosePostionGroupItemAdapter);

        mV3ChoosePostionGroupItemAdapter.addSelectCallback(new ChoosePostionCallBack() {
            @Override
            public void onChoose(V3ChoosePostionItem selectProject) {
                V3ChoosePostionActivity.this.selectProject = selectProject;
            }
        });
    }


    @OnClick(R.id.btn_tv)
    public void commitSave() {
        // Confirming without a choice only warns and keeps the screen open.
        if (selectProject == null) {
            ToastUtil.showLongToast("请选择职位");
        } else {
            Intent intent = new Intent();
            // The caller reads these two extras by the keys postName and postId.
            intent.putExtra("postName", selectProject.posts_name);
            intent.putExtra("postId", selectProject.posts_id);
            // RESULT_OK with the extras, then finish returns control to the launching screen.
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @OnClick({R.id.jiview, R.id.projectview})
    public void onChooseType(View view) {
        // Highlights the tapped tab, resets the other's background, then swaps in that tab's list.
        switch (view.getId()) {
            case R.id.jiview:
                jiview.setBackgroundResource(R.drawable.bg_r14_white_smoke_blue);
                projectview.setBackgroundResource(R.drawable.bg_r14_white);
                addPostData();
                break;
            case R.id.projectview:
                projectview.setBackgroundResource(R.drawable.bg_r14_white_smoke_blue);
                jiview.setBackgroundResource(R.drawable.bg_r14_white);
                addProjectData();
                break;
        }

    }
}
