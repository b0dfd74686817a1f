/*
 * Connects V3HrInfoActivity's annotated fields to views by id and sends clicks on the navigation
 * view to onDaohang; unbind reverses this. Each required lookup throws when the view is missing or
 * of the wrong type, so binding must happen after the layout is in place.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class V3HrInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public V3HrInfoActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  public View view2131296749;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   */
  @UiThread
  public V3HrInfoActivity_ViewBinding(V3HrInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3HrInfoActivity_ViewBinding(final V3HrInfoActivity target, View source) {
    this.target = target;

    View view;
    target.bossName = Utils.findRequiredViewAsType(source, R.id.name, "field 'bossName'", TextView.class);
    target.hreadicon = Utils.findRequiredViewAsType(source, R.id.hreadicon, "field 'hreadicon'", CircleImageView.class);
    target.idtenfind_tv = Utils.findRequiredViewAsType(source, R.id.idtenfind_tv, "field 'idtenfind_tv'", TextView.class);
    target.agrent_tv = Utils.findRequiredViewAsType(source, R.id.agrent_tv, "field 'agrent_tv'", TextView.class);
    target.hz_tv = Utils.findRequiredViewAsType(source, R.id.hz_tv, "field 'hz_tv'", TextView.class);
    target.companyview = Utils.findRequiredViewAsType(source, R.id.companyview, "field 'companyview'", LinearLayout.class);
    target.companticon = Utils.findRequiredViewAsType(source, R.id.companticon, "field 'companticon'", RoundedImageView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.companydes = Utils.findRequiredViewAsType(source, R.id.companydes, "field 'companydes'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.daohang, "method 'onDaohang'");
    view2131296749 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap starts navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaohang();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3HrInfoActivity target = this.target;
    // A second unbind fails here instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; code that reads them after
    // unbind sees null.
    target.bossName = null;
    target.hreadicon = null;
    target.idtenfind_tv = null;
    target.agrent_tv = null;
    target.hz_tv = null;
    target.companyview = null;
    target.companticon = null;
    target.companyname = null;
    target.companydes = null;
    target.address = null;
    target.mSlidingScaleTabLayout = null;
    target.mSlidingUpPanelLayout = null;
    target.viewpage = null;

    // Removing the listener breaks the link from the view back to the released target.
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
  }
}
