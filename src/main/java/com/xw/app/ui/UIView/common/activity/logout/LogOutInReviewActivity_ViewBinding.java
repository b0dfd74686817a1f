/*
 * Connects LogOutInReviewActivity's layout to its fields and click handlers. The constructor looks
 * up the tip3 and phone TextViews, and it forwards clicks on phone, logoutbtn and cancel_logoutbtn
 * to connectPhone, logoutCount and cancel_logout. It keeps each clicked view so that unbind can
 * detach the listeners and clear every reference; unbind works only once.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LogOutInReviewActivity_ViewBinding implements Unbinder {
  public LogOutInReviewActivity target;

  /**
   * Holds the phone view so unbind can remove its listener; the other two view fields do the same
   * for the logout buttons.
   */
  public View view7f090534;

  public View view7f090407;

  public View view7f09013d;

  @UiThread
  public LogOutInReviewActivity_ViewBinding(LogOutInReviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutInReviewActivity_ViewBinding(final LogOutInReviewActivity target, View source) {
    this.target = target;

    View view;
    target.reasonTextView = Utils.findRequiredViewAsType(source, R.id.tip3, "field 'reasonTextView'", TextView.class);
    // The phone view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneTv' and method 'connectPhone'");
    target.phoneTv = Utils.castView(view, R.id.phone, "field 'phoneTv'", TextView.class);
    view7f090534 = view;
    // Filters rapid repeated clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectPhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutbtn, "method 'logoutCount'");
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_logoutbtn, "method 'cancel_logout'");
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_logout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOutInReviewActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping its views after unbinding.
    target.reasonTextView = null;
    target.phoneTv = null;

    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
  }
}
