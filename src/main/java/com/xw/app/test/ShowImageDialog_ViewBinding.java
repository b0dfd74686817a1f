/*
 * Finds the dialog's required image view in the given root and stores it on the dialog; unbind
 * clears it, and may run only once.
 */
package com.xw.app.test;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

/**
 * Binds the test image view of ShowImageDialog.
 */
public class ShowImageDialog_ViewBinding implements Unbinder {
  public ShowImageDialog target;

  @UiThread
  public ShowImageDialog_ViewBinding(ShowImageDialog target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.testshowimg, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageDialog target = this.target;
    // Nulling target before the clears makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
