/*
 * Connects a V3CollectionProjectFragment's refresh layout and project list to the views in source
 * at construction, and drops those references in unbind; between the two calls the fields are
 * non-null.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

/**
 * Binds the collected projects list and its refresh layout.
 */
public class V3CollectionProjectFragment_ViewBinding implements Unbinder {
  public V3CollectionProjectFragment target;

  @UiThread
  public V3CollectionProjectFragment_ViewBinding(V3CollectionProjectFragment target, View source) {
    this.target = target;

    // A missing or mistyped view throws an IllegalStateException whose message carries the field
    // name given here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3CollectionProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This runs after this.target is nulled, so the binding itself no longer reaches the fragment.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
