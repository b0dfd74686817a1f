/*
 * Connects the fragment's fields and click handlers to its layout through ButterKnife's Unbinder.
 * The constructor finds the four views under the given root, stores them on the fragment, and
 * routes taps on statustv and datetv to onChooseStatus and onChooseDate through debouncing
 * listeners. unbind reverses this by clearing the fields and listeners, and it can run only once.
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

public class RecentlyDeliveryFragment_ViewBinding implements Unbinder {
  public RecentlyDeliveryFragment target;

  /**
   * This field and the next keep the clickable views so that unbind can remove their listeners.
   */
  public View view7f0906c2;

  public View view7f0901f6;

  @UiThread
  public RecentlyDeliveryFragment_ViewBinding(RecentlyDeliveryFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent or the view has another type, and the
    // quoted text names the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.statustv, "field 'statustv' and method 'onChooseStatus'");
    target.statustv = Utils.castView(view, R.id.statustv, "field 'statustv'", TextView.class);
    view7f0906c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.datetv, "field 'datetv' and method 'onChooseDate'");
    target.datetv = Utils.castView(view, R.id.datetv, "field 'datetv'", TextView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseDate();
      }
    });
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyDeliveryFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
