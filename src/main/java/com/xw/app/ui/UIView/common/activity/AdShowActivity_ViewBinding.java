/*
 * Connects AdShowActivity's ad image and skip button fields to views in the layout and routes skip
 * clicks to adclose. Both are undone on unbind.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class AdShowActivity_ViewBinding implements Unbinder {
  public AdShowActivity target;

  public View passbtnView;

  @UiThread
  public AdShowActivity_ViewBinding(AdShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdShowActivity_ViewBinding(final AdShowActivity target, View source) {
    this.target = target;

    View view;
    target.showAdiv = Utils.findRequiredViewAsType(source, R.id.adimg, "field 'showAdiv'", ImageView.class);
    // The skip view is found once and serves both as the passbtn field, cast to TextView, and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.passbtn, "field 'passbtn' and method 'adclose'");
    target.passbtn = Utils.castView(view, R.id.passbtn, "field 'passbtn'", TextView.class);
    passbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adclose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showAdiv = null;
    target.passbtn = null;

    // The listener is cleared before the reference is dropped, so clicks cannot reach the activity
    // after unbind.
    passbtnView.setOnClickListener(null);
    passbtnView = null;
  }
}
