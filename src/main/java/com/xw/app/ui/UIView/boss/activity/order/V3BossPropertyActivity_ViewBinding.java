/*
 * Binds thirteen view fields of V3BossPropertyActivity to its layout and attaches debouncing click
 * listeners. Both month labels call scanMonth, and the recharge button calls onPayInput. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field and the target, and a second call throws IllegalStateException.
 */
package com.xw.app.ui.UIView.boss.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.MyViewPage;

public class V3BossPropertyActivity_ViewBinding implements Unbinder {
  public V3BossPropertyActivity target;

  public View scanMonthView;

  public View scanMonthView1;

  public View payView;

  @UiThread
  public V3BossPropertyActivity_ViewBinding(V3BossPropertyActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3BossPropertyActivity_ViewBinding(final V3BossPropertyActivity target, View source) {
    this.target = target;

    target.mSumMoneyTv = Utils.findRequiredViewAsType(source, R.id.summoenytv, "field 'mSumMoneyTv'", TextView.class);
    View view;
    // The month label is both a field and a click target. It is found once and then cast, so the
    // field and the listener share the same View.
    view = Utils.findRequiredView(source, R.id.scan_month, "field 'scan_monthTv' and method 'scanMonth'");
    target.scan_monthTv = Utils.castView(view, R.id.scan_month, "field 'scan_monthTv'", TextView.class);
    scanMonthView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not open the
    // date dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanMonth();
      }
    });
    target.incountTv = Utils.findRequiredViewAsType(source, R.id.incount, "field 'incountTv'", TextView.class);
    target.outconuttV = Utils.findRequiredViewAsType(source, R.id.outconut, "field 'outconuttV'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_month1, "field 'scan_monthTv1' and method 'scanMonth'");
    target.scan_monthTv1 = Utils.castView(view, R.id.scan_month1, "field 'scan_monthTv1'", TextView.class);
    scanMonthView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanMonth();
      }
    });
    target.incountTv1 = Utils.findRequiredViewAsType(source, R.id.incount1, "field 'incountTv1'", TextView.class);
    target.outconuttV1 = Utils.findRequiredViewAsType(source, R.id.outconut1, "field 'outconuttV1'", TextView.class);
    target.mSlidingTabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mSlidingTabLayout1'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // topview is bound as a plain View because the activity only changes its visibility.
    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    // The recharge button has no field on the activity; only payView keeps it, for detaching the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_monty, "method 'onPayInput'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayInput();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3BossPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSumMoneyTv = null;
    target.scan_monthTv = null;
    target.incountTv = null;
    target.outconuttV = null;
    target.mSlidingTabLayout = null;
    target.scan_monthTv1 = null;
    target.incountTv1 = null;
    target.outconuttV1 = null;
    target.mSlidingTabLayout1 = null;
    target.viewpage = null;
    target.scrollview = null;
    target.topview = null;
    target.refreshLookingList = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    scanMonthView.setOnClickListener(null);
    scanMonthView = null;
    scanMonthView1.setOnClickListener(null);
    scanMonthView1 = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
