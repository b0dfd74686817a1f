/*
 * Lists the boss's projects through the v2 project-list service, either as a plain list or as a
 * search by project name. Each onResume and each pull-to-refresh clears the list and reloads page
 * 1; load-more asks for page_num and raises it only when a page brings items. The empty-state
 * button and item taps both open activities for result with request code 1024 through the host
 * activity.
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
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.ProjectManagerAdapter;
import com.xw.app.ui.myview.MyEmptyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class RecruitingFragment extends BaseFragment {
	@BindView(R.id.rv_project_manager_list)
	public RecyclerView               rvProjectManagerList;
	@BindView(R.id.refresh_project_manager_list)
	public SmartRefreshLayout         refreshProjectManagerList;
	public  ProjectManagerAdapter mAdapter;
	public  int                   page_num  = 1;
	/**
	 * Set only by the keyword constructor; it decides which parameters getProjectList receives.
	 */
	public  boolean               isSearch  = false;
	public  String                keyword   = "";
	
	public RecruitingFragment(String keyword) {
		this.keyword = keyword;
		isSearch = true;
	}
	
	public RecruitingFragment() {
		isSearch = false;
	}
	
	@Override
	public int setLayoutId() {
		return R.layout.fragment_recruiting_layout;
	}
	
	@Override
	public void setViewData(View view) {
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
		rvProjectManagerList.setLayoutManager(new LinearLayoutManager(getContext()));
		mAdapter = new ProjectManagerAdapter(getContext(), R.layout.item_project_manager, new ArrayList<>());
		MyEmptyView mEmptyView = new MyEmptyView(getActivity(), mAdapter, R.mipmap.v3_empy_prolet, "还没有发布项目哟", "去发布", new View
				.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getContext(), V3AddNewProjectActivity.class);
				ActivityCompat.startActivityForResult(getActivity(), i, 1024, null);
			}
		});
		mAdapter.setEmptyView(mEmptyView.getMainView());
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent i = new Intent(getActivity(), ProjectHomeActivity.class);
				i.putExtra("projectBean", (Serializable) mAdapter.getItem(position));
				ActivityCompat.startActivityForResult(getActivity(), i, 1024, null);
				
			}
		});
		rvProjectManagerList.setAdapter(mAdapter);
		mAdapter.getEmptyView().setVisibility(View.GONE);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads from page 1 each time the fragment resumes, including on return from the
		// activities started above.
		requestData(true);
	}
	
	/**
	 * With refresh true, clears the adapter and hides the empty view before asking for page 1.
	 * With false, asks for the current page_num and keeps the list.
	 */
	private void requestData(boolean refresh) {
		if (refresh) {
			page_num = 1;
			mAdapter.getEmptyView().setVisibility(View.GONE);
			mAdapter.setNewData(new ArrayList<>());
		}
		Map map = new HashMap();
		// page_num is the next page to fetch. Example: a refresh sends "1", items arrive, page_num
		// becomes 2, and the next load-more sends "2".
		map.put("page_num", "" + (refresh ? 1 : page_num));
		// A search sends type "2" with project_name and status "0"; the plain list sends only type
		// "1", so keyword plays no part there.
		if (isSearch) {
			map.put("type", "2");
			map.put("project_name", keyword);
			map.put("status", "0");
		} else {
			map.put("type", "1");
		}
		HttpRequest.getInstance().getService().getProjectList(map)
				.enqueue(new MyCustomCallback<List<ProjectsItemBean>>(refreshProjectManagerList, "list") {
			@Override
			public void onSuccessful(HttpRusult result, List<ProjectsItemBean> list) {
				// Closes the refresh layout to match the gesture that started this request.
				if (refresh) {
					refreshProjectManagerList.finishRefresh();
				} else {
					refreshProjectManagerList.finishLoadMore();
				}
				if (list != null && list.size() > 0) {
					page_num++;
					mAdapter.addData(list);
				} else {
					// page_num advances only on non-empty pages, so it is still 1 here only when
					// nothing has loaded since the last refresh.
					if (page_num == 1) {
						mAdapter.getEmptyView().setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}
	
	/**
	 * Stores the keyword and reloads page 1; the keyword is sent only when the keyword constructor
	 * set isSearch.
	 */
	public void setDataKeyWord(String keyWord) {
		this.keyword = keyWord;
		requestData(true);
	}
}
