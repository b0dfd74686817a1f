/*
 * Binds LotOutFailActivity's two text views with ButterKnife, from the window's decor view or a
 * given root, and clears them again in unbind.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LotOutFailActivity_ViewBinding implements Unbinder {
  public LotOutFailActivity target;

  @UiThread
  public LotOutFailActivity_ViewBinding(LotOutFailActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotOutFailActivity_ViewBinding(LotOutFailActivity target, View source) {
    this.target = target;

    target.failtext = Utils.findRequiredViewAsType(source, R.id.failtext, "field 'failtext'", TextView.class);
    target.failtimetext = Utils.findRequiredViewAsType(source, R.id.failtimetext, "field 'failtimetext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotOutFailActivity target = this.target;
    // A second unbind call throws, so clearing happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's text view fields are null and must not be touched.
    target.failtext = null;
    target.failtimetext = null;
  }
}
