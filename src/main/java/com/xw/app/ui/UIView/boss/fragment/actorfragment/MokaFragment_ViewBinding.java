/*
 * Binds MokaFragment's image and empty-panel fields and routes image clicks to OnlickBig, then
 * undoes both on unbind. The image view is also kept in view7f090314 so unbind can remove its
 * click listener after the fragment's fields are cleared.
 */
package com.xw.app.ui.UIView.boss.fragment.actorfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;

public class MokaFragment_ViewBinding implements Unbinder {
  public MokaFragment target;

  public View view7f090314;

  @UiThread
  public MokaFragment_ViewBinding(final MokaFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgmoka, "field 'imageView' and method 'OnlickBig'");
    target.imageView = Utils.castView(view, R.id.imgmoka, "field 'imageView'", RoundedImageView.class);
    view7f090314 = view;
    // ButterKnife's debouncing listener ignores taps that follow too closely on a previous one, so
    // a fast double tap reaches OnlickBig once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnlickBig(clickedView);
      }
    });
    target.nullemty = Utils.findRequiredViewAsType(source, R.id.nullemty, "field 'nullemty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MokaFragment target = this.target;
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nullemty = null;

    view7f090314.setOnClickListener(null);
    view7f090314 = null;
  }
}
