/*
 * Connects the two views of V3BaseProjectListFragment to its layout and releases them. The
 * constructor finds each view by id in the source view and stores it on the target. unbind clears
 * both fields and the stored target, so a second unbind call throws.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class V3BaseProjectListFragment_ViewBinding implements Unbinder {
  public V3BaseProjectListFragment target;

  @UiThread
  public V3BaseProjectListFragment_ViewBinding(V3BaseProjectListFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3BaseProjectListFragment target = this.target;
    // A second unbind call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
