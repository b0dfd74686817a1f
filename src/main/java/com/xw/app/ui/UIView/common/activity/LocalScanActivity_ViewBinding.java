/*
 * ButterKnife binding for LocalScanActivity. The constructor looks up buttn and showtext by id and
 * sends clicks on the mainddd view to onClickBass through a debouncing listener; unbind reverses
 * all of it.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LocalScanActivity_ViewBinding implements Unbinder {
  public LocalScanActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View view7f090416;

  @UiThread
  public LocalScanActivity_ViewBinding(LocalScanActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalScanActivity_ViewBinding(final LocalScanActivity target, View source) {
    this.target = target;

    View view;
    target.buttn = Utils.findRequiredViewAsType(source, R.id.buttn, "field 'buttn'", TextView.class);
    target.showtext = Utils.findRequiredViewAsType(source, R.id.showtext, "field 'showtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mainddd, "method 'onClickBass'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBass(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalScanActivity target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttn = null;
    target.showtext = null;

    view7f090416.setOnClickListener(null);
    view7f090416 = null;
  }
}
