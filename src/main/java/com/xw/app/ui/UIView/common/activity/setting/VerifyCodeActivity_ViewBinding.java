/*
 * Links VerifyCodeActivity's view fields to the views in a layout tree and routes clicks on the
 * next button to btnNext, then undoes both in unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so the layout must already be set. Each lookup is
 * required, so a missing id or a wrong view type fails while the binding is constructed.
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

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  public VerifyCodeActivity target;

  /**
   * Keeps the next button so unbind can remove its click listener.
   */
  public View view2131296527;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.showphone, "field 'showTitle'", TextView.class);
    target.tipShowNowPhone = Utils.findRequiredViewAsType(source, R.id.tipshow, "field 'tipShowNowPhone'", TextView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneInput'", EditText.class);
    target.showcodeTitle = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'showcodeTitle'", TextView.class);
    // One lookup serves both the mButton field and the btnNext click handler.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'btnNext'");
    target.mButton = Utils.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    view2131296527 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not open the next screen twice.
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
    VerifyCodeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTitle = null;
    target.tipShowNowPhone = null;
    target.phoneInput = null;
    target.showcodeTitle = null;
    target.mButton = null;

    view2131296527.setOnClickListener(null);
    view2131296527 = null;
  }
}
