/*
 * Binds PointPayFinishActivity's pay_type and pay_money text views and routes clicks on look_order
 * to lookOrder. The clicked view is held in lookOrderView so unbind can remove its listener.
 * unbind nulls the two fields and throws if it is called a second time.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PointPayFinishActivity_ViewBinding implements Unbinder {
  public PointPayFinishActivity target;

  public View lookOrderView;

  @UiThread
  public PointPayFinishActivity_ViewBinding(PointPayFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointPayFinishActivity_ViewBinding(final PointPayFinishActivity target, View source) {
    this.target = target;

    View view;
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    // look_order is only a click target, not a field on the activity, so this binding is the sole
    // holder of its view.
    view = Utils.findRequiredView(source, R.id.look_order, "method 'lookOrder'");
    lookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPayFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_type = null;
    target.pay_money = null;

    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
  }
}
