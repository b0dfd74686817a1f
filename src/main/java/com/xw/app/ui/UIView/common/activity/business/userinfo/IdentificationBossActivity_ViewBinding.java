/*
 * Finds btn_tv in IdentificationBossActivity's view tree, assigns it to the activity, and sends
 * its debounced clicks to commit. unbind clears the field and the listener, and it may run only
 * once.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class IdentificationBossActivity_ViewBinding implements Unbinder {
  public IdentificationBossActivity target;

  public View view7f09011a;

  @UiThread
  public IdentificationBossActivity_ViewBinding(IdentificationBossActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationBossActivity_ViewBinding(final IdentificationBossActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no btn_tv.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'commit'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    // The view is kept so that unbind can remove its click listener.
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationBossActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_tv = null;

    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
