/*
 * Shows a paged list of the boss's recruiting projects, filtered by a status code and a keyword,
 * with pull-to-refresh, load-more and an empty state whose button opens the publish dialog.
 * setViewData builds the list and adapter, then fetches VIP info and loads page 1 only after that
 * info arrives. Every load goes through getData, which stamps each request with a sequence number,
 * so only the newest response changes the list and page_num. refreshData, setKeyWord and
 * setStatusCode restart from page 1, and their responses write to the adapter that setViewData
 * creates.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3ProjectRecruitingItem;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3ProjectRecruitingAdapter;
import com.xw.app.ui.UIView.boss.dialog.v3.PublishProjectDialog;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectRecruitingFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
	
	@BindView(R.id.rv_project_manager_list)
	public RecyclerView                   rvProjectManagerList;
	@BindView(R.id.refresh_project_manager_list)
	public SmartRefreshLayout             refreshProjectManagerList;
	public V3ProjectRecruitingAdapter mV3ProjectRecruitingAdapter;
	/**
	 * Sent as project_status_code; stays "ALL" until setStatusCode replaces it.
	 */
	public String status_code = "ALL";
	/**
	 * Last page whose response was applied; onLoadMore asks for the page after it.
	 */
	public int    page_num    = 1;
	/**
	 * Raised by each getData call; a response whose captured id no longer matches is dropped.
	 */
	private int   requestSeq  = 0;
	public String keyWord     = "";
	
	@Override
	public int setLayoutId() {
		return R.layout.fragment_recruiting_layout;
	}
	
	public ProjectRecruitingFragment(String keyWord) {
		this.keyWord = keyWord;
	}
	
	public ProjectRecruitingFragment() {
	}
	
	@Override
	public void setViewData(View view) {
		refreshProjectManagerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// The page advances for the request, and getData keeps the page number each
				// request asked for. The new page is kept only once its request succeeds.
				page_num++;
				getData();
				page_num--;
			}
			
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page_num = 1;
				getData();
			}
		});
		rvProjectManagerList.setLayoutManager(new LinearLayoutManager(getContext()));
		mV3ProjectRecruitingAdapter = new V3ProjectRecruitingAdapter(new ArrayList<V3ProjectRecruitingItem>());
		MyEmptyView mEmptyView = new MyEmptyView(getActivity(), mV3ProjectRecruitingAdapter, R.mipmap
				.v3_empy_prolet, "还没有发布项目哟", "去发布", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new PublishProjectDialog().onShow(getFragmentManager());
			}
		});
		mV3ProjectRecruitingAdapter.setEmptyView(mEmptyView.getMainView());
		rvProjectManagerList.setAdapter(mV3ProjectRecruitingAdapter);
		// Stays hidden until a page-1 response comes back empty, so it does not show while the
		// first request is in flight.
		mV3ProjectRecruitingAdapter.getEmptyView().setVisibility(View.GONE);
		page_num = 1;
		mV3ProjectRecruitingAdapter.setOnItemClickListener(this);
		//获取vip信息，获取成功再获取列表数据。
		UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
			@Override
			public void onFinish(V3UserVipInfo v3UserVipInfo) {
				// getData runs only once the adapter exists, because its callback writes to the
				// adapter.
				if (mV3ProjectRecruitingAdapter != null) {
					mV3ProjectRecruitingAdapter.setVip(UserVipInfoControl.getInstance().isVip);
					getData();
				}
			}
		});
	}
	
	private void getData() {
		Map<String, Object> map = new HashMap<>();
		map.put("project_status_code", status_code);
		map.put("page_num", page_num);
		map.put("keyword", keyWord);
		// Copied per request: onLoadMore puts page_num back as soon as this call returns, so the
		// callback must use this copy rather than the field.
		final int requestPage = page_num;
		final int requestId = ++requestSeq;
		HttpRequest.getInstance().getV3Serves().managerList(map)
				.enqueue(new MyCustomCallback<List<V3ProjectRecruitingItem>>(refreshProjectManagerList, "list") {
			@Override
			public void onSuccessful(HttpRusult result, List<V3ProjectRecruitingItem> list) {
				// Example: a load-more for page 3 gets id 5, then a refresh gets id 6. When page
				// 3's response arrives, requestSeq is 6, so it is ignored and cannot append to the
				// refreshed list.
				if (requestId != requestSeq) {
					return;
				}
				page_num = requestPage;
				if (list != null && list.size() > 0) {
					// Page 1 replaces the whole list; later pages append to it.
					if (requestPage == 1) {
						mV3ProjectRecruitingAdapter.setNewData(list);
					} else {
						mV3ProjectRecruitingAdapter.addData(list);
					}
				} else {
					// An empty later page leaves the list as it is; only an empty page 1 clears it
					// and shows the empty view.
					if (requestPage == 1) {
						mV3ProjectRecruitingAdapter.setNewData(new ArrayList<V3ProjectRecruitingItem>());
						mV3ProjectRecruitingAdapter.getEmptyView().setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The tapped item is passed to ProjectHomeActivity as the "ProjectRecruitingItem" extra.
		Intent intent = new Intent(getContext(), ProjectHomeActivity.class);
		V3ProjectRecruitingItem data = mV3ProjectRecruitingAdapter.getItem(position);
		intent.putExtra("ProjectRecruitingItem", data);
		startActivity(intent);
	}
	
	/**
	 * Restarts from page 1. isVip is passed to the adapter as its VIP flag.
	 */
	public void refreshData(boolean isVip) {
		page_num = 1;
		// Before setViewData the adapter is null, so the flag is skipped, but the request is still
		// sent.
		if (mV3ProjectRecruitingAdapter != null) {
			mV3ProjectRecruitingAdapter.setVip(isVip);
		}
		getData();
	}
	
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
		page_num = 1;
		getData();
	}
	
	public void setStatusCode(String code) {
		this.status_code = code;
		page_num = 1;
		getData();
	}
	
}
