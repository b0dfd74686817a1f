/*
 * Binds ForcedUpgradeActivity's status text to its layout by id and clears it on unbind; there are
 * no click handlers.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ForcedUpgradeActivity_ViewBinding implements Unbinder {
  private ForcedUpgradeActivity target;

  @UiThread
  public ForcedUpgradeActivity_ViewBinding(ForcedUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForcedUpgradeActivity_ViewBinding(ForcedUpgradeActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks tipshow or it is not a TextView, so a missing view fails at bind
    // time.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tipshow, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForcedUpgradeActivity target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
