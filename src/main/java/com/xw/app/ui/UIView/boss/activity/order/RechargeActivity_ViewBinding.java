/*
 * Binds RechargeActivity's view fields to the views in its layout. Clicks on the recharge-type row
 * go to onRechargeType through a debouncing listener. The one-argument constructor looks views up
 * from the activity's decor view. unbind clears the fields and the click listener, and can run
 * only once.
 */
package com.xw.app.ui.UIView.boss.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.custom.MyKeyWordView;

public class RechargeActivity_ViewBinding implements Unbinder {
  public RechargeActivity target;

  public View rechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so layout ids and field types must stay in step.
    target.paylogo = Utils.findRequiredViewAsType(source, R.id.paylogo, "field 'paylogo'", ImageView.class);
    target.paytext = Utils.findRequiredViewAsType(source, R.id.paytext, "field 'paytext'", TextView.class);
    target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", EditText.class);
    target.mMyKeyWordView = Utils.findRequiredViewAsType(source, R.id.keyview, "field 'mMyKeyWordView'", MyKeyWordView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rechargeview, "method 'onRechargeType'");
    // Kept so unbind can detach the click listener later.
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paylogo = null;
    target.paytext = null;
    target.input_money = null;
    target.mMyKeyWordView = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
