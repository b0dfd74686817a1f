/*
 * Binds a V3CollectionPostionFragment to the view given to the constructor by finding the
 * refreshLayout and recyclerview ids. unbind releases both references, so the fragment no longer
 * holds those views.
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
 * Binds the collected positions list and its refresh layout.
 */
public class V3CollectionPostionFragment_ViewBinding implements Unbinder {
  public V3CollectionPostionFragment target;

  @UiThread
  public V3CollectionPostionFragment_ViewBinding(V3CollectionPostionFragment target, View source) {
    this.target = target;

    // The id here is refreshLayout, not refresh as in the schedule lists, so the layout must use
    // that id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3CollectionPostionFragment target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
