/*
 * Looks up the list, the refresh layout and the content container by id in the source view and
 * stores them in the fragment's fields; each lookup throws if its view is missing or has another
 * type. unbind sets all three fields to null. It can run only once, since a second call finds
 * target null and throws IllegalStateException.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class ProjectJobsListFragment_ViewBinding implements Unbinder {
  private ProjectJobsListFragment target;

  @UiThread
  public ProjectJobsListFragment_ViewBinding(ProjectJobsListFragment target, View source) {
    this.target = target;

    target.rvCompanyProjectList = Utils.findRequiredViewAsType(source, R.id.rv_company_project_list, "field 'rvCompanyProjectList'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    target.viewcontent = Utils.findRequiredViewAsType(source, R.id.viewcontent, "field 'viewcontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectJobsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompanyProjectList = null;
    target.refreshLookingList = null;
    target.viewcontent = null;
  }
}
