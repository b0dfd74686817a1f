/*
 * Binds the views and click handlers of a BaseVIPCenterActivity and later undoes both. The
 * constructor looks each required view up under a root view and stores it into the activity's
 * fields. It attaches listeners that call clickVipChoose, onClickXieYI or openVip. The five
 * clickable views are kept in this object so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;

public class BaseVIPCenterActivity_ViewBinding implements Unbinder {
  public BaseVIPCenterActivity target;

  /**
   * These keep references to views that carry listeners; unbind needs them because two of the five
   * have no activity field.
   */
  public View dayLayoutView;
  public View weekLayoutView;
  public View mothLayoutView;
  public View vipXieyiView;
  public View openVipView;

  @UiThread
  public BaseVIPCenterActivity_ViewBinding(BaseVIPCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseVIPCenterActivity_ViewBinding(final BaseVIPCenterActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain view so the same instance can become the field, get the listener
    // and be remembered; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.day_layout, "field 'day_layout' and method 'clickVipChoose'");
    target.day_layout = Utils.castView(view, R.id.day_layout, "field 'day_layout'", LinearLayout.class);
    dayLayoutView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks; the clicked view is passed on
    // so clickVipChoose can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVipChoose(clicked);
      }
    });
    target.day_realdy_moneyTv = Utils.findRequiredViewAsType(source, R.id.day_realdy_money, "field 'day_realdy_moneyTv'", TextView.class);
    target.day_pointipTv = Utils.findRequiredViewAsType(source, R.id.day_pointip, "field 'day_pointipTv'", TextView.class);
    // Same pattern as the day tile; all three tiles share one handler and differ only by id.
    view = Utils.findRequiredView(source, R.id.week_layout, "field 'week_layout' and method 'clickVipChoose'");
    target.week_layout = Utils.castView(view, R.id.week_layout, "field 'week_layout'", LinearLayout.class);
    weekLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVipChoose(clicked);
      }
    });
    target.week_realdy_moneyTv = Utils.findRequiredViewAsType(source, R.id.week_realdy_money, "field 'week_realdy_moneyTv'", TextView.class);
    target.week_pointipTv = Utils.findRequiredViewAsType(source, R.id.week_pointip, "field 'week_pointipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moth_layout, "field 'moth_layout' and method 'clickVipChoose'");
    target.moth_layout = Utils.castView(view, R.id.moth_layout, "field 'moth_layout'", LinearLayout.class);
    mothLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVipChoose(clicked);
      }
    });
    target.moth_realdy_moneyTv = Utils.findRequiredViewAsType(source, R.id.moth_realdy_money, "field 'moth_realdy_moneyTv'", TextView.class);
    target.moth_pointipTv = Utils.findRequiredViewAsType(source, R.id.moth_pointip, "field 'moth_pointipTv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.vew_listview, "field 'listview'", MyRecyclerView.class);
    target.down_moneyTv = Utils.findRequiredViewAsType(source, R.id.down_money, "field 'down_moneyTv'", TextView.class);
    target.down_tip2Tv = Utils.findRequiredViewAsType(source, R.id.down_tip2, "field 'down_tip2Tv'", TextView.class);
    target.down_contentView = Utils.findRequiredViewAsType(source, R.id.down_content, "field 'down_contentView'", LinearLayout.class);
    // The agreement link is bound only for its click, not to any activity field.
    view = Utils.findRequiredView(source, R.id.vipxieyi, "method 'onClickXieYI'");
    vipXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickXieYI();
      }
    });
    // The open button likewise has no field; its listener simply forwards to openVip.
    view = Utils.findRequiredView(source, R.id.openvip, "method 'openVip'");
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseVIPCenterActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field views are released before listeners are removed; the order does not matter since both
    // use the local target.
    target.day_layout = null;
    target.day_realdy_moneyTv = null;
    target.day_pointipTv = null;
    target.week_layout = null;
    target.week_realdy_moneyTv = null;
    target.week_pointipTv = null;
    target.moth_layout = null;
    target.moth_realdy_moneyTv = null;
    target.moth_pointipTv = null;
    target.listview = null;
    target.down_moneyTv = null;
    target.down_tip2Tv = null;
    target.down_contentView = null;

    // Each anonymous listener captures the activity, so detaching it stops the views from keeping
    // the activity reachable.
    dayLayoutView.setOnClickListener(null);
    dayLayoutView = null;
    weekLayoutView.setOnClickListener(null);
    weekLayoutView = null;
    mothLayoutView.setOnClickListener(null);
    mothLayoutView = null;
    vipXieyiView.setOnClickListener(null);
    vipXieyiView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
