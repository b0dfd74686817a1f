/*
 * Connects a CashOutActivity to its layout. The two-argument constructor looks up six views in a
 * source tree and casts each into the matching activity field. It also gives the withdrawal-rules
 * view a debounced click handler that calls tixianTip. The one-argument constructor uses the
 * window's decor view as the source, and unbind clears the fields and the listener, running only
 * once.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.ui.myview.custom.MyKeyWordView;

public class CashOutActivity_ViewBinding implements Unbinder {
  public CashOutActivity target;

  /**
   * Holds the rules view so unbind can remove its listener; only this view gets a click handler,
   * so no other view is kept here.
   */
  public View view7f09076f;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch shows up at bind time.
    target.paylogo = Utils.findRequiredViewAsType(source, R.id.paylogo, "field 'paylogo'", RoundedImageView.class);
    target.paytext = Utils.findRequiredViewAsType(source, R.id.paytext, "field 'paytext'", TextView.class);
    target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", EditText.class);
    target.mMyKeyWordView = Utils.findRequiredViewAsType(source, R.id.keyview, "field 'mMyKeyWordView'", MyKeyWordView.class);
    target.tixian_money = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixian_money'", TextView.class);
    target.acount_tip = Utils.findRequiredViewAsType(source, R.id.acount_tip, "field 'acount_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_tip, "method 'tixianTip'");
    view7f09076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixianTip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paylogo = null;
    target.paytext = null;
    target.input_money = null;
    target.mMyKeyWordView = null;
    target.tixian_money = null;
    target.acount_tip = null;

    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
  }
}
