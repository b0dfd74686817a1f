/*
 * Binds ChangleUserRoleActivity's views by id and sends clicks on both bottom buttons to its
 * onClick. unbind undoes every binding.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ChangleUserRoleActivity_ViewBinding implements Unbinder {
  public ChangleUserRoleActivity target;

  public View dowBtnLeftView;
  public View dowBtnRightView;

  @UiThread
  public ChangleUserRoleActivity_ViewBinding(ChangleUserRoleActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangleUserRoleActivity_ViewBinding(final ChangleUserRoleActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing from the layout, so a layout without
    // these views fails at bind time, not later.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.heardiconview, "field 'imageView'", ImageView.class);
    target.userRole = Utils.findRequiredViewAsType(source, R.id.nowrole, "field 'userRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'onClick'");
    target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    dowBtnLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'onClick'");
    target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    dowBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangleUserRoleActivity target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.userRole = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;

    // Removing the listeners stops the views holding the activity through the anonymous click
    // handlers.
    dowBtnLeftView.setOnClickListener(null);
    dowBtnLeftView = null;
    dowBtnRightView.setOnClickListener(null);
    dowBtnRightView = null;
  }
}
