/*
 * Connects a V3ActorRoleFragment to the views inside a given root. The constructor looks up each
 * view by id, stores the typed ones in the fragment's fields, and puts click listeners on the
 * clickable ones that call the fragment's handlers. Every clickable view is also kept in one of
 * this object's own view fields, because several are bound only to a method and have no field on
 * the fragment. unbind reverses both steps and may run only once, after the constructor, which
 * must run on the UI thread.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.ui.myview.v2view.CircleProgess;

public class V3ActorRoleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, so a second unbind sees null and throws.
   */
  public V3ActorRoleFragment target;

  /**
   * Each view field below holds one clicked view so unbind can remove its listener. For views
   * bound only to a method, this is the only reference kept.
   */
  public View view7f0902b1;

  public View view7f090879;

  public View view7f090152;

  public View view7f0905da;

  public View view7f0906ec;

  public View view7f0906ed;

  public View view7f0906ee;

  public View view7f0902e7;

  public View view7f0904ac;

  public View view7f0904a9;

  public View view7f0904a4;

  public View view7f0904a5;

  public View view7f0902c0;

  public View view7f090661;

  public View view7f0904a6;

  @UiThread
  public V3ActorRoleFragment_ViewBinding(final V3ActorRoleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.heardicon, "field 'heardicon' and method 'onUserInfo'");
    target.heardicon = Utils.castView(view, R.id.heardicon, "field 'heardicon'", RoundedImageView.class);
    view7f0902b1 = view;
    // The debouncing listener drops a click that arrives while the previous click is still being
    // posted, so a fast double tap reaches onUserInfo once. Every listener in this constructor
    // uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfo();
      }
    });
    // findRequiredViewAsType is a lookup plus a cast. A view of another class fails with an error
    // that names the field.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", TextView.class);
    // Field names do not follow the ids here: tab1count, tab2count and tab3count fill myFloow,
    // myConllot and myPaiqi, in that order.
    target.myFloow = Utils.findRequiredViewAsType(source, R.id.tab1count, "field 'myFloow'", TextView.class);
    target.myConllot = Utils.findRequiredViewAsType(source, R.id.tab2count, "field 'myConllot'", TextView.class);
    target.myPaiqi = Utils.findRequiredViewAsType(source, R.id.tab3count, "field 'myPaiqi'", TextView.class);
    target.resume_point = Utils.findRequiredViewAsType(source, R.id.finish_status, "field 'resume_point'", TextView.class);
    target.resume_look_status = Utils.findRequiredViewAsType(source, R.id.look_status, "field 'resume_look_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_view, "field 'vip_view' and method 'onPenVip'");
    target.vip_view = Utils.castView(view, R.id.vip_view, "field 'vip_view'", RelativeLayout.class);
    view7f090879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPenVip();
      }
    });
    // identification_view is kept as a plain View, so no cast is checked.
    target.identification_view = Utils.findRequiredView(source, R.id.identification_view, "field 'identification_view'");
    target.identification_title_TV = Utils.findRequiredViewAsType(source, R.id.identification_title, "field 'identification_title_TV'", TextView.class);
    target.identification_tip_Tv = Utils.findRequiredViewAsType(source, R.id.identification_tip, "field 'identification_tip_Tv'", TextView.class);
    // The CircleProgess field is filled from the id tip2.
    target.reSumeCircleProgess = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'reSumeCircleProgess'", CircleProgess.class);
    target.count_re_resume = Utils.findRequiredViewAsType(source, R.id.count_re_resume, "field 'count_re_resume'", TextView.class);
    target.toindefybtn = Utils.findRequiredViewAsType(source, R.id.toindefybtn, "field 'toindefybtn'", TextView.class);
    target.open_vip_datetv = Utils.findRequiredViewAsType(source, R.id.open_vip_datetv, "field 'open_vip_datetv'", TextView.class);
    target.vipshowtv = Utils.findRequiredViewAsType(source, R.id.vipshowtv, "field 'vipshowtv'", TextView.class);
    target.viplogo = Utils.findRequiredViewAsType(source, R.id.viplogo, "field 'viplogo'", ImageView.class);
    // chageleshow, refresh_resume and every view after them are bound only to a handler, so the
    // fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.chageleshow, "method 'onChangeRole'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeRole();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_resume, "method 'refreshResume'");
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshResume();
      }
    });
    // table1, table2 and table3 all call onClickTable with the tapped view, which lets that one
    // handler tell the three apart.
    view = Utils.findRequiredView(source, R.id.table1, "method 'onClickTable'");
    view7f0906ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table2, "method 'onClickTable'");
    view7f0906ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table3, "method 'onClickTable'");
    view7f0906ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    // The eight menu views from here on share onClickMenu in the same way, each passing itself as
    // the argument.
    view = Utils.findRequiredView(source, R.id.icon_qiandao, "method 'onClickMenu'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_resume, "method 'onClickMenu'");
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_property, "method 'onClickMenu'");
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jifen, "method 'onClickMenu'");
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kaquan, "method 'onClickMenu'");
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hleplayout, "method 'onClickMenu'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settinglayout, "method 'onClickMenu'");
    view7f090661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_power_layout, "method 'onClickMenu'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
  }

  /**
   * Clears what the constructor set. The target is read and nulled before any other step, so a
   * repeated call throws at once instead of clearing twice. Subclasses that override this must
   * call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    V3ActorRoleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view fields lets the view tree be freed while the fragment object
    // lives on.
    target.heardicon = null;
    target.username = null;
    target.userinfo = null;
    target.myFloow = null;
    target.myConllot = null;
    target.myPaiqi = null;
    target.resume_point = null;
    target.resume_look_status = null;
    target.vip_view = null;
    target.identification_view = null;
    target.identification_title_TV = null;
    target.identification_tip_Tv = null;
    target.reSumeCircleProgess = null;
    target.count_re_resume = null;
    target.toindefybtn = null;
    target.open_vip_datetv = null;
    target.vipshowtv = null;
    target.viplogo = null;

    // Listeners are removed before each reference is dropped. Each listener captures the fragment,
    // so without this a view that outlives the binding would keep the fragment reachable and could
    // still call a handler whose fields are now null.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090879.setOnClickListener(null);
    view7f090879 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0906ec.setOnClickListener(null);
    view7f0906ec = null;
    view7f0906ed.setOnClickListener(null);
    view7f0906ed = null;
    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f090661.setOnClickListener(null);
    view7f090661 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
  }
}
