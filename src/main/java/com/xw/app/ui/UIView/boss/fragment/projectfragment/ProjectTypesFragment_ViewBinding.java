/*
 * Binds the layout's RecyclerView to the `rvTypesList` field of a `ProjectTypesFragment`, and
 * `unbind` clears that field.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ProjectTypesFragment_ViewBinding implements Unbinder {
  public ProjectTypesFragment target;

  @UiThread
  public ProjectTypesFragment_ViewBinding(ProjectTypesFragment target, View source) {
    this.target = target;

    target.rvTypesList = Utils.findRequiredViewAsType(source, R.id.rv_types_list, "field 'rvTypesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTypesFragment target = this.target;
    // Only one `unbind` is allowed per binding. A repeat call throws because `target` is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTypesList = null;
  }
}
