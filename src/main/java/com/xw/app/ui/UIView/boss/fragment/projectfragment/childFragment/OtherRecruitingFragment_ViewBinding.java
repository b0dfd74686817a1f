/*
 * Looks up the list's RecyclerView and its SmartRefreshLayout in the given layout and assigns them
 * to an `OtherRecruitingFragment`. Each lookup is required, so a layout missing either id fails in
 * the constructor. `unbind` sets both fields back to null and drops the reference to the fragment.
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

public class OtherRecruitingFragment_ViewBinding implements Unbinder {
  public OtherRecruitingFragment target;

  @UiThread
  public OtherRecruitingFragment_ViewBinding(OtherRecruitingFragment target, View source) {
    this.target = target;

    target.rvProjectManagerList = Utils.findRequiredViewAsType(source, R.id.rv_project_manager_list, "field 'rvProjectManagerList'", RecyclerView.class);
    target.refreshProjectManagerList = Utils.findRequiredViewAsType(source, R.id.refresh_project_manager_list, "field 'refreshProjectManagerList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherRecruitingFragment target = this.target;
    // Because `target` is nulled right after this check, a binding can be cleared only once; a
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectManagerList = null;
    target.refreshProjectManagerList = null;
  }
}
