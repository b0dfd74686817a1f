/*
 * Reuses the actor task list: once the parent has built the view, a BossTaskControl is created,
 * and each clicked item is filtered before its action is handed to that control.
 */
package com.xw.app.ui.UIView.boss.fragment.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.bean.UIbean.v3boss.TaskItemBean;
import com.xw.app.ui.UIView.artist.fragment.v3.ActorTaskFragment;
import com.xw.app.ui.UIcontrol.bossControl.v3.BossTaskControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * 老板积分任务: the actor's task list from TaskUtils; a click is routed by BossTaskControl.
 */
public class BossTaskFragment extends ActorTaskFragment {

    public BossTaskControl mBossTaskControl;

    @Override
    public void setViewData(View rView) {
        super.setViewData(rView);
        mBossTaskControl = new BossTaskControl(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int positiom) {
        TaskItemBean item = mTaskApdater.getItem(positiom);
        // An identified boss's identification task does nothing on click.
        if (item.type == 0 && item.is_identification == 1 && "identification".equals(item.action)) {
            return;
        }
        // Locked items only show a toast; items with status 99 do nothing; every other item's
        // action string goes to the control.
        if (item.isLock) {
            ToastUtil.showLongToast("认证后方可解锁");
        } else if (item.status != 99) {
            mBossTaskControl.toNextPage(item.action);
        }
    }
}
