/*
 * Connects a FindJopFragment to its layout. The constructor finds six views by id and stores them
 * in the fragment's fields, then gives five buttons debouncing click listeners that forward to
 * onCLickMyIf or onClick. Each button view is also kept in a field so unbind can remove its
 * listener. unbind nulls the fragment's fields and every stored view, and may run only once.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xw.app.R;

public class FindJopFragment_ViewBinding implements Unbinder {
  public FindJopFragment target;

  /**
   * The five views from here on are kept only so unbind can detach their listeners, one view per
   * bound button id.
   */
  public View view7f090752;

  public View view7f09013e;

  public View view7f0902e4;

  public View view7f0906ab;

  public View view7f0907e8;

  @UiThread
  public FindJopFragment_ViewBinding(final FindJopFragment target, View source) {
    this.target = target;

    // Reused for each button: found by id, stored in its field, then given its listener.
    View view;
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'barLayout'", AppBarLayout.class);
    target.titleviewbg = Utils.findRequiredViewAsType(source, R.id.titleviewbg, "field 'titleviewbg'", RelativeLayout.class);
    target.viewtipview = Utils.findRequiredViewAsType(source, R.id.viewtipview, "field 'viewtipview'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewPager'", ViewPager.class);
    target.manview = Utils.findRequiredViewAsType(source, R.id.manview, "field 'manview'", CoordinatorLayout.class);
    target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);
    // Both tip buttons call onCLickMyIf, which tells them apart by view id. The next three buttons
    // share onClick in the same way.
    view = Utils.findRequiredView(source, R.id.tipremove, "method 'onCLickMyIf'");
    view7f090752 = view;
    // The debouncing listener drops clicks on bound views that arrive before the previous click
    // has finished processing, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickMyIf(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelfi, "method 'onCLickMyIf'");
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickMyIf(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_address, "method 'onClick'");
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sreachbtn, "method 'onClick'");
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looking_filter, "method 'onClick'");
    view7f0907e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJopFragment target = this.target;
    // A second unbind throws, since this.target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLayout = null;
    target.titleviewbg = null;
    target.viewtipview = null;
    target.mViewPager = null;
    target.manview = null;
    target.mSlidingScaleTabLayout = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    // Afterwards the view no longer points back to the fragment.
    view7f090752.setOnClickListener(null);
    view7f090752 = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
    view7f0907e8.setOnClickListener(null);
    view7f0907e8 = null;
  }
}
