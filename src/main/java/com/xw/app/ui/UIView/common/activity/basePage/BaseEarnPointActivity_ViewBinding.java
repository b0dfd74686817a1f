/*
 * Connects BaseEarnPointActivity's tab container, tab layout and pager fields to views in a root
 * view, and clears them on unbind. There are no click handlers, so only fields are set and reset.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;

public class BaseEarnPointActivity_ViewBinding implements Unbinder {
  public BaseEarnPointActivity target;

  @UiThread
  public BaseEarnPointActivity_ViewBinding(BaseEarnPointActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseEarnPointActivity_ViewBinding(BaseEarnPointActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.tabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'tabview'", LinearLayout.class);
    target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);
    target.mMyViewPage = Utils.findRequiredViewAsType(source, R.id.myviewpage, "field 'mMyViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseEarnPointActivity target = this.target;
    // Second unbind fails, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabview = null;
    target.mSlidingScaleTabLayout = null;
    target.mMyViewPage = null;
  }
}
