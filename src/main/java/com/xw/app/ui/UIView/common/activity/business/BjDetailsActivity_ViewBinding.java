/*
 * Wires a BjDetailsActivity to its layout: the constructor looks up sixteen views into the
 * activity's fields and routes taps on six views to the activity's click handlers. Each clickable
 * view is also kept in a field of this class, so that unbind() can remove its listener. unbind()
 * then nulls the activity's view fields, and a second call throws.
 */
package com.xw.app.ui.UIView.common.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;

public class BjDetailsActivity_ViewBinding implements Unbinder {
  public BjDetailsActivity target;

  /**
   * The six view fields hold the clickable views only so that unbind() can detach their listeners.
   */
  public View view7f0902ff;

  public View view7f0902d8;

  public View view7f0902d7;

  public View view7f09040f;

  public View view7f0901ed;

  public View view7f09053a;

  @UiThread
  public BjDetailsActivity_ViewBinding(BjDetailsActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BjDetailsActivity_ViewBinding(final BjDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebg = Utils.findRequiredViewAsType(source, R.id.titlebg, "field 'titlebg'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The img view is both a field and a click target, so it is found once and then cast, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img, "field 'bgimg' and method 'onLookimg'");
    target.bgimg = Utils.castView(view, R.id.img, "field 'bgimg'", ImageView.class);
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookimg(p0);
      }
    });
    target.imgcount = Utils.findRequiredViewAsType(source, R.id.imgcount, "field 'imgcount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_actor_skills, "field 'mFlowLayout'", FlowLayout.class);
    target.freetv = Utils.findRequiredViewAsType(source, R.id.freetv, "field 'freetv'", TextView.class);
    target.timetv = Utils.findRequiredViewAsType(source, R.id.timetv, "field 'timetv'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.addressdistance, "field 'distance'", TextView.class);
    target.connectphone = Utils.findRequiredViewAsType(source, R.id.connectphone, "field 'connectphone'", TextView.class);
    target.tipshow = Utils.findRequiredViewAsType(source, R.id.tipshow, "field 'tipshow'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.yaoqiu, "field 'request'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.vipview = Utils.findRequiredViewAsType(source, R.id.vipview, "field 'vipview'", ImageView.class);
    // The back, share, lookimg, daohang and phonfview views have no field in the activity; they
    // are kept here only for their listeners.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBack'");
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_actor_home_shared, "method 'onShare'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    // Taps on both lookimg and img reach onLookimg, so either one opens the gallery.
    view = Utils.findRequiredView(source, R.id.lookimg, "method 'onLookimg'");
    view7f09040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookimg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daohang, "method 'onNative'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNative(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonfview, "method 'onCallPhone'");
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BjDetailsActivity target = this.target;
    // Unbinding twice throws instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebg = null;
    target.title = null;
    target.bgimg = null;
    target.imgcount = null;
    target.name = null;
    target.tag = null;
    target.mFlowLayout = null;
    target.freetv = null;
    target.timetv = null;
    target.address = null;
    target.distance = null;
    target.connectphone = null;
    target.tipshow = null;
    target.request = null;
    target.mNestedScrollView = null;
    target.vipview = null;

    // Listeners are removed so the views stop referencing the activity.
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
  }
}
