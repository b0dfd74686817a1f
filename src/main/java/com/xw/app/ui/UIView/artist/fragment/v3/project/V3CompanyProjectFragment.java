/*
 * Lists the projects of one company, identified by bossUid, page by page in the shared project
 * list. getData requests the page held in page_num and commits that page only in the success
 * callback. Page 1 replaces the rows, later pages append, and an empty page 1 clears the list and
 * shows the empty view. Tapping a row asks ProjectClickLimitControl for permission and then opens
 * the project's detail screen.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;

import java.util.ArrayList;
import java.util.List;

public class V3CompanyProjectFragment extends V3BaseProjectListFragment {

    /**
     * The page number that was last requested successfully. It starts at 1.
     */
    public int page_num = 1;
    /**
     * Kept in the arguments too, so a fragment that the system rebuilds asks for the same company.
     */
    public int bossUid = 0;

    public V3CompanyProjectFragment(int uid) {
        this.bossUid = uid;
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        setArguments(args);
    }

    /**
     * With this constructor bossUid stays 0 unless onCreate finds a "uid" argument.
     */
    public V3CompanyProjectFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing.
            bossUid = getArguments().getInt("uid");
        }
    }


    private void getData() {
        // The page is captured here because loadMore steps page_num back right after enqueue
        // returns. For example, if page_num is 2, loadMore raises it to 3, the request asks for
        // page 3, and page_num returns to 2. If the request succeeds, the callback sets page_num
        // to 3.
        final int requestPage = page_num;
        HttpRequest.getInstance().getV3Serves().enterpriseProjectList(bossUid, requestPage).enqueue(new MyCustomCallback<List<V3ProjectItem>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<V3ProjectItem> dataList) {
                // This also runs when the page is empty, so an empty page 3 still leaves page_num
                // at 3, and the next load-more asks for page 4.
                page_num = requestPage;
                if (dataList != null && dataList.size() > 0) {
                    if (requestPage == 1) {
                        mV3ProjectAdpter.setNewData(dataList);
                    } else {
                        // An empty later page goes to the else branch and leaves the rows and the
                        // empty view unchanged.
                        mV3ProjectAdpter.addData(dataList);
                    }
                } else {
                    // An empty first page clears the rows and shows the empty view.
                    if (requestPage == 1) {
                        mV3ProjectAdpter.setNewData(new ArrayList<V3ProjectItem>());
                        mV3ProjectAdpter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    public void listRefresh() {
        // Starting again from page 1 means a successful reply replaces the rows instead of
        // appending them.
        page_num = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced for the request and kept only once that request succeeds.
        page_num++;
        getData();
        page_num--;
    }

    @Override
    public void onLoadData() {
        // A fresh fragment starts from page 1.
        getData();
    }

    @Override
    public void onLoadItemClick(int position, V3ProjectItem v3ProjectItem) {
        // The project id is read from the adapter's item at the tapped position.
        int id = mV3ProjectAdpter.getItem(position).project_id;
        // The details screen opens only if the permission check calls onAllowLook. The cast needs
        // the host activity to be a BaseActivity.
        ProjectClickLimitControl.isActorAllowLookProject((BaseActivity) getActivity(), id, new AllowLookCallBack() {
            @Override
            public void onAllowLook(int projectId) {
                Intent intent = new Intent(getContext(), V3ArtorProjectDetails.class);
                // The id given by the callback is passed under the "project_id" key.
                intent.putExtra("project_id", projectId);
                startActivity(intent);
            }
        });
    }
}
