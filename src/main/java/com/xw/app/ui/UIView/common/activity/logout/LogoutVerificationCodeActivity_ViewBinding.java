/*
 * Binds the five views of LogoutVerificationCodeActivity with ButterKnife. It attaches no click
 * handlers, because that activity sets its own listeners in code.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LogoutVerificationCodeActivity_ViewBinding implements Unbinder {
  public LogoutVerificationCodeActivity target;

  @UiThread
  public LogoutVerificationCodeActivity_ViewBinding(LogoutVerificationCodeActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutVerificationCodeActivity_ViewBinding(LogoutVerificationCodeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.showphone, "field 'showTitle'", TextView.class);
    target.tipShowNowPhone = Utils.findRequiredViewAsType(source, R.id.tipshow, "field 'tipShowNowPhone'", TextView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneInput'", EditText.class);
    target.showcodeTitle = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'showcodeTitle'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutVerificationCodeActivity target = this.target;
    // Unbinding twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, showcodeTitle is null, and the activity's countdown callbacks check for that.
    target.showTitle = null;
    target.tipShowNowPhone = null;
    target.phoneInput = null;
    target.showcodeTitle = null;
    target.mButton = null;
  }
}
