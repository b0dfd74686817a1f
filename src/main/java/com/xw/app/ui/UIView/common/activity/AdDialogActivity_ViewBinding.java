/*
 * Connects AdDialogActivity's image field and close view to views in the layout, and undoes both
 * on unbind.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class AdDialogActivity_ViewBinding implements Unbinder {
  public AdDialogActivity target;

  public View showimgcloseView;

  @UiThread
  public AdDialogActivity_ViewBinding(AdDialogActivity target) {
    // The one-argument form binds against the window's decor view, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdDialogActivity_ViewBinding(final AdDialogActivity target, View source) {
    this.target = target;

    View view;
    target.showimg = Utils.findRequiredViewAsType(source, R.id.showimg, "field 'showimg'", ImageView.class);
    // The close view is looked up only for its click and is not stored on the activity, so this
    // binding keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.showimgclose, "method 'adclose'");
    showimgcloseView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to adclose.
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
    AdDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showimg = null;

    // The listener is removed along with the reference, so the view no longer calls into the
    // activity after unbind.
    showimgcloseView.setOnClickListener(null);
    showimgcloseView = null;
  }
}
