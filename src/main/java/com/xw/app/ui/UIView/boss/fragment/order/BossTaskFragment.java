package com.xw.app.ui.UIView.boss.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.TaskItemBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.CommonTaskApdater;
import com.xw.app.ui.UIcontrol.TaskUtils;
import com.xw.app.ui.UIcontrol.bossControl.v3.BossTaskControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 老板积分任务: the task list from TaskUtils; a click is routed by BossTaskControl.
 */
public class BossTaskFragment extends BaseFragment implements TaskUtils.OnTaskListenner, BaseQuickAdapter.OnItemClickListener {

    public RecyclerView mRecyclerView;

    public CommonTaskApdater mBossTaskApdater;

    public BossTaskControl mBossTaskControl;

    public TaskUtils mTaskUtils;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_boss_task;
    }

    @Override
    public void setViewData(View rView) {
        mRecyclerView = rView.findViewById(R.id.rechargeview);
        mBossTaskControl = new BossTaskControl(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBossTaskApdater = new CommonTaskApdater(new ArrayList<>());
        mRecyclerView.setAdapter(mBossTaskApdater);
        mTaskUtils = new TaskUtils((BaseActivity) getLifecycleActivity(), this);
        mBossTaskApdater.setOnItemClickListener(this);
    }

    @Override
    public void onDataFinish(List<TaskItemBean> list) {
        mBossTaskApdater.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int positiom) {
        TaskItemBean item = mBossTaskApdater.getItem(positiom);
        // An identified boss's identification task does nothing on click.
        if (item.type == 0 && item.is_identification == 1 && "identification".equals(item.action)) {
            return;
        }
        if (item.isLock) {
            ToastUtil.showLongToast("认证后方可解锁");
        } else if (item.status != 99) {
            mBossTaskControl.toNextPage(item.action);
        }
    }
}
