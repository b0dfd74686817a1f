/*
 * Binds the two title-bar text views of AddFileActivity by id and clears them again on unbind. A
 * binding must be unbound at most once.
 */
package com.xw.app.ui.UIView.artist.activity.addfile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class AddFileActivity_ViewBinding implements Unbinder {
  public AddFileActivity target;

  @UiThread
  public AddFileActivity_ViewBinding(AddFileActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFileActivity_ViewBinding(AddFileActivity target, View source) {
    this.target = target;

    target.dow_btn_left = Utils.findRequiredViewAsType(source, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    target.dow_btn_right = Utils.findRequiredViewAsType(source, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFileActivity target = this.target;
    // A second unbind finds target cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dow_btn_left = null;
    target.dow_btn_right = null;
  }
}
