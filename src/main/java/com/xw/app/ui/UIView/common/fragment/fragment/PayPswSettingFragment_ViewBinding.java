/*
 * Looks up the keypad view and the error text by id and stores them in the fragment. unbind clears
 * both fields, and it may be called only once.
 */
package com.xw.app.ui.UIView.common.fragment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.payview.PayPassKeyBordView;

public class PayPswSettingFragment_ViewBinding implements Unbinder {
  public PayPswSettingFragment target;

  @UiThread
  public PayPswSettingFragment_ViewBinding(PayPswSettingFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the type differs. The six password boxes are not bound
    // here; init looks them up by hand.
    target.mPayPassKeyBordView = Utils.findRequiredViewAsType(source, R.id.paykeybordview, "field 'mPayPassKeyBordView'", PayPassKeyBordView.class);
    target.errorinfotv = Utils.findRequiredViewAsType(source, R.id.errorinfotv, "field 'errorinfotv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPswSettingFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayPassKeyBordView = null;
    target.errorinfotv = null;
  }
}
