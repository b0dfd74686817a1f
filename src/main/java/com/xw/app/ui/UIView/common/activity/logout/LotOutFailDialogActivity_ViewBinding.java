/*
 * Binds LotOutFailDialogActivity's reason text and makes the mainview area a debounced close
 * target that calls OnClickClose; unbind reverses both.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LotOutFailDialogActivity_ViewBinding implements Unbinder {
  public LotOutFailDialogActivity target;

  public View mainView;

  @UiThread
  public LotOutFailDialogActivity_ViewBinding(LotOutFailDialogActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotOutFailDialogActivity_ViewBinding(final LotOutFailDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.reason_content = Utils.findRequiredViewAsType(source, R.id.reason_content, "field 'reason_content'", TextView.class);
    // The view is kept in mainView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.mainview, "method 'OnClickClose'");
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotOutFailDialogActivity target = this.target;
    // Throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason_content = null;

    // Detaching the listener stops taps from reaching a target that is being released.
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
