/*
 * Connects three views of V3ProjectUpActivity to its fields and sends their clicks to
 * onChooseHotCrad and onUpHotCrad. Lookup is done once, on the UI thread, from the given root.
 * unbind reverses it and may be called only once.
 */
package com.xw.app.ui.UIView.boss.activity.v3.levelup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3ProjectUpActivity_ViewBinding implements Unbinder {
  public V3ProjectUpActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field is nulled.
   */
  public View view7f090474;

  public View view7f0904ee;

  public View view7f09011a;

  @UiThread
  public V3ProjectUpActivity_ViewBinding(V3ProjectUpActivity target) {
    // Uses the decor view as root, so the layout must be set before binding or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3ProjectUpActivity_ViewBinding(final V3ProjectUpActivity target, View source) {
    this.target = target;

    // findRequiredView throws with this description if morelayout is missing from the root.
    view7f090474 = Utils.findRequiredView(source, R.id.morelayout, "field 'morelayout' and method 'onChooseHotCrad'");
    target.morelayout = Utils.castView(view7f090474, R.id.morelayout, "field 'morelayout'", RelativeLayout.class);
    // Debouncing drops a repeat click that arrives before the earlier one has been handled.
    view7f090474.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseHotCrad(p0);
      }
    });
    view7f0904ee = Utils.findRequiredView(source, R.id.onelayout, "field 'onelayout' and method 'onChooseHotCrad'");
    target.onelayout = Utils.castView(view7f0904ee, R.id.onelayout, "field 'onelayout'", RelativeLayout.class);
    view7f0904ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseHotCrad(p0);
      }
    });
    view7f09011a = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onUpHotCrad'");
    target.btn_tv = Utils.castView(view7f09011a, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpHotCrad(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3ProjectUpActivity target = this.target;
    // target is copied and then nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morelayout = null;
    target.onelayout = null;
    target.btn_tv = null;

    // Removing the listeners drops the views' references to the captured activity.
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
