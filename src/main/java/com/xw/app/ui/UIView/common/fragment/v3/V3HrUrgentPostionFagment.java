/*
 * Lists a boss's posts page by page through bossPostsList into the inherited adapter, with the
 * same paging as the project list: page_num is committed only in the success callback, from the
 * captured request page. An empty first page clears the rows and shows the empty view. A tap opens
 * the post's detail screen by its posts_id.
 */
package com.xw.app.ui.UIView.common.fragment.v3;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.xw.app.bean.UIbean.v3artist.V3UrgentPostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.common.fragment.base.BaseUrgentPostionFagment;

import java.util.ArrayList;
import java.util.List;

public class V3HrUrgentPostionFagment extends BaseUrgentPostionFagment {


    /**
     * Lets the given panel route drags to this list; nothing happens if the panel or the list is
     * null.
     */
    public void setScrollableView(SlidingUpPanelLayout mSlidingUpPanelLayout) {

        if (null != mSlidingUpPanelLayout && mRecyclerView != null) {
            mSlidingUpPanelLayout.setScrollableView(mRecyclerView);
        }

    }

    public int bossUid = 0;
    public int page_num = 1;

    @Override
    public void onDataLoad() {
        getData();

    }

    @Override
    public void onDataLoadMore() {
        // page_num is raised only long enough for getData to capture it; the success callback
        // makes the new page current.
        page_num++;
        getData();
        // The next page is kept only once its request succeeds.
        page_num--;
    }

    @Override
    public void onDataRefresh() {
        page_num = 1;
        getData();
    }

    private void getData() {
        final int requestPage = page_num;
        HttpRequest.getInstance().getV3Serves()
                .bossPostsList(bossUid, requestPage)
                .enqueue(new MyCustomCallback<List<V3UrgentPostionItemBean>>(refreshLookingList, "list") {
                    @Override
                    public void onSuccessful(HttpRusult data, List<V3UrgentPostionItemBean> obj) {
                        page_num = requestPage;
                        if (obj != null && obj.size() > 0) {
                            if (requestPage == 1) {
                                mV3UrgentPostionAdapter.setNewData(obj);
                            } else {
                                mV3UrgentPostionAdapter.addData(obj);
                            }
                        } else {
                            if (requestPage == 1) {
                                // Clearing first keeps rows from an earlier load from staying next
                                // to the empty view.
                                mV3UrgentPostionAdapter.setNewData(new ArrayList<V3UrgentPostionItemBean>());
                                mV3UrgentPostionAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }


    /**
     * bossUid is not put into arguments, so an instance rebuilt through the empty constructor
     * requests posts for bossUid 0.
     */
    public V3HrUrgentPostionFagment(int bossUid) {
        this.bossUid = bossUid;

    }

    public V3HrUrgentPostionFagment() {

    }

    @Override
    public void onDataOnItemClick(int position, V3UrgentPostionItemBean mHomeUrgentPostionDataBean) {
        // The id is read from the adapter's item at position rather than from the passed bean.
        int posts_id = mV3UrgentPostionAdapter.getItem(position).posts_id;
        Intent intent = new Intent(getContext(), PositionDetailActivity.class);
        intent.putExtra("posts_id", posts_id);
        ContextCompat.startActivity(getContext(), intent, null);
    }


}
