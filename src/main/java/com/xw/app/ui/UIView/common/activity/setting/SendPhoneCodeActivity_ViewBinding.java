/*
 * Wires a SendPhoneCodeActivity to its layout. The constructor finds the title, tip and phone
 * views and stores them in the activity's fields. The next button is bound both to mButton and to
 * debounced calls of btnNext. unbind clears all four fields and the listener, and throws if called
 * again.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class SendPhoneCodeActivity_ViewBinding implements Unbinder {
  public SendPhoneCodeActivity target;

  public View view7f09010f;

  @UiThread
  public SendPhoneCodeActivity_ViewBinding(SendPhoneCodeActivity target) {
    // With no root given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPhoneCodeActivity_ViewBinding(final SendPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.showphone, "field 'showTitle'", TextView.class);
    target.tipShowNowPhone = Utils.findRequiredViewAsType(source, R.id.tipshow, "field 'tipShowNowPhone'", TextView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneInput'", EditText.class);
    // One lookup serves both the field and the click handler. The view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'btnNext'");
    target.mButton = Utils.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any later unbind throw.
    this.target = null;

    target.showTitle = null;
    target.tipShowNowPhone = null;
    target.phoneInput = null;
    target.mButton = null;

    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
  }
}
