/*
 * Connects UpLoadModularDialogFragment's two view fields to its inflated layout through
 * ButterKnife's Unbinder contract: the constructor looks up the image under R.id.showimg and the
 * text under R.id.tvshow, and unbind clears both so the fragment stops holding those views.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class UpLoadModularDialogFragment_ViewBinding implements Unbinder {
  public UpLoadModularDialogFragment target;

  @UiThread
  public UpLoadModularDialogFragment_ViewBinding(UpLoadModularDialogFragment target, View source) {
    this.target = target;

    target.gifimg = Utils.findRequiredViewAsType(source, R.id.showimg, "field 'gifimg'", ImageView.class);
    target.tvshow = Utils.findRequiredViewAsType(source, R.id.tvshow, "field 'tvshow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadModularDialogFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifimg = null;
    target.tvshow = null;
  }
}
