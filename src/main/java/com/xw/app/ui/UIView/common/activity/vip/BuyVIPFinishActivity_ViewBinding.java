/*
 * Links BuyVIPFinishActivity's expiry label and grid fields to views in a layout tree, sends
 * clicks on the look_vip_power view to lookVIPpower, and clears all of it again in unbind. The
 * constructor that takes only the activity uses its window's decor view, so the content view must
 * already be set.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyGridView;

public class BuyVIPFinishActivity_ViewBinding implements Unbinder {
  public BuyVIPFinishActivity target;

  public View view2131297293;

  @UiThread
  public BuyVIPFinishActivity_ViewBinding(BuyVIPFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVIPFinishActivity_ViewBinding(final BuyVIPFinishActivity target, View source) {
    this.target = target;

    View view;
    target.vip_end_dateTV = Utils.findRequiredViewAsType(source, R.id.vip_end_date, "field 'vip_end_dateTV'", TextView.class);
    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mMyGridView'", MyGridView.class);
    // This view is used only for its click, so no activity field is set. It is kept in
    // view2131297293 so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.look_vip_power, "method 'lookVIPpower'");
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookVIPpower();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVIPFinishActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip_end_dateTV = null;
    target.mMyGridView = null;

    view2131297293.setOnClickListener(null);
    view2131297293 = null;
  }
}
