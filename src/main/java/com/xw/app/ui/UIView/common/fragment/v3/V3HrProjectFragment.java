/*
 * Lists a boss's projects page by page through bossProjectList, filling the inherited adapter.
 * Refresh starts over at page 1 and loadMore asks for the next page, while page_num moves only
 * when a reply arrives through the success callback. A tapped project opens its detail screen only
 * after ProjectClickLimitControl allows it. The list can also be handed to a sliding panel as its
 * scrolling child.
 */
package com.xw.app.ui.UIView.common.fragment.v3;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3BaseProjectListFragment;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;

import java.util.List;

public class V3HrProjectFragment extends V3BaseProjectListFragment {

    public SlidingUpPanelLayout mSlidingUpPanelLayout;


    public V3HrProjectFragment() {
    }

    /**
     * Neither value goes into arguments, so an instance the system rebuilds has bossUid 0 and no
     * panel.
     */
    public V3HrProjectFragment(SlidingUpPanelLayout mSlidingUpPanelLayout, int bossUid) {
        this.mSlidingUpPanelLayout = mSlidingUpPanelLayout;
        this.bossUid = bossUid;
    }


    /**
     * Lets the panel pass drag gestures to the list; it does nothing until both the panel and the
     * list exist.
     */
    public void setScrollableView() {
        if (null != mSlidingUpPanelLayout && mRecyclerView != null) {
            mSlidingUpPanelLayout.setScrollableView(mRecyclerView);
        }
    }

    public int bossUid = 0;
    /**
     * Page numbers start at 1. loadMore raises the number once its request succeeds, and refresh
     * resets it to 1.
     */
    public int page_num = 1;

    @Override
    public void onLoadData() {
        getData();
        setScrollableView();
    }



    @Override
    public void loadMore() {
        // Example: with page_num 3, this requests page 4 and restores 3 at once. A successful
        // reply then sets page_num to 4, while a failed one leaves it at 3, so the next loadMore
        // asks for page 4 again.
        page_num++;
        getData();
        // The next page is kept only once its request succeeds.
        page_num--;
    }

    @Override
    public void listRefresh() {
        page_num = 1;
        getData();

    }

    private void getData() {
        // Captured so the callback knows which page it answered, even if page_num has changed in
        // the meantime.
        final int requestPage = page_num;
        HttpRequest.getInstance().getV3Serves()
                .bossProjectList(bossUid, requestPage)
                .enqueue(new MyCustomCallback<List<V3ProjectItem>>(refreshLookingList, "list") {
                    @Override
                    public void onSuccessful(HttpRusult data, List<V3ProjectItem> obj) {
                        page_num = requestPage;
                        if (obj != null && obj.size() > 0) {
                            if (requestPage == 1) {
                                mV3ProjectAdpter.setNewData(obj);
                            } else {
                                mV3ProjectAdpter.addData(obj);
                            }
                        } else {
                            // An empty first page shows the empty view; an empty later page
                            // changes nothing.
                            if (requestPage == 1) {
                                mV3ProjectAdpter.getEmptyView().setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }


    @Override
    public void onLoadItemClick(int position, V3ProjectItem mProjectBean) {
        // The project id comes from the adapter item at position, and the callback receives the id
        // to open.
        ProjectClickLimitControl.isActorAllowLookProject((BaseActivity) getActivity(), mV3ProjectAdpter.getItem(position).project_id,
                new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int project_id) {
                        Intent intent = new Intent(getContext(), V3ArtorProjectDetails.class);
                        intent.putExtra("project_id", project_id);
                        startActivity(intent);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mSlidingUpPanelLayout != null) {
            mSlidingUpPanelLayout = null;
        }
    }
}
