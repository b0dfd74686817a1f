/*
 * Shows a paged list of projects, requested with type "2" and filtered by `keyword` and `status`.
 * It supports pull-to-refresh and load-more, shows an empty view with a link to create a project,
 * and can open a status filter dialog from an ImageView it is given. `page_num` is shared between
 * `requestData` and its response callback: a refresh resets it to 1 and clears the list, and each
 * non-empty page moves it forward by one. `setViewData` must create `mAdapter` before any
 * `requestData` call, and `onResume` refreshes the list each time the fragment resumes.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v2bossbean.ProjectStatusBean;
import com.xw.app.bean.UIbean.v2bossbean.ProjectsItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.ProjectManagerAdapter;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.myview.MyEmptyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他项目列表
 */
@Deprecated
public class OtherRecruitingFragment extends BaseFragment {

    @BindView(R.id.rv_project_manager_list)
    public RecyclerView rvProjectManagerList;
    public ProjectManagerAdapter mAdapter;
    @BindView(R.id.refresh_project_manager_list)
    public SmartRefreshLayout refreshProjectManagerList;
    public int page_num = 1;
    public String keyword = "";
    public ImageView choose;
    public List<SingleChooseTextBean> mChooseList = new ArrayList<>();
    public int status = 0;

    /**
     * With this constructor `choose` stays null, so `chooseStatus` attaches no filter.
     */
    public OtherRecruitingFragment(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With this constructor `keyword` keeps its default of "", and the status request starts
     * during construction, before any view exists.
     */
    public OtherRecruitingFragment(ImageView choose) {
        this.choose = choose;
        getStatusList();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recruiting_layout;
    }

    /**
     * The filter dialog offers the entries in `mChooseList`.
     */
    private void chooseStatus() {
        if (choose == null) return;
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChooseSingleTextDialog(mChooseList, "筛选状态")
                        .onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
                            @Override
                            public void onFinish(SingleChooseTextBean singleChooseTextBean) {
                                // The chosen entry's id becomes the `status` parameter of the
                                // refreshed request.
                                status = singleChooseTextBean.id;
                                page_num = 1;
                                requestData(true);
                            }
                        });
            }
        });
    }

    /**
     * For example, a refresh sends page 1, and a non-empty reply sets `page_num` to 2. The next
     * load-more sends 2. If that reply is empty, the loaded items stay and no empty view appears,
     * because `page_num` is no longer 1.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            page_num = 1;
            // This needs `mAdapter`, which exists only after `setViewData`.
            mAdapter.getEmptyView().setVisibility(View.GONE);
            mAdapter.setNewData(new ArrayList<ProjectsItemBean>());
        }
        Map<String, String> params = new HashMap<>();
        params.put("type","2");
        params.put("project_name", keyword);
        // A refresh always asks for page 1, even though `page_num` was already reset above.
        params.put("page_num", "" + (isRefresh ? 1 : page_num));
        params.put("status", "" + status);
        HttpRequest.getInstance().getService().getProjectList(params)
                .enqueue(new MyCustomCallback<List<ProjectsItemBean>>(refreshProjectManagerList, "list") {
                    @Override
                    public void onSuccessful(HttpRusult result, List<ProjectsItemBean> projectsItemBeans) {
                        // The spinner that is stopped matches the request kind: refresh or
                        // load-more.
                        if (isRefresh) {
                            refreshProjectManagerList.finishRefresh();
                        } else {
                            refreshProjectManagerList.finishLoadMore();
                        }
                        // A null or empty reply leaves `page_num` unchanged, so the next load-more
                        // asks for the same page again.
                        if (projectsItemBeans != null && projectsItemBeans.size() > 0) {
                            page_num++;
                            mAdapter.addData(projectsItemBeans);
                        } else {
                            // The empty view shows only when the first page came back with
                            // nothing.
                            if (page_num == 1) {
                                mAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    //各种状态
    public void getStatusList() {
        HttpRequest.getInstance().getService().otherProjectStatus().enqueue(new MyCustomCallback<List<ProjectStatusBean>>() {
            @Override
            public void onSuccessful(HttpRusult result, List<ProjectStatusBean> projectStatusBeans) {
                if (null != projectStatusBeans && projectStatusBeans.size() > 0) {
                    for (ProjectStatusBean statusBean : projectStatusBeans) {
                    }
                }
            }
        });
    }

    /**
     * Each resume reloads from page 1, for example after returning from an activity started with
     * request code 1024.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData(true);
    }

    /**
     * A new keyword replaces the list with a fresh first page of matches.
     */
    public void setDataKeyWord(String keyword) {
        this.keyword = keyword;
        requestData(true);
    }

    @Override
    public void setViewData(View mainView) {
        refreshProjectManagerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        rvProjectManagerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list, and data arrives only through `addData` in
        // `requestData`.
        mAdapter = new ProjectManagerAdapter(getContext(), R.layout.item_project_manager, new ArrayList<ProjectsItemBean>());
        mAdapter.setEmptyView(new MyEmptyView(getActivity(), mAdapter, R.mipmap.v3_empy_prolet
                , "还没有发布项目哟", "去发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create screen is started for a result with request code 1024, the same code
                // used for an item tap.
                ActivityCompat.startActivityForResult(getActivity(), new Intent(getContext(), V3AddNewProjectActivity.class), 1024, null);
            }
        }).getMainView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ProjectHomeActivity.class);
                // The cast needs `ProjectsItemBean` to be Serializable at runtime; otherwise the
                // tap throws ClassCastException.
                intent.putExtra("projectBean", (Serializable) mAdapter.getItem(position));
                ActivityCompat.startActivityForResult(getActivity(), intent, 1024, null);
            }
        });
        rvProjectManagerList.setAdapter(mAdapter);
        // The empty view is hidden until a response proves that the first page is empty.
        mAdapter.getEmptyView().setVisibility(View.GONE);
        // The filter is wired after `mAdapter` exists, because its callback triggers
        // `requestData`.
        chooseStatus();
    }
}
