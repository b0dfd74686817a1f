/*
 * ButterKnife binding for MyQTInvitationActivity. The constructor fills the six statistics text
 * views and btn_tv from the given source view. It also sends btn_tv's clicks to onClickShare
 * through a debouncing listener. unbind nulls every field and removes that listener.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class MyQTInvitationActivity_ViewBinding implements Unbinder {
  public MyQTInvitationActivity target;

  /**
   * Kept so unbind can remove the click listener from btn_tv.
   */
  public View view7f09011a;

  @UiThread
  public MyQTInvitationActivity_ViewBinding(MyQTInvitationActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQTInvitationActivity_ViewBinding(final MyQTInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.munintvate = Utils.findRequiredViewAsType(source, R.id.munintvate, "field 'munintvate'", TextView.class);
    target.munproject = Utils.findRequiredViewAsType(source, R.id.munproject, "field 'munproject'", TextView.class);
    target.todayinnum = Utils.findRequiredViewAsType(source, R.id.todayinnum, "field 'todayinnum'", TextView.class);
    target.todayfinish = Utils.findRequiredViewAsType(source, R.id.todayfinish, "field 'todayfinish'", TextView.class);
    target.weekinnum = Utils.findRequiredViewAsType(source, R.id.weekinnum, "field 'weekinnum'", TextView.class);
    target.weekfinish = Utils.findRequiredViewAsType(source, R.id.weekfinish, "field 'weekfinish'", TextView.class);
    // One lookup serves both the btn_tv field and its click handler, so castView checks the type
    // separately.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onClickShare'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself,
    // so a quick double tap starts onClickShare only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQTInvitationActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the activity.
    target.munintvate = null;
    target.munproject = null;
    target.todayinnum = null;
    target.todayfinish = null;
    target.weekinnum = null;
    target.weekfinish = null;
    target.btn_tv = null;

    // Must run before the field is nulled, since the field is the only reference kept to the
    // clicked view.
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
