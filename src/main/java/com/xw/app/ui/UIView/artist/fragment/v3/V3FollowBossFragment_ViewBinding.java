/*
 * Binds a V3FollowBossFragment's recyclerview and refreshLayout views on construction and nulls
 * them in unbind, which may run only once.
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
 * Binds the followed bosses list and its refresh layout.
 */
public class V3FollowBossFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings are already cleared.
   */
  public V3FollowBossFragment target;

  @UiThread
  public V3FollowBossFragment_ViewBinding(V3FollowBossFragment target, View source) {
    this.target = target;

    // Either lookup throws an IllegalStateException if the view is absent or of a different class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3FollowBossFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
