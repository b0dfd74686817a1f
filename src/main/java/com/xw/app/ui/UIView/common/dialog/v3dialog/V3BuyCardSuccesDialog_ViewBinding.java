/*
 * Binds V3BuyCardSuccesDialog's two views and routes debounced clicks on buy_look to
 * buyLookProject. unbind clears those fields and the listener, and it may be called only once.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3BuyCardSuccesDialog_ViewBinding implements Unbinder {
  public V3BuyCardSuccesDialog target;

  /**
   * Kept so unbind can detach its click listener.
   */
  public View buyLookView;

  @UiThread
  public V3BuyCardSuccesDialog_ViewBinding(V3BuyCardSuccesDialog target, View source) {
    this.target = target;

    target.contentv = Utils.findRequiredViewAsType(source, R.id.contentv, "field 'contentv'", TextView.class);
    target.conetnview = Utils.findRequiredViewAsType(source, R.id.conetnview, "field 'conetnview'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buy_look, "method 'buyLookProject'");
    buyLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyLookProject();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3BuyCardSuccesDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentv = null;
    target.conetnview = null;

    buyLookView.setOnClickListener(null);
    buyLookView = null;
  }
}
