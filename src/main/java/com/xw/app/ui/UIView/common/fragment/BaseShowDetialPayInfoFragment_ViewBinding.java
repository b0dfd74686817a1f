/*
 * Looks up the payment detail views of a BaseShowDetialPayInfoFragment and stores them in its
 * fields, and routes clicks on four views to its methods. The views with a click handler are also
 * kept here, because unbind needs them to remove the listeners. unbind first nulls every target
 * field and then detaches the listeners. Each lookup throws when its id is missing or its view has
 * another type, so the fragment's layout must contain all these ids.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.shadow.ShadowContainer;

/**
 * Binds the payment detail views shared by the actor and boss detail fragments, and their
 * clicks. Subclass bindings extend this one and call super.unbind() last.
 */
public class BaseShowDetialPayInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null on unbind, which also marks the binding
   * as used.
   */
  public BaseShowDetialPayInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also in target.tipshow1.
   */
  public View tipshow1View;

  /**
   * Listener holder for the position name view, which is also stored as target.postion_name.
   */
  public View postion_nameView;

  /**
   * The money_more view is not stored in the fragment; this field is its only reference, used for
   * clicks and unbind.
   */
  public View money_moreView;

  /**
   * Like money_more, show_notifition has a click method but no field in the fragment.
   */
  public View show_notifitionView;

  @UiThread
  public BaseShowDetialPayInfoFragment_ViewBinding(final BaseShowDetialPayInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mony_type_to_actor = Utils.findRequiredViewAsType(source, R.id.mony_type_to_actor, "field 'mony_type_to_actor'", TextView.class);
    target.mony_type_to_actor_layout = Utils.findRequiredViewAsType(source, R.id.mony_type_to_actor_layout, "field 'mony_type_to_actor_layout'", RelativeLayout.class);
    target.mony_type_to_actor_time = Utils.findRequiredViewAsType(source, R.id.mony_type_to_actor_time, "field 'mony_type_to_actor_time'", TextView.class);
    // The layout id is R.id.recyclerView, but the view goes into showTimeAndAddressMyRecyclerView;
    // renaming either side breaks the match.
    target.showTimeAndAddressMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'showTimeAndAddressMyRecyclerView'", MyRecyclerView.class);
    target.emty_memotip = Utils.findRequiredViewAsType(source, R.id.emty_memotip, "field 'emty_memotip'", TextView.class);
    target.showRemaketv = Utils.findRequiredViewAsType(source, R.id.showremaketv, "field 'showRemaketv'", TextView.class);
    target.memoview = Utils.findRequiredViewAsType(source, R.id.memoview, "field 'memoview'", ShadowContainer.class);
    target.memotv = Utils.findRequiredViewAsType(source, R.id.memotv, "field 'memotv'", TextView.class);
    target.point1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'point1'", ImageView.class);
    target.point2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'point2'", ImageView.class);
    target.point3 = Utils.findRequiredViewAsType(source, R.id.point3, "field 'point3'", ImageView.class);
    // line1 and line2 are plain Views, so no type check or cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // Three fixed payment rows, payview1 to payview3, each with an amount, a status and a date
    // text; the field names chain the container and row.
    target.dayPaySumview = Utils.findRequiredViewAsType(source, R.id.day_pay_sumview, "field 'dayPaySumview'", LinearLayout.class);
    // The row ids payview1 to payview3 and the texts money1tv to money_date3_tv are found under
    // source, not under dayPaySumview, so they must be unique in the whole layout.
    target.dayPaySumview_payview1 = Utils.findRequiredViewAsType(source, R.id.payview1, "field 'dayPaySumview_payview1'", RelativeLayout.class);
    target.dayPaySumview_payview1_money1tv = Utils.findRequiredViewAsType(source, R.id.money1tv, "field 'dayPaySumview_payview1_money1tv'", TextView.class);
    target.dayPaySumview_payview1_money_status1tv = Utils.findRequiredViewAsType(source, R.id.money_status1tv, "field 'dayPaySumview_payview1_money_status1tv'", TextView.class);
    target.dayPaySumview_payview1_money_date1_tv = Utils.findRequiredViewAsType(source, R.id.money_date1_tv, "field 'dayPaySumview_payview1_money_date1_tv'", TextView.class);
    target.dayPaySumview_payview2 = Utils.findRequiredViewAsType(source, R.id.payview2, "field 'dayPaySumview_payview2'", RelativeLayout.class);
    target.dayPaySumview_payview2_money2tv = Utils.findRequiredViewAsType(source, R.id.money2tv, "field 'dayPaySumview_payview2_money2tv'", TextView.class);
    target.dayPaySumview_payview2_money_status2tv = Utils.findRequiredViewAsType(source, R.id.money_status2tv, "field 'dayPaySumview_payview2_money_status2tv'", TextView.class);
    target.dayPaySumview_payview2_money_date2_tv = Utils.findRequiredViewAsType(source, R.id.money_date2_tv, "field 'dayPaySumview_payview2_money_date2_tv'", TextView.class);
    target.dayPaySumview_payview3 = Utils.findRequiredViewAsType(source, R.id.payview3, "field 'dayPaySumview_payview3'", RelativeLayout.class);
    target.dayPaySumview_payview3_money3tv = Utils.findRequiredViewAsType(source, R.id.money3tv, "field 'dayPaySumview_payview3_money3tv'", TextView.class);
    target.dayPaySumview_payview3_money_status3tv = Utils.findRequiredViewAsType(source, R.id.money_status3tv, "field 'dayPaySumview_payview3_money_status3tv'", TextView.class);
    target.dayPaySumview_payview3_money_date3_tv = Utils.findRequiredViewAsType(source, R.id.money_date3_tv, "field 'dayPaySumview_payview3_money_date3_tv'", TextView.class);
    // The view is looked up once, then cast for the field; the message names both the field and
    // the method so a failure shows which binding it was.
    view = Utils.findRequiredView(source, R.id.tipshow1, "field 'tipshow1' and method 'onTipshowMoeny'");
    target.tipshow1 = Utils.castView(view, R.id.tipshow1, "field 'tipshow1'", TextView.class);
    tipshow1View = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // double tap calls onTipshowMoeny once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipshowMoeny();
      }
    });
    target.moneytv = Utils.findRequiredViewAsType(source, R.id.moneytv, "field 'moneytv'", TextView.class);
    target.money_type = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'money_type'", TextView.class);
    target.money_tip1 = Utils.findRequiredViewAsType(source, R.id.money_tip1, "field 'money_tip1'", ImageView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    // Same pattern as tipshow1: the field is filled, and clicks go to toPostionDeltail.
    view = Utils.findRequiredView(source, R.id.postion_name, "field 'postion_name' and method 'toPostionDeltail'");
    target.postion_name = Utils.castView(view, R.id.postion_name, "field 'postion_name'", TextView.class);
    postion_nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPostionDeltail();
      }
    });
    // Only the click method is bound here, so the message names no field and the view is not cast.
    view = Utils.findRequiredView(source, R.id.money_more, "method 'onMoreDayPay'");
    money_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreDayPay();
      }
    });
    // Clicks on show_notifition call onShowNotifition; the view has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.show_notifition, "method 'onShowNotifition'");
    show_notifitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowNotifition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is cleared, so its fields can
    // still be nulled below.
    BaseShowDetialPayInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mony_type_to_actor = null;
    target.mony_type_to_actor_layout = null;
    // The fields are nulled so the fragment no longer holds references to the destroyed view tree.
    target.mony_type_to_actor_time = null;
    target.showTimeAndAddressMyRecyclerView = null;
    target.emty_memotip = null;
    target.showRemaketv = null;
    target.memoview = null;
    target.memotv = null;
    target.point1 = null;
    target.point2 = null;
    target.point3 = null;
    target.line1 = null;
    target.line2 = null;
    target.dayPaySumview = null;
    target.dayPaySumview_payview1 = null;
    target.dayPaySumview_payview1_money1tv = null;
    target.dayPaySumview_payview1_money_status1tv = null;
    target.dayPaySumview_payview1_money_date1_tv = null;
    target.dayPaySumview_payview2 = null;
    target.dayPaySumview_payview2_money2tv = null;
    target.dayPaySumview_payview2_money_status2tv = null;
    target.dayPaySumview_payview2_money_date2_tv = null;
    target.dayPaySumview_payview3 = null;
    target.dayPaySumview_payview3_money3tv = null;
    target.dayPaySumview_payview3_money_status3tv = null;
    target.dayPaySumview_payview3_money_date3_tv = null;
    target.tipshow1 = null;
    target.moneytv = null;
    target.money_type = null;
    target.money_tip1 = null;
    target.project_name = null;
    target.postion_name = null;

    // The listeners capture the fragment; removing them stops a kept view from holding it and from
    // calling it after unbind. These views are non-null here because the constructor found them
    // all.
    tipshow1View.setOnClickListener(null);
    tipshow1View = null;
    postion_nameView.setOnClickListener(null);
    postion_nameView = null;
    money_moreView.setOnClickListener(null);
    money_moreView = null;
    show_notifitionView.setOnClickListener(null);
    show_notifitionView = null;
  }
}
