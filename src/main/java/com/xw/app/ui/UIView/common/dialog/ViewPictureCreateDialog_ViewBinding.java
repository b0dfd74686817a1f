/*
 * Binds ViewPictureCreateDialog's layout for ButterKnife: the constructor assigns the root layout,
 * content image and QR image fields and sends clicks on R.id.mainview to onDissmiss; unbind clears
 * the fields and the listener and throws if it is called twice.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ViewPictureCreateDialog_ViewBinding implements Unbinder {
  public ViewPictureCreateDialog target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  public View mainViewView;

  @UiThread
  public ViewPictureCreateDialog_ViewBinding(final ViewPictureCreateDialog target, View source) {
    this.target = target;

    target.mainContent = Utils.findRequiredViewAsType(source, R.id.viewmain, "field 'mainContent'", LinearLayout.class);
    target.contentimg = Utils.findRequiredViewAsType(source, R.id.contentimg, "field 'contentimg'", ImageView.class);
    target.qrcodeimg = Utils.findRequiredViewAsType(source, R.id.qrcodeimg, "field 'qrcodeimg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mainview, "method 'onDissmiss'");
    mainViewView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so one double tap does not run onDissmiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPictureCreateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.contentimg = null;
    target.qrcodeimg = null;

    mainViewView.setOnClickListener(null);
    mainViewView = null;
  }
}
