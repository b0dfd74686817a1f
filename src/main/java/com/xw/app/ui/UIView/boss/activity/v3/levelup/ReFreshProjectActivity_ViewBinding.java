/*
 * Connects three views of a ReFreshProjectActivity to its fields and sends their clicks to its
 * methods; unbind undoes all of it. View lookup happens once, in the constructor, against the
 * given root. So the constructor must run on the UI thread after the layout exists. unbind may be
 * called only once.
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

public class ReFreshProjectActivity_ViewBinding implements Unbinder {
  public ReFreshProjectActivity target;

  /**
   * Kept so unbind can detach this listener after the activity's own field has been cleared.
   */
  public View view7f090474;

  public View view7f0904ee;

  public View view7f09011a;

  @UiThread
  public ReFreshProjectActivity_ViewBinding(ReFreshProjectActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReFreshProjectActivity_ViewBinding(final ReFreshProjectActivity target, View source) {
    this.target = target;

    // findRequiredView throws, using this description, if the id is missing from source. A layout
    // without morelayout therefore fails here instead of leaving a null field.
    view7f090474 = Utils.findRequiredView(source, R.id.morelayout, "field 'morelayout' and method 'onChooseCrad'");
    target.morelayout = Utils.castView(view7f090474, R.id.morelayout, "field 'morelayout'", RelativeLayout.class);
    // morelayout and onelayout share onChooseCrad. The debouncing listener drops a second click
    // that arrives before the first has been handled.
    view7f090474.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseCrad(p0);
      }
    });
    view7f0904ee = Utils.findRequiredView(source, R.id.onelayout, "field 'onelayout' and method 'onChooseCrad'");
    target.onelayout = Utils.castView(view7f0904ee, R.id.onelayout, "field 'onelayout'", RelativeLayout.class);
    view7f0904ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseCrad(p0);
      }
    });
    view7f09011a = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onReFreshProejct'");
    target.btn_tv = Utils.castView(view7f09011a, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReFreshProejct(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReFreshProjectActivity target = this.target;
    // target is read into a local and then nulled, so a second call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morelayout = null;
    target.onelayout = null;
    target.btn_tv = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners captured.
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
