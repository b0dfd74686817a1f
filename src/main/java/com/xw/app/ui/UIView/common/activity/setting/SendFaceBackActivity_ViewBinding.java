/*
 * Wires a SendFaceBackActivity to its layout. The constructor finds the input and counter views
 * and stores them in the activity's fields. Debounced clicks on the back and send views both go to
 * the one onClick, which tells them apart by id. unbind clears those fields and both listeners and
 * may run only once.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class SendFaceBackActivity_ViewBinding implements Unbinder {
  public SendFaceBackActivity target;

  public View view7f0900bc;

  public View view7f0900fd;

  @UiThread
  public SendFaceBackActivity_ViewBinding(SendFaceBackActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendFaceBackActivity_ViewBinding(final SendFaceBackActivity target, View source) {
    this.target = target;

    View view;
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputView'", EditText.class);
    target.showtip = Utils.findRequiredViewAsType(source, R.id.showsize, "field 'showtip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Each clickable view is kept in a field only so unbind can remove its listener.
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFaceBackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputView = null;
    target.showtip = null;

    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
