/*
 * Finds the tab strip and the ViewPager by id and assigns them to MainSeachFragment's fields;
 * unbind sets both to null and throws if it is called a second time. No click handlers are bound
 * here.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;

public class MainSeachFragment_ViewBinding implements Unbinder {
  public MainSeachFragment target;

  @UiThread
  public MainSeachFragment_ViewBinding(MainSeachFragment target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the layout lacks the id or the view has a different
    // type.
    target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSeachFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingScaleTabLayout = null;
    target.mViewPager = null;
  }
}
