/*
 * Wires a PassWordSettingActivity to its layout. The constructor finds both password inputs and
 * the next button in a root view and stores them in the activity's fields. It also routes
 * debounced button clicks to btnNext. unbind undoes this exactly once.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PassWordSettingActivity_ViewBinding implements Unbinder {
  public PassWordSettingActivity target;

  public View view7f09010f;

  @UiThread
  public PassWordSettingActivity_ViewBinding(PassWordSettingActivity target) {
    // With no root given, the lookup runs against the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordSettingActivity_ViewBinding(final PassWordSettingActivity target, View source) {
    this.target = target;

    View view;
    target.newInput = Utils.findRequiredViewAsType(source, R.id.resetinput_phone, "field 'newInput'", EditText.class);
    target.comfriInput = Utils.findRequiredViewAsType(source, R.id.resetinput_phone2, "field 'comfriInput'", EditText.class);
    // One lookup serves both the commit field and the click handler. The view is kept so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'commit' and method 'btnNext'");
    target.commit = Utils.castView(view, R.id.btn_next, "field 'commit'", Button.class);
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
    PassWordSettingActivity target = this.target;
    // Clearing target first makes unbind one-shot, so any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newInput = null;
    target.comfriInput = null;
    target.commit = null;

    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
  }
}
