/*
 * Wires a BaseVIPPowerActivity to its layout: the constructor looks up seven text and list views
 * by id and stores them in the activity's fields, and it hooks the openvip view to openVip().
 * unbind() reverses this and is meant to be called once, after which the activity's view fields
 * are null.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;

public class BaseVIPPowerActivity_ViewBinding implements Unbinder {
  public BaseVIPPowerActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the openvip view.
   */
  public View view7f0904f4;

  @UiThread
  public BaseVIPPowerActivity_ViewBinding(BaseVIPPowerActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseVIPPowerActivity_ViewBinding(final BaseVIPPowerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong view type, and the quoted
    // text names the field in that error.
    target.vip_nameTv = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vip_nameTv'", TextView.class);
    target.vip_end_dateTv = Utils.findRequiredViewAsType(source, R.id.vip_end_date, "field 'vip_end_dateTv'", TextView.class);
    target.vew_listview = Utils.findRequiredViewAsType(source, R.id.vew_listview, "field 'vew_listview'", MyRecyclerView.class);
    target.vip_pointipTv = Utils.findRequiredViewAsType(source, R.id.vip_pointip, "field 'vip_pointipTv'", TextView.class);
    target.vip_realdy_moneyTV = Utils.findRequiredViewAsType(source, R.id.vip_realdy_money, "field 'vip_realdy_moneyTV'", TextView.class);
    target.down_moneyTv = Utils.findRequiredViewAsType(source, R.id.down_money, "field 'down_moneyTv'", TextView.class);
    target.viptitle = Utils.findRequiredViewAsType(source, R.id.viptitle, "field 'viptitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.openvip, "method 'openVip'");
    view7f0904f4 = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // fast double tap calls openVip() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseVIPPowerActivity target = this.target;
    // A second unbind() throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip_nameTv = null;
    target.vip_end_dateTv = null;
    target.vew_listview = null;
    target.vip_pointipTv = null;
    target.vip_realdy_moneyTV = null;
    target.down_moneyTv = null;
    target.viptitle = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity through the anonymous class.
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
  }
}
