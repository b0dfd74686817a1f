/*
 * Pages through a tag-filtered urgent-position list on top of BaseUrgentPostionFagment, which
 * supplies refreshLookingList and mV3UrgentPostionAdapter. setTagsData or initTagsData stores the
 * filter in mProjectTagBean and asks refreshLookingList to refresh. getData sends gender, date,
 * director and category filters with page_num and a page size of 10. On success the first page
 * replaces the list and later pages are appended; an empty first page clears the list and shows
 * the empty view. Tapping an item opens PositionDetailActivity with its posts_id.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xw.app.bean.UIbean.v3artist.ProjectTagBean;
import com.xw.app.bean.UIbean.v3artist.V3UrgentPostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.common.fragment.base.BaseUrgentPostionFagment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActorUrgentPostionFagment extends BaseUrgentPostionFagment {

    public ProjectTagBean mProjectTagBean;

    public int page_num = 1;

    /**
     * Reuses the existing filter object if there is one and overwrites all four fields; data goes
     * to Publish, title to Directorhlist and project to tags.
     */
    public void setTagsData(String sex, String data, String title, String project) {
        if (mProjectTagBean == null) {
            mProjectTagBean = new ProjectTagBean();
        }
        mProjectTagBean.sex = sex;
        mProjectTagBean.Publish = data;
        mProjectTagBean.Directorhlist = title;
        mProjectTagBean.tags = project;
        onTagsData(mProjectTagBean);
    }

    public void initTagsData() {
        onTagsData(null);
    }

    private void onTagsData(ProjectTagBean bean) {
        if (bean == null) {
            bean = new ProjectTagBean();
        }
        mProjectTagBean = bean;
        // mProjectTagBean is assigned before the refresh because getData reads its fields without
        // a null check.
        refreshLookingList.autoRefresh();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("gender", mProjectTagBean.sex);
        map.put("date_type", mProjectTagBean.Publish);
        map.put("director_type", mProjectTagBean.Directorhlist);
        map.put("pro_cate_id", mProjectTagBean.tags);
        map.put("page_num", page_num);
        // Captures the page this call asks for, since onDataLoadMore lowers page_num again as soon
        // as getData returns.
        final int requestPage = page_num;
        map.put("page_size", 10);
        HttpRequest.getInstance().getV3Serves().urgentPostsList(map).enqueue(new MyCustomCallback<List<V3UrgentPostionItemBean>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<V3UrgentPostionItemBean> list) {
                // Trace: page_num 2, load more sends page 3 and drops page_num back to 2; success
                // sets it to 3. A failed request leaves it at 2, so the next load more asks for
                // page 3 again.
                page_num = requestPage;
                if (list != null && list.size() > 0) {
                    if (page_num == 1) {
                        mV3UrgentPostionAdapter.setNewData(list);
                    } else {
                        mV3UrgentPostionAdapter.addData(list);
                    }
                } else if (page_num == 1) {
                    // Only an empty first page clears the list; an empty later page leaves the
                    // loaded items in place.
                    mV3UrgentPostionAdapter.setNewData(new ArrayList<>());
                    mV3UrgentPostionAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDataLoad() {
        // The first load discards any earlier filter and reloads with an empty ProjectTagBean.
        initTagsData();
    }

    @Override
    public void onDataRefresh() {
        page_num = 1;
        getData();
    }

    @Override
    public void onDataLoadMore() {
        // page_num advances for the request and is kept only once that request succeeds; the
        // next refresh sets it back to 1.
        page_num++;
        getData();
        page_num--;
    }

    @Override
    public void onDataOnItemClick(int position, V3UrgentPostionItemBean bean) {
        Intent intent = new Intent(getContext(), PositionDetailActivity.class);
        // posts_id is read from the adapter's item at position, not from the bean passed in.
        intent.putExtra("posts_id", mV3UrgentPostionAdapter.getItem(position).posts_id);
        ContextCompat.startActivity(getContext(), intent, null);
    }
}
