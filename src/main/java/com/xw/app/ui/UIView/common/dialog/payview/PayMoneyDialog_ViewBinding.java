/*
 * Connects PayMoneyDialog to its layout: the constructor finds the list and the pay button, stores
 * them in the dialog's fields and forwards button taps to onPayBtn, and unbind undoes all of it
 * once.
 */
package com.xw.app.ui.UIView.common.dialog.payview;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PayMoneyDialog_ViewBinding implements Unbinder {
  public PayMoneyDialog target;

  public View paybtnView;

  @UiThread
  public PayMoneyDialog_ViewBinding(final PayMoneyDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.paybtn, "field 'paybtn' and method 'onPayBtn'");
    target.paybtn = Utils.castView(view, R.id.paybtn, "field 'paybtn'", Button.class);
    paybtnView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap does not call onPayBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyDialog target = this.target;
    // Unbinding twice is an error; target is cleared on the first call so any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.paybtn = null;

    paybtnView.setOnClickListener(null);
    paybtnView = null;
  }
}
