/*
 * Binds the contentview LinearLayout of SystemPopActivity, found by id under the given root or, by
 * default, the window's decor view. unbind nulls that field and the stored target, and a second
 * call throws IllegalStateException.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class SystemPopActivity_ViewBinding implements Unbinder {
  public SystemPopActivity target;

  @UiThread
  public SystemPopActivity_ViewBinding(SystemPopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemPopActivity_ViewBinding(SystemPopActivity target, View source) {
    this.target = target;

    target.contentview = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemPopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentview = null;
  }
}
