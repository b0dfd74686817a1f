/*
 * Connects BasePowerActivity's annotated fields and click methods to the views under a root,
 * following Butter Knife's Unbinder contract. The constructor looks up six required views, casts
 * each one to its field type and installs debounced listeners that forward clicks to btnUplevel
 * and onBackPage. unbind sets those fields to null and detaches both listeners, and it can succeed
 * only once.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class BasePowerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws IllegalStateException.
   */
  public BasePowerActivity target;

  /**
   * Keeps the upgrade button view so that unbind can remove its click listener.
   */
  public View view2131296540;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  public View view2131296444;

  @UiThread
  public BasePowerActivity_ViewBinding(BasePowerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePowerActivity_ViewBinding(final BasePowerActivity target, View source) {
    this.target = target;

    View view;
    target.unvip_power_layout = Utils.findRequiredViewAsType(source, R.id.unvip_power_layout, "field 'unvip_power_layout'", LinearLayout.class);
    target.vip_power_layout = Utils.findRequiredViewAsType(source, R.id.vip_power_layout, "field 'vip_power_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightlayout = Utils.findRequiredViewAsType(source, R.id.rightlayout, "field 'rightlayout'", LinearLayout.class);
    target.vip_down_tip = Utils.findRequiredViewAsType(source, R.id.vip_down_tip, "field 'vip_down_tip'", TextView.class);
    // The button is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_uplevel, "field 'btn_uplevel' and method 'btnUplevel'");
    target.btn_uplevel = Utils.castView(view, R.id.btn_uplevel, "field 'btn_uplevel'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUplevel();
      }
    });
    // The back view has no field; it is looked up only to receive the click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPage'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be nulled after
    // the guard.
    BasePowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unvip_power_layout = null;
    target.vip_power_layout = null;
    target.title = null;
    target.rightlayout = null;
    target.vip_down_tip = null;
    target.btn_uplevel = null;

    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
