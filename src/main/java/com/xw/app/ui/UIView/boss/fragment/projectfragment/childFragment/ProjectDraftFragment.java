/*
 * Shows a paged list of draft projects filtered by `keyword`, using the same refresh and load-more
 * paging as the other project lists. A tap opens the draft in the project editor by its
 * `project_draft_id`. A long press asks for confirmation, deletes the draft on the server, and
 * removes the row locally only after a 200 reply. `page_num` is reset by refreshes and advanced by
 * non-empty pages. `setViewData` creates `mAdapter`, puts it in draft mode and registers the
 * fragment itself as the long-press listener.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment;

import android.content.Intent;
import android.view.View;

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
import com.xw.app.bean.UIbean.v2bossbean.ProjectsItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.ProjectManagerAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目草稿列表
 */
@Deprecated
public class ProjectDraftFragment extends BaseFragment implements BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.rv_project_manager_list)
    public RecyclerView rvProjectManagerList;
    public ProjectManagerAdapter mAdapter;
    @BindView(R.id.refresh_project_manager_list)
    public SmartRefreshLayout refreshProjectManagerList;
    public int page_num = 1;
    public String keyword = "";

    /**
     * The no-argument constructor leaves `keyword` at "", which matches every draft. Android needs
     * this form when it recreates a fragment.
     */
    public ProjectDraftFragment() {
    }

    public ProjectDraftFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recruiting_layout;
    }

    /**
     * The dialog title includes the draft's name. Deletion runs only from the listener passed
     * last; the other listener argument is null.
     */
    private void deleteDraftPeoject(final ProjectsItemBean item, final int position) {
        DialogUtils.getInstance()
                .showDialog(getActivity(), "确认删除草稿《" + item.project_name + "》"
                        , "", "取消", "删除", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position chosen at long-press time is carried through to the
                        // local removal after the server replies.
                        deleteDraftProject(item.project_draft_id,position);
                    }
                });
    }

    private void deleteDraftProject(int project_draft_id, final int position) {
        HttpRequest.getInstance().getService().deleteDraftProject(project_draft_id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object o) {
                // Any other code shows the server's message, and the row stays in the list.
                if (result.code == 200) {
                    ToastUtil.showShortToast("删除成功");
                    // The row is removed only after the server confirms.
                    mAdapter.remove(position);
                    // When the last draft is removed, the empty view appears, just as it does
                    // after an empty first page.
                    if(mAdapter.getData().size() == 0) {
                        mAdapter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }

    /**
     * Paging works as follows: a refresh clears the list and requests page 1, each non-empty reply
     * adds its items and increments `page_num`, and a load-more requests the current `page_num`.
     * An empty reply shows the empty view only while `page_num` is still 1.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            page_num = 1;
            mAdapter.getEmptyView().setVisibility(View.GONE);
            mAdapter.setNewData(new ArrayList<ProjectsItemBean>());
        }
        Map<String, String> params = new HashMap<>();
        // A refresh always requests page 1. Unlike the other project list, no type or status is
        // sent.
        params.put("page_num", "" + (isRefresh ? 1 : page_num));
        params.put("project_name", keyword);
        HttpRequest.getInstance().getService().getpageDraftProjectList(params)
                .enqueue(new MyCustomCallback<List<ProjectsItemBean>>(refreshProjectManagerList, "list") {
                    @Override
                    public void onSuccessful(HttpRusult result, List<ProjectsItemBean> projectsItemBeans) {
                        if (isRefresh) {
                            refreshProjectManagerList.finishRefresh();
                        } else {
                            refreshProjectManagerList.finishLoadMore();
                        }
                        // A null or empty reply leaves `page_num` unchanged, so the next load-more
                        // repeats the same page.
                        if (projectsItemBeans != null && projectsItemBeans.size() > 0) {
                            page_num++;
                            mAdapter.addData(projectsItemBeans);
                        } else {
                            if (page_num == 1) {
                                mAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the delete confirmation for the pressed draft. The long press is reported as
     * consumed.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        deleteDraftPeoject(mAdapter.getItem(position), position);
        return true;
    }

    /**
     * Each resume reloads from page 1, for example after the editor started with request code 1024
     * closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData(true);
    }

    /**
     * Changing the keyword discards the loaded drafts and fetches the first matching page.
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
        mAdapter = new ProjectManagerAdapter(getContext(), R.layout.item_project_manager, new ArrayList<ProjectsItemBean>());
        // Long presses go to this fragment's `onItemLongClick`, which starts the delete
        // confirmation.
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setEmptyView(new MyEmptyView(getActivity(), mAdapter, R.mipmap.v3_empy_prolet
                , "还没有发布草稿项目哟", "去发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.startActivityForResult(getActivity(), new Intent(getContext(), V3AddNewProjectActivity.class), 1024, null);
            }
        }).getMainView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), V3AddNewProjectActivity.class);
                ProjectsItemBean itemBean = mAdapter.getItem(position);
                // Only the draft id is passed, and the editor opens that draft by its id.
                intent.putExtra("project_draft_id", itemBean.project_draft_id);
                ActivityCompat.startActivityForResult(getActivity(), intent, 1024, null);
            }
        });
        // Draft mode is set before the adapter is attached, so the first rows are bound in that
        // mode.
        mAdapter.setModelDraft(true);
        rvProjectManagerList.setAdapter(mAdapter);
        // The empty view stays hidden until the first response shows that there are no drafts.
        mAdapter.getEmptyView().setVisibility(View.GONE);
    }
}
