/*
 * Lists tasks in a RecyclerView and decides what a tap on each one does. setViewData creates an
 * ActorTaskControl and a TaskUtils, both given this fragment, attaches a CommonTaskApdater with an
 * empty list, and registers the fragment as its item click listener. Task lists arrive through the
 * OnTaskListenner callback onDataFinish, which replaces the adapter's data. A tap does nothing on
 * a finished identification task, shows a toast on a locked task, and otherwise passes the task's
 * action to ActorTaskControl unless its status is 99.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.TaskItemBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.CommonTaskApdater;
import com.xw.app.ui.UIcontrol.TaskUtils;
import com.xw.app.ui.UIcontrol.actorControl.ActorTaskControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ActorTaskFragment extends BaseFragment implements TaskUtils.OnTaskListenner, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rechargeview)
    public RecyclerView mRecyclerView;

    public CommonTaskApdater mTaskApdater;

    public ActorTaskControl mActorTaskControl;

    public TaskUtils mTaskUtils;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_boss_task;
    }

    @Override
    public void setViewData(View rView) {
        mActorTaskControl = new ActorTaskControl(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTaskApdater = new CommonTaskApdater(new ArrayList<>());
        mRecyclerView.setAdapter(mTaskApdater);
        // The cast requires the hosting activity to extend BaseActivity; any other host throws
        // ClassCastException here.
        mTaskUtils = new TaskUtils((BaseActivity) getActivity(), this);
        mTaskApdater.setOnItemClickListener(this);
    }

    @Override
    public void onDataFinish(List<TaskItemBean> list) {
        mTaskApdater.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int positiom) {
        // Example: an item with type 0, is_identification 1 and action "actor_identification"
        // lands in the empty branch. action must be non-null for any item with type 0 and
        // is_identification 1, since equals is called on it.
        if (mTaskApdater.getItem(positiom).type == 0 && mTaskApdater.getItem(positiom).is_identification == 1 && mTaskApdater.getItem(positiom).action.equals("actor_identification")) {
            // already identified: nothing to open
        } else {
            if (mTaskApdater.getItem(positiom).isLock) {
                ToastUtil.showLongToast("认证后方可解锁");
            } else if (mTaskApdater.getItem(positiom).status != 99) {
                // Unlocked items with status 99 are skipped without any message; every other
                // unlocked item opens the page chosen by its action string.
                mActorTaskControl.toNextPage(mTaskApdater.getItem(positiom).action);
            }
        }
    }


}
