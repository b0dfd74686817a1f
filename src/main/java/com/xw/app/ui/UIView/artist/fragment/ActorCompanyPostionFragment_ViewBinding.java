/*
 * Connects an ActorCompanyPostionFragment to its inflated layout. The constructor looks up the job
 * RecyclerView and the SmartRefreshLayout in source and stores them in the fragment's fields, and
 * unbind clears them again. The fields stay valid only between the two calls.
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

/**
 * Binds the job list and its refresh layout.
 */
public class ActorCompanyPostionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public ActorCompanyPostionFragment target;

  @UiThread
  public ActorCompanyPostionFragment_ViewBinding(ActorCompanyPostionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorCompanyPostionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
