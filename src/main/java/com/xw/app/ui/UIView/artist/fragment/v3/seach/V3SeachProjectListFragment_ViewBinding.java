/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout inside the given root view and
 * stores them in the fragment's fields. unbind clears those fields and the stored target, so a
 * second unbind fails.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class V3SeachProjectListFragment_ViewBinding implements Unbinder {
  public V3SeachProjectListFragment target;

  @UiThread
  public V3SeachProjectListFragment_ViewBinding(V3SeachProjectListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3SeachProjectListFragment target = this.target;
    // The target is nulled first, so repeating unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
