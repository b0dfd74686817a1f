/*
 * Butter Knife binding for the recruiting-projects fragment: the constructor finds the list and
 * refresh layout in the inflated view and assigns them to the fragment. unbind clears those fields
 * and the stored fragment, so it must run at most once.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class ProjectRecruitingFragment_ViewBinding implements Unbinder {
	public ProjectRecruitingFragment target;

	@UiThread
	public ProjectRecruitingFragment_ViewBinding(ProjectRecruitingFragment target, View source) {
		this.target = target;

		// Throws, naming the field, if the layout lacks this id or the view is not the expected
		// type.
		target.rvProjectManagerList = Utils.findRequiredViewAsType(source, R.id.rv_project_manager_list, "field 'rvProjectManagerList'", RecyclerView.class);
		target.refreshProjectManagerList = Utils.findRequiredViewAsType(source, R.id.refresh_project_manager_list, "field 'refreshProjectManagerList'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProjectRecruitingFragment target = this.target;
		// Guards against a second unbind, since target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvProjectManagerList = null;
		target.refreshProjectManagerList = null;
	}
}
