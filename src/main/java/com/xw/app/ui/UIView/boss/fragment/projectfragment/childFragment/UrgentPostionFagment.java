/*
 * Shows a paged list of the boss's urgent job posts, filtered by a status code and a keyword, with
 * pull-to-refresh, load-more and an empty state whose button opens the publish dialog. setViewData
 * wires the list and loads page 1 at once. getData tags each request with a sequence id and
 * records the page it asked for, so only the newest response changes the list, and page_num moves
 * only when that response arrives. refreshData, setKeyWord and setStatusCode each restart from
 * page 1.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v3boss.V3BossUrgentPostion;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3BossUrgentPostionAdapter;
import com.xw.app.ui.UIView.boss.dialog.v3.PublishProjectDialog;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrgentPostionFagment extends BaseFragment {
	@BindView(R.id.rv_project_manager_list)
	public RecyclerView                     rvProjectManagerList;
	@BindView(R.id.refresh_project_manager_list)
	public SmartRefreshLayout               refreshProjectManagerList;
	public V3BossUrgentPostionAdapter mV3BossUrgentPostionAdapter;
	public List<SingleChooseTextBean>                 mChooseList = new ArrayList<>();
	/**
	 * Sent as posts_status_code; "ALL" until setStatusCode changes it.
	 */
	public String status_code = "ALL";
	public int    page_num    = 1;
	/**
	 * Counts getData calls; the callback compares its own id against this to drop stale responses.
	 */
	private int   requestSeq  = 0;
	public String keyWord     = "";
	
	public UrgentPostionFagment(String keyWord) {
		this.keyWord = keyWord;
	}
	
	public UrgentPostionFagment() {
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
		mV3BossUrgentPostionAdapter = new V3BossUrgentPostionAdapter(new ArrayList<V3BossUrgentPostion>());
		MyEmptyView mEmptyView = new MyEmptyView(getActivity(), mV3BossUrgentPostionAdapter, R.mipmap
				.v3_empy_prolet, "还没有发布急聘职位哦", "去发布", new View
				.OnClickListener() {
			@Override
			public void onClick(View v) {
				new PublishProjectDialog().onShow(getFragmentManager());
			}
		});
		mV3BossUrgentPostionAdapter.setEmptyView(mEmptyView.getMainView());
		rvProjectManagerList.setAdapter(mV3BossUrgentPostionAdapter);
		// Kept hidden until a page-1 response comes back with no items.
		mV3BossUrgentPostionAdapter.getEmptyView().setVisibility(View.GONE);
		getData();
	}
	
	private void getData() {
		Map<String, Object> map = new HashMap<>();
		map.put("posts_status_code", status_code);
		map.put("page_num", page_num);
		map.put("keyword", keyWord);
		// onLoadMore undoes its page_num++ as soon as this call returns, so the callback relies on
		// this copy.
		final int requestPage = page_num;
		final int requestId = ++requestSeq;
		HttpRequest.getInstance().getV3Serves().urgentManagerList(map)
				.enqueue(new MyCustomCallback<List<V3BossUrgentPostion>>(refreshProjectManagerList, "list") {
			@Override
			public void onSuccessful(HttpRusult result, List<V3BossUrgentPostion> list) {
				// Example: a refresh sends id 7, then setKeyWord sends id 8. The response to 7 is
				// dropped, so results for the old keyword never replace those for the new one.
				if (requestId != requestSeq) {
					return;
				}
				// Example: page_num is 2, load-more asks for 3 and the field drops back to 2. A
				// matching response sets it to 3; without one it stays 2, and the next load-more
				// asks for page 3 again.
				page_num = requestPage;
				if (list != null && list.size() > 0) {
					if (requestPage == 1) {
						mV3BossUrgentPostionAdapter.setNewData(list);
					} else {
						mV3BossUrgentPostionAdapter.addData(list);
					}
				} else {
					// An empty later page leaves the list unchanged; only an empty page 1 clears
					// it.
					if (requestPage == 1) {
						mV3BossUrgentPostionAdapter.setNewData(new ArrayList<V3BossUrgentPostion>());
						mV3BossUrgentPostionAdapter.getEmptyView().setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}
	
	public void refreshData() {
		page_num = 1;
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
