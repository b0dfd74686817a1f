/*
 * Binds FixPayPassWordActivity's tip TextView to the required view with id tipshowtv, and unbind
 * sets it back to null exactly once.
 */
package com.xw.app.ui.UIView.common.activity.identity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class FixPayPassWordActivity_ViewBinding implements Unbinder {
  public FixPayPassWordActivity target;

  @UiThread
  public FixPayPassWordActivity_ViewBinding(FixPayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixPayPassWordActivity_ViewBinding(FixPayPassWordActivity target, View source) {
    this.target = target;

    // Utils throws if tipshowtv is missing or is not a TextView, so the layout must provide it.
    target.tipshowtv = Utils.findRequiredViewAsType(source, R.id.tipshowtv, "field 'tipshowtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixPayPassWordActivity target = this.target;
    // target is cleared before the field is nulled, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipshowtv = null;
  }
}
