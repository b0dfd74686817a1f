/*
 * Binds RecentlyShowFragment's list, labels and refresh layout by id, and connects the two filter
 * labels to onChooseStatus and onChooseDate through debouncing click listeners. The constructor
 * fills the fragment's view fields and keeps the two clickable views so unbind can detach their
 * listeners. unbind clears all of these and can run only once.
 */
package com.xw.app.ui.UIView.boss.fragment.delivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class RecentlyShowFragment_ViewBinding implements Unbinder {
  public RecentlyShowFragment target;

  /**
   * Holds the statustv view, and view7f0901f6 holds datetv. Both are kept so unbind can remove
   * their click listeners.
   */
  public View view7f0906c2;
  public View view7f0901f6;

  @UiThread
  public RecentlyShowFragment_ViewBinding(final RecentlyShowFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // This view backs both a field and a click method, so the error message names both.
    // findRequiredView fails if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.statustv, "field 'statustv' and method 'onChooseStatus'");
    target.statustv = Utils.castView(view, R.id.statustv, "field 'statustv'", TextView.class);
    view7f0906c2 = view;
    // The debouncing listener keeps rapid repeated taps from calling onChooseStatus several times
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.datetv, "field 'datetv' and method 'onChooseDate'");
    target.datetv = Utils.castView(view, R.id.datetv, "field 'datetv'", TextView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDate();
      }
    });
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyShowFragment target = this.target;
    // The first call sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.statustv = null;
    target.datetv = null;
    target.refreshLookingList = null;

    // Detaches the listeners before dropping the references, so the views no longer hold closures
    // that point back at the fragment.
    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
  }
}
