/*
 * Binds PayMoneyDetailsListDialog's recycler view and its two amount text views for ButterKnife;
 * unbind nulls all three so the dialog drops its view references, and throws IllegalStateException
 * if the bindings were already cleared.
 */
package com.xw.app.ui.UIView.common.dialog.payview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PayMoneyDetailsListDialog_ViewBinding implements Unbinder {
  public PayMoneyDetailsListDialog target;

  @UiThread
  public PayMoneyDetailsListDialog_ViewBinding(PayMoneyDetailsListDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.summoeny = Utils.findRequiredViewAsType(source, R.id.summoeny, "field 'summoeny'", TextView.class);
    target.calaumoney = Utils.findRequiredViewAsType(source, R.id.calaumoney, "field 'calaumoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyDetailsListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.summoeny = null;
    target.calaumoney = null;
  }
}
