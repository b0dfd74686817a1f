/*
 * Connects the privacy settings screen's views to fields on PrivacySettingsActivity. It also
 * routes clicks on the block-other text view to operationBlock through a debouncing listener. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. unbind undoes all of this, and a second call throws IllegalStateException.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.SlideButton;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
  public PrivacySettingsActivity target;

  /**
   * view7f0907ff keeps the clicked view so that unbind can detach its listener after the activity
   * fields are cleared.
   */
  public View view7f0907ff;

  @UiThread
  public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_privacy_settings_block_other, "field 'tvPrivacySettingsBlockOther' and method 'operationBlock'");
    target.tvPrivacySettingsBlockOther = Utils.castView(view, R.id.tv_privacy_settings_block_other, "field 'tvPrivacySettingsBlockOther'", TextView.class);
    view7f0907ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationBlock(clicked);
      }
    });
    target.mSlideButton = Utils.findRequiredViewAsType(source, R.id.switch_privacy_settings_block_self, "field 'mSlideButton'", SlideButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind fails the check above instead of touching stale
    // fields.
    this.target = null;

    target.tvPrivacySettingsBlockOther = null;
    target.mSlideButton = null;

    view7f0907ff.setOnClickListener(null);
    view7f0907ff = null;
  }
}
