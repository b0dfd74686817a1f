/*
 * Base for project list fragments whose loading is delegated to a subclass through onMainLoadData.
 * It leaves loadMore and listRefresh empty and routes onLoadData through onTagsData, which always
 * hands onMainLoadData a non-null ProjectTagBean. Item taps pass an access check before the
 * project details open, and isSend blocks repeat taps until that check answers or one second
 * passes.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.project;

import android.content.Intent;

import com.xw.app.bean.UIbean.v3artist.ProjectTagBean;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DoubleClickUtils;

public abstract class V3BaseMainProjectListFragment extends V3BaseProjectListFragment {
    /**
     * True while an item tap is being handled; cleared by onAllowLook or by the delayed task
     * below.
     */
    public boolean isSend = false;

    public abstract void onMainLoadData(ProjectTagBean projectTagBean);

    @Override
    public void loadMore() {
    }

    @Override
    public void listRefresh() {
    }

    @Override
    public void onLoadData() {
        // A first load with no tag selected uses an empty ProjectTagBean.
        onTagsData(null);
    }

    @Override
    public void onLoadItemClick(int position, V3ProjectItem projectItem) {
        // A second tap while the guard is set only shows DoubleClickUtils.clickShowText.
        if (this.isSend) {
            ToastUtil.showLongToast(DoubleClickUtils.clickShowText);
            return;
        }
        this.isSend = true;
        // The project id is read from the adapter item at position, not from projectItem, and the
        // details screen opens with the id the callback returns.
        ProjectClickLimitControl.isActorAllowLookProject((BaseActivity) getActivity(), this.mV3ProjectAdpter.getItem(position).project_id, new AllowLookCallBack() {
            @Override
            public void onAllowLook(int projectId) {
                V3BaseMainProjectListFragment.this.isSend = false;
                Intent c_intent = new Intent(V3BaseMainProjectListFragment.this.getContext(), V3ArtorProjectDetails.class);
                c_intent.putExtra("project_id", projectId);
                V3BaseMainProjectListFragment.this.startActivity(c_intent);
            }
        });
        // Release the double-click guard after one second
        if (this.mRecyclerView != null) {
            // Posted only when mRecyclerView exists; otherwise isSend stays true until onAllowLook
            // runs.
            this.mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    V3BaseMainProjectListFragment.this.isSend = false;
                }
            }, 1000L);
        }
    }

    /**
     * Null is replaced with a fresh ProjectTagBean, so subclasses never receive null.
     */
    public void onTagsData(ProjectTagBean tagBean) {
        if (tagBean == null) {
            onMainLoadData(new ProjectTagBean());
        } else {
            onMainLoadData(tagBean);
        }
    }
}
