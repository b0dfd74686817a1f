/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the source view and stores
 * them in its fields. unbind sets both fields back to null, which is what the fragment's null
 * checks test. unbind can run only once, because a second call finds target already null and
 * throws IllegalStateException.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class ProjectHomeFragment_ViewBinding implements Unbinder {
  private ProjectHomeFragment target;

  @UiThread
  public ProjectHomeFragment_ViewBinding(ProjectHomeFragment target, View source) {
    this.target = target;

    target.rvProjectHomeList = Utils.findRequiredViewAsType(source, R.id.rv_project_home_list, "field 'rvProjectHomeList'", RecyclerView.class);
    target.refreshProjectManagerList = Utils.findRequiredViewAsType(source, R.id.refresh_project_manager_list, "field 'refreshProjectManagerList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectHomeList = null;
    target.refreshProjectManagerList = null;
  }
}
