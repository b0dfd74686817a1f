/*
 * Binds the fragment's swipe view and its "all deliveries" button from the root view, and routes
 * button clicks to allDelivery through a debouncing click listener. unbind undoes both and throws
 * if it is called twice.
 */
package com.xw.app.ui.UIView.boss.fragment.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.zc.swiple.SwipeFlingView;

public class BossDeliveryFragment_ViewBinding implements Unbinder {
  public BossDeliveryFragment target;

  public View alldelivertyView;

  @UiThread
  public BossDeliveryFragment_ViewBinding(final BossDeliveryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type.
    target.piclistView = Utils.findRequiredViewAsType(source, R.id.layout_swipe_fling, "field 'piclistView'", SwipeFlingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.alldeliverty, "method 'allDelivery'");
    alldelivertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allDelivery(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossDeliveryFragment target = this.target;
    // target is cleared below, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piclistView = null;

    alldelivertyView.setOnClickListener(null);
    alldelivertyView = null;
  }
}
