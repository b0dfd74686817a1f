/*
 * Lists the newest projects, filtered by the user's tag selection, 10 per page. onMainLoadData
 * stores the filter, passes it to the adapter and starts a refresh. getData sends the filter
 * fields and the page number, and the callback commits the page and replaces or appends rows as
 * the company list does. Loading more pages requires a logged-in user.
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

public class V3NewestProjectFragment extends V3BaseMainProjectListFragment {

    /**
     * The page number that was last requested successfully. It starts at 1 and is reset by
     * listRefresh.
     */
    public int page_num = 1;
    /**
     * Stays null until onMainLoadData is called, and getData then replaces a null filter with a
     * default one.
     */
    public ProjectTagBean mProjectTagBean;

    @Override
    public void onMainLoadData(ProjectTagBean v3pTagBean) {
        this.mProjectTagBean = v3pTagBean;
        mV3ProjectAdpter.setProjectTagBean(v3pTagBean);
        // The filter was just replaced, so the list reloads through the refresh layout's own
        // refresh.
        refreshLookingList.autoRefresh();
    }

    private void getData() {

        // A default filter lets the field reads below run before any filter has been chosen.
        if (mProjectTagBean == null) {
            this.mProjectTagBean = new ProjectTagBean();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page_num", page_num);
        // Captured because loadMore steps page_num back right after enqueue. The callback then
        // commits this value.
        final int requestPage = page_num;
        // Each filter field goes under the server's parameter name, and the page size is fixed at
        // 10.
        map.put("gender", mProjectTagBean.sex);
        map.put("date_type", mProjectTagBean.Publish);
        map.put("director_type", mProjectTagBean.Directorhlist);
        map.put("pro_cate_id", mProjectTagBean.tags);
        map.put("page_size", 10);
        HttpRequest.getInstance().getV3Serves().newListProject(map).enqueue(new MyCustomCallback<List<V3ProjectItem>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<V3ProjectItem> v3ProjectItems) {
                page_num = requestPage;
                if (v3ProjectItems != null && v3ProjectItems.size() > 0) {
                    // page_num has just been set to requestPage, so this tests the page that was
                    // actually requested.
                    if (page_num == 1) {
                        mV3ProjectAdpter.setNewData(v3ProjectItems);
                    } else {
                        mV3ProjectAdpter.addData(v3ProjectItems);
                    }
                } else {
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
        // A guest gets the login dialog instead of another page. finishLoadMore ends the footer's
        // loading state because no request callback will end it.
        if (!UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().loginDialog(getActivity());
            refreshLookingList.finishLoadMore();
            return;
        }
        // For example, page_num 2 sends a request for page 3 and returns to 2 at once. A
        // successful reply sets it to 3.
        page_num++;
        getData();
        // The next page is kept only once its request succeeds.
        page_num--;
    }
}
