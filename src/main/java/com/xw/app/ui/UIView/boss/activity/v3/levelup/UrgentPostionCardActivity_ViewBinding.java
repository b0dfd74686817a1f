/*
 * Connects three views of UrgentPostionCardActivity to its public fields. The two option layouts
 * call onChooseHotCrad and btn_tv calls onUpHotCrad. Lookup happens once, on the UI thread,
 * against the given root, and unbind clears everything; it may be called only once.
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

public class UrgentPostionCardActivity_ViewBinding implements Unbinder {
  public UrgentPostionCardActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's field is cleared.
   */
  public View view7f090474;

  public View view7f0904ee;

  public View view7f09011a;

  @UiThread
  public UrgentPostionCardActivity_ViewBinding(UrgentPostionCardActivity target) {
    // Searches from the decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrgentPostionCardActivity_ViewBinding(final UrgentPostionCardActivity target, View source) {
    this.target = target;

    // findRequiredView throws with this description when the id is absent, so a layout lacking
    // morelayout fails at bind time.
    view7f090474 = Utils.findRequiredView(source, R.id.morelayout, "field 'morelayout' and method 'onChooseHotCrad'");
    target.morelayout = Utils.castView(view7f090474, R.id.morelayout, "field 'morelayout'", RelativeLayout.class);
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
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
    // btn_tv opens the confirm screen, so debouncing here also keeps a double tap from starting it
    // twice in quick succession.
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
    UrgentPostionCardActivity target = this.target;
    // The local copy lets target be nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morelayout = null;
    target.onelayout = null;
    target.btn_tv = null;

    // Clearing the listeners removes the views' references to the activity that the listeners
    // captured.
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
