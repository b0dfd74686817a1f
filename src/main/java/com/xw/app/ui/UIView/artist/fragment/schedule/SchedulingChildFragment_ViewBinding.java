/*
 * Binds the two views that SchedulingChildFragment uses to host its tabs, looking them up by id in
 * the given root view and storing them into the fragment's fields. unbind clears those fields and
 * drops the target, so it can run only once.
 */
package com.xw.app.ui.UIView.artist.fragment.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;

public class SchedulingChildFragment_ViewBinding implements Unbinder {
  public SchedulingChildFragment target;

  @UiThread
  public SchedulingChildFragment_ViewBinding(SchedulingChildFragment target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to the expected type. The quoted field name is used
    // only in the error raised if the view is missing or of the wrong type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingChildFragment target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.viewpage = null;
  }
}
