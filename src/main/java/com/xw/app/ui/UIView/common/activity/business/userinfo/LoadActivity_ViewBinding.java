/*
 * Looks up the required animation_view as a LottieAnimationView and assigns it to LoadActivity's
 * mLottieAnimationView field. unbind sets the field back to null.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.xw.app.R;

public class LoadActivity_ViewBinding implements Unbinder {
  public LoadActivity target;

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target, View source) {
    this.target = target;

    // Throws if the layout has no animation_view or if that view is not a LottieAnimationView.
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mLottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadActivity target = this.target;
    // target is set to null on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieAnimationView = null;
  }
}
