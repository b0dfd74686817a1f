/*
 * Wires a ShowAcitChildListFragment to its layout: the refresh and recyclerview ids become
 * mRefreshLayout and mRecyclerView, and unbind sets both back to null.
 */
package com.xw.app.ui.UIView.artist.fragment.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

/**
 * Binds the list and its refresh layout.
 */
public class ShowAcitChildListFragment_ViewBinding implements Unbinder {
  public ShowAcitChildListFragment target;

  @UiThread
  public ShowAcitChildListFragment_ViewBinding(ShowAcitChildListFragment target, View source) {
    // Kept so unbind knows which fragment to clear; null afterwards marks the binding as spent.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAcitChildListFragment target = this.target;
    // Unbinding twice is treated as an error and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
