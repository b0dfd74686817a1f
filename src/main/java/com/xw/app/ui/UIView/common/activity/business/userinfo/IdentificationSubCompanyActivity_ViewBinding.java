/*
 * Finds the required btn_tv view, stores it as a TextView in the activity's btn_tv field and sends
 * its debounced clicks to the activity's commit method. The view is also kept in btnTvView so that
 * unbind can detach the listener after it clears the target.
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

public class IdentificationSubCompanyActivity_ViewBinding implements Unbinder {
  public IdentificationSubCompanyActivity target;

  public View btnTvView;

  @UiThread
  public IdentificationSubCompanyActivity_ViewBinding(IdentificationSubCompanyActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationSubCompanyActivity_ViewBinding(final IdentificationSubCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'commit'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    // Kept so that unbind can remove the click listener after target has been set to null.
    btnTvView = view;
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
    IdentificationSubCompanyActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_tv = null;

    btnTvView.setOnClickListener(null);
    btnTvView = null;
  }
}
