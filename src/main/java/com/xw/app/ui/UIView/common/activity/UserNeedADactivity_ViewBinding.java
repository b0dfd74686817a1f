/*
 * Connects UserNeedADactivity's grid field and back button to views found under a root view. A
 * back click calls onBacl, and unbind clears the field and detaches the listener. The one-argument
 * constructor uses the activity window's decor view as the root.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyGridView;

public class UserNeedADactivity_ViewBinding implements Unbinder {
  public UserNeedADactivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  public View view7f0900bc;

  @UiThread
  public UserNeedADactivity_ViewBinding(UserNeedADactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNeedADactivity_ViewBinding(final UserNeedADactivity target, View source) {
    this.target = target;

    View view;
    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.relist, "field 'mMyGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBacl'");
    view7f0900bc = view;
    // The clicked view is ignored, because onBacl takes no arguments. Debouncing turns a quick
    // double tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBacl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNeedADactivity target = this.target;
    // unbind can run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyGridView = null;

    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
