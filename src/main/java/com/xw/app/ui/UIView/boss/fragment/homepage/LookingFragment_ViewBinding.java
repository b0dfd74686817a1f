/*
 * Connects LookingFragment to its layout. The constructor finds each annotated view in source,
 * casts it into the fragment's fields, and attaches debouncing click listeners that call the
 * fragment's handlers. Every view that gets a listener is also kept in this object's own fields,
 * so unbind can later detach those listeners and null every reference. The binding must be created
 * once the layout exists, and unbind may run only once.
 */
package com.xw.app.ui.UIView.boss.fragment.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.banner.BossMainViewBannder;

public class LookingFragment_ViewBinding implements Unbinder {
  public LookingFragment target;

  /**
   * Each of these fields holds a view whose listener is set here, so unbind can remove it; the
   * names are used as they stand.
   */
  public View view7f0907eb;

  public View view7f09010e;

  public View view7f09064b;

  public View view7f09064e;

  public View view7f09064f;

  @UiThread
  public LookingFragment_ViewBinding(final LookingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a layout
    // change shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.tv_looking_location, "field 'tvLookingLocation' and method 'onClick'");
    target.tvLookingLocation = Utils.castView(view, R.id.tv_looking_location, "field 'tvLookingLocation'", TextView.class);
    view7f0907eb = view;
    // Both this label and the search bar forward the clicked view to onClick, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flLookingControl = Utils.findRequiredViewAsType(source, R.id.fl_looking_control, "field 'flLookingControl'", FrameLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'barLayout'", AppBarLayout.class);
    target.titleviewbg = Utils.findRequiredViewAsType(source, R.id.titleviewbg, "field 'titleviewbg'", LinearLayout.class);
    target.titlebarsearc = Utils.findRequiredViewAsType(source, R.id.titlebarsearc, "field 'titlebarsearc'", LinearLayout.class);
    target.mainbanner = Utils.findRequiredViewAsType(source, R.id.mainbanner, "field 'mainbanner'", BossMainViewBannder.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.in_select = Utils.findRequiredViewAsType(source, R.id.in_select, "field 'in_select'", ImageView.class);
    target.tv_skill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tv_skill'", TextView.class);
    target.in_skill_select = Utils.findRequiredViewAsType(source, R.id.in_skill_select, "field 'in_skill_select'", ImageView.class);
    // btn_need, selece_info, selece_skill and searchview have no field in the fragment; they are
    // reachable only through this binding.
    view = Utils.findRequiredView(source, R.id.btn_need, "method 'onClickNeed'");
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.selece_info, "method 'showFilter'");
    view7f09064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.selece_skill, "method 'showSkill'");
    view7f09064f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSkill();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchview, "method 'onClick'");
    view7f09064b = view;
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
    LookingFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLookingLocation = null;
    target.flLookingControl = null;
    target.barLayout = null;
    target.titleviewbg = null;
    target.titlebarsearc = null;
    target.mainbanner = null;
    target.tv_info = null;
    target.in_select = null;
    target.tv_skill = null;
    target.in_skill_select = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable after unbind.
    view7f0907eb.setOnClickListener(null);
    view7f0907eb = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
  }
}
