/*
 * Lists recommended projects, filtered by the user's tag selection, 10 per page. onMainLoadData
 * stores the filter, passes it to the adapter and starts a refresh. getData sends the filter and
 * the page number, and its callback commits the page, replacing rows for page 1 and appending them
 * for later pages. An empty page 1 clears the list and shows the empty view, and only logged-in
 * users can load further pages.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.project;

import android.view.View;

import com.xw.app.bean.UIbean.v3artist.ProjectTagBean;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目推荐
 */

public class V3RecommendProjectFragment extends V3BaseMainProjectListFragment {

    /**
     * The page number that was last requested successfully. It starts at 1 and is reset by
     * listRefresh.
     */
    public int page_num = 1;

    /**
     * Null until onMainLoadData is called, and a default filter replaces it in getData.
     */
    public ProjectTagBean mProjectTagBean;

    @Override
    public void onMainLoadData(ProjectTagBean v3pTagBean) {
        this.mProjectTagBean = v3pTagBean;
        mV3ProjectAdpter.setProjectTagBean(v3pTagBean);
        // The stored filter is used by the next request, which the refresh starts.
        refreshLookingList.autoRefresh();
    }

    private void getData() {

        // Without a default filter, the field reads below would fail before any filter is chosen.
        if (mProjectTagBean == null) {
            this.mProjectTagBean = new ProjectTagBean();
        }
        Map<String, Object> map = new HashMap<>();
        // The filter fields are sent under the server's parameter names, together with the page
        // number and a fixed page size of 10.
        map.put("gender", mProjectTagBean.sex);
        map.put("date_type", mProjectTagBean.Publish);
        map.put("director_type", mProjectTagBean.Directorhlist);
        map.put("pro_cate_id", mProjectTagBean.tags);
        map.put("page_num", page_num);
        // Captured because loadMore restores page_num as soon as the request is queued.
        final int requestPage = page_num;
        map.put("page_size", 10);

        HttpRequest.getInstance().getV3Serves().recommendProject(map).enqueue(new MyCustomCallback<List<V3ProjectItem>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<V3ProjectItem> data) {
                // Committed even for an empty reply, so the next load-more asks for the page after
                // this one.
                page_num = requestPage;
                if (data != null && data.size() > 0) {
                    if (page_num == 1) {
                        mV3ProjectAdpter.setNewData(data);
                    } else {
                        mV3ProjectAdpter.addData(data);
                    }
                } else {
                    // Only an empty page 1 clears the rows and shows the placeholder, and an empty
                    // later page keeps the rows already shown.
                    if (page_num == 1) {
                        mV3ProjectAdpter.setNewData(new ArrayList<V3ProjectItem>());
                        mV3ProjectAdpter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void listRefresh() {
        page_num = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // A guest is shown the login dialog, and the footer's loading state is ended here because
        // no request will end it.
        if (!UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().loginDialog(getActivity());
            refreshLookingList.finishLoadMore();
            return;
        }
        // For example, page_num 1 requests page 2 and is set back to 1 at once. A successful reply
        // makes it 2.
        page_num++;
        getData();
        // The next page is kept only once its request succeeds.
        page_num--;
    }

}
