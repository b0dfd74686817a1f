/*
 * Connects MyJopFragment's two view fields to views found by id in the given source view, and
 * clears them again on unbind.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;

public class MyJopFragment_ViewBinding implements Unbinder {
  public MyJopFragment target;

  @UiThread
  public MyJopFragment_ViewBinding(MyJopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJopFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingScaleTabLayout = null;
    target.viewpage = null;
  }
}
