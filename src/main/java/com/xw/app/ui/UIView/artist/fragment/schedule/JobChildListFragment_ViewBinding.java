/*
 * Fills a JobChildListFragment's refresh layout and list fields from the view passed to the
 * constructor, and unbind nulls both; after that the fragment must not touch them.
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
 * Binds the job list and its refresh layout.
 */
public class JobChildListFragment_ViewBinding implements Unbinder {
  public JobChildListFragment target;

  @UiThread
  public JobChildListFragment_ViewBinding(JobChildListFragment target, View source) {
    this.target = target;

    // Both lookups fail with an IllegalStateException naming the field if the id is missing or has
    // another view type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is nulled.
    JobChildListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
