/*
 * Looks up the recycler view and the refresh layout of a FindJopChildFragment in its root view and
 * stores them in the fragment's fields. unbind clears those fields again and can run only once per
 * binding.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class FindJopChildFragment_ViewBinding implements Unbinder {
  public FindJopChildFragment target;

  @UiThread
  public FindJopChildFragment_ViewBinding(FindJopChildFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJopChildFragment target = this.target;
    // A second unbind call throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
