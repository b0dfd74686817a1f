/*
 * Connects the fragment to its layout through ButterKnife. It finds the list, both filter labels
 * and the refresh layout in the source view, assigns them to the fragment's fields, and routes
 * taps on the two labels to the fragment's filter methods. unbind reverses all of this and can run
 * only once.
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

public class PostionShowDeliveryFragment_ViewBinding implements Unbinder {
  public PostionShowDeliveryFragment target;

  /**
   * Each label view is kept here so that unbind can remove its click listener.
   */
  public View view7f0906c2;

  public View view7f0901f6;

  @UiThread
  public PostionShowDeliveryFragment_ViewBinding(final PostionShowDeliveryFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Looked up once and used for both the statustv field and its click handler; the description
    // text names the two in any error about a missing view.
    view = Utils.findRequiredView(source, R.id.statustv, "field 'statustv' and method 'onChooseStatus'");
    target.statustv = Utils.castView(view, R.id.statustv, "field 'statustv'", TextView.class);
    view7f0906c2 = view;
    // ButterKnife's debouncing listener ignores taps that come in too quickly after one another,
    // so a double tap does not open two dialogs.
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
    PostionShowDeliveryFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be freed while the fragment itself is
    // still kept.
    target.recyclerView = null;
    target.statustv = null;
    target.datetv = null;
    target.refreshLookingList = null;

    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
  }
}
