/*
 * Connects V3ProjectHomeFragment to its layout. It finds the list view and the refresh layout by
 * id, checks their types and stores them on the fragment. unbind clears both fields and may run
 * only once.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.v3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class V3ProjectHomeFragment_ViewBinding implements Unbinder {
	public V3ProjectHomeFragment target;

	@UiThread
	public V3ProjectHomeFragment_ViewBinding(V3ProjectHomeFragment target, View source) {
		this.target = target;

		target.rvProjectHomeList = Utils.findRequiredViewAsType(source,R.id.rv_project_home_list, "field 'rvProjectHomeList'", RecyclerView.class);
		target.refreshProjectManagerList = Utils.findRequiredViewAsType(source,R.id.refresh_project_manager_list, "field 'refreshProjectManagerList'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		V3ProjectHomeFragment target = this.target;
		// A second unbind throws instead of silently clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvProjectHomeList = null;
		target.refreshProjectManagerList = null;

	}
}
