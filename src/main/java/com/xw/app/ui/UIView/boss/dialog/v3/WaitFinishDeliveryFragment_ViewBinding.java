/*
 * Connects the dialog's two view fields to views found by id in the inflated layout, and sets
 * those fields back to null when unbound.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class WaitFinishDeliveryFragment_ViewBinding implements Unbinder {
    public WaitFinishDeliveryFragment target;

    @UiThread
    public WaitFinishDeliveryFragment_ViewBinding(WaitFinishDeliveryFragment target, View source) {
        this.target = target;

        // Fails with an exception when the layout lacks this id or the view has another type.
        target.rechargeview = Utils.findRequiredViewAsType(source, R.id.rechargeview, "field 'rechargeview'", RecyclerView.class);
        target.refreshProjectManagerList = Utils.findRequiredViewAsType(source, R.id.refresh_project_manager_list, "field 'refreshProjectManagerList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitFinishDeliveryFragment target = this.target;
        // Unbinding twice throws; target is cleared first so this binding no longer holds the
        // dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeview = null;
        target.refreshProjectManagerList = null;
    }
}
