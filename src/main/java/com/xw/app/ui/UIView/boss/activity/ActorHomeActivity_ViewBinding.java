/*
 * Connects ActorHomeActivity to its layout. The constructor finds each required view in source and
 * stores it in the activity. It also attaches debounced click listeners that forward to
 * onCollotion, report or onClick, and keeps each view that has a listener in one of this object's
 * own fields. unbind nulls the activity's fields, then detaches every listener it attached, and
 * may run only once. Construction must happen after the layout is in place, because any missing id
 * throws.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xw.app.ui.myview.MyViewPage;

/**
 * Binds ActorHomeActivity's header, tabs and bottom buttons, and its click handlers (chat,
 * invitations, back, share, collect, report).
 */
public class ActorHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  public ActorHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view; the other View fields
   * below serve the same purpose.
   */
  public View ib_actor_home_collectView;

  public View ib_actor_home_sharedView;

  public View ib_actor_home_reportView;

  public View ib_backView;

  public View tosendjopView;

  /**
   * tochat and tosendoffer have no field in the activity, so these references are the only way
   * unbind can reach them.
   */
  public View tochatView;

  public View tosendofferView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView or the
   * required lookups throw.
   */
  @UiThread
  public ActorHomeActivity_ViewBinding(ActorHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActorHomeActivity_ViewBinding(final ActorHomeActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: findRequiredView fetches the
    // view untyped, then castView checks its type.
    View view;
    // The description string names both the field and the handler; it is used only in the
    // exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ib_actor_home_collect, "field 'ibActorHomeCollect' and method 'onCollotion'");
    target.ibActorHomeCollect = Utils.castView(view, R.id.ib_actor_home_collect, "field 'ibActorHomeCollect'", ImageView.class);
    ib_actor_home_collectView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread gets back
    // to its queue, so a double tap triggers one collect call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollotion(p0);
      }
    });
    // Share, back, tosendjop, tochat and tosendoffer all go to the same onClick, which must tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ib_actor_home_shared, "field 'ibActorHomeShared' and method 'onClick'");
    target.ibActorHomeShared = Utils.castView(view, R.id.ib_actor_home_shared, "field 'ibActorHomeShared'", ImageButton.class);
    ib_actor_home_sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_actor_home_report, "field 'ibActorHomeInfo' and method 'report'");
    target.ibActorHomeInfo = Utils.castView(view, R.id.ib_actor_home_report, "field 'ibActorHomeInfo'", ImageButton.class);
    ib_actor_home_reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // report takes no argument, so the clicked view is not passed on.
        target.report();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    ib_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with no listener: these views are stored in the activity but need no entry in
    // this object.
    target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tv_actor_name, "field 'tvActorName'", TextView.class);
    target.tvActorInfo = Utils.findRequiredViewAsType(source, R.id.tv_actor_info, "field 'tvActorInfo'", TextView.class);
    target.tvActorHeight = Utils.findRequiredViewAsType(source, R.id.tv_actor_height, "field 'tvActorHeight'", TextView.class);
    target.tvActorWeight = Utils.findRequiredViewAsType(source, R.id.tv_actor_weight, "field 'tvActorWeight'", TextView.class);
    target.tvActorBwh = Utils.findRequiredViewAsType(source, R.id.tv_actor_bwh, "field 'tvActorBwh'", TextView.class);
    target.tvActorxiema = Utils.findRequiredViewAsType(source, R.id.tv_actor_xiema, "field 'tvActorxiema'", TextView.class);
    target.flActorSkills = Utils.findRequiredViewAsType(source, R.id.fl_actor_skills, "field 'flActorSkills'", FlowLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    // titlebg must be a RelativeLayout in the layout, or the cast throws.
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.titlebg, "field 'mConstraintLayout'", RelativeLayout.class);
    target.ivActorLogo = Utils.findRequiredViewAsType(source, R.id.iv_actor_logo, "field 'ivActorLogo'", ImageView.class);
    target.bgiv = Utils.findRequiredViewAsType(source, R.id.bgiv, "field 'bgiv'", ImageView.class);
    target.tvActorSelfDesc = Utils.findRequiredViewAsType(source, R.id.tv_actor_self_desc, "field 'tvActorSelfDesc'", TextView.class);
    // viewpage is cast to MyViewPage, so a different view class under this id would fail here.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
    target.tableview = Utils.findRequiredViewAsType(source, R.id.tableview, "field 'tableview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tosendjop, "field 'tosendjop' and method 'onClick'");
    target.tosendjop = Utils.castView(view, R.id.tosendjop, "field 'tosendjop'", Button.class);
    tosendjopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActorSkillTitle = Utils.findRequiredViewAsType(source, R.id.tv_actor_skill_title, "field 'tvActorSkillTitle'", TextView.class);
    target.tvActorSelfDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_actor_self_desc_title, "field 'tvActorSelfDescTitle'", TextView.class);
    target.tv_actor_remaka = Utils.findRequiredViewAsType(source, R.id.tv_actor_remaka, "field 'tv_actor_remaka'", TextView.class);
    target.tv_actor_work = Utils.findRequiredViewAsType(source, R.id.tv_actor_work, "field 'tv_actor_work'", TextView.class);
    target.downBtnview = Utils.findRequiredViewAsType(source, R.id.btndownview, "field 'downBtnview'", LinearLayout.class);
    // Only the listener is bound for tochat; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tochat, "method 'onClick'");
    tochatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tosendoffer, "method 'onClick'");
    tosendofferView = view;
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
    ActorHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listener cleanup below uses this object's own
    // references, which are still set.
    target.ibActorHomeCollect = null;
    target.ibActorHomeShared = null;
    target.ibActorHomeInfo = null;
    target.ibBack = null;
    target.tvActorName = null;
    target.tvActorInfo = null;
    target.tvActorHeight = null;
    target.tvActorWeight = null;
    target.tvActorBwh = null;
    target.tvActorxiema = null;
    target.flActorSkills = null;
    target.mNestedScrollView = null;
    target.mConstraintLayout = null;
    target.ivActorLogo = null;
    target.bgiv = null;
    target.tvActorSelfDesc = null;
    target.viewpage = null;
    target.tableview = null;
    target.tosendjop = null;
    target.tvActorSkillTitle = null;
    target.tvActorSelfDescTitle = null;
    target.tv_actor_remaka = null;
    target.tv_actor_work = null;
    target.downBtnview = null;

    // Detaching each listener drops the anonymous class and its captured target, so a view that is
    // kept alive no longer holds the activity.
    ib_actor_home_collectView.setOnClickListener(null);
    ib_actor_home_collectView = null;
    ib_actor_home_sharedView.setOnClickListener(null);
    ib_actor_home_sharedView = null;
    ib_actor_home_reportView.setOnClickListener(null);
    ib_actor_home_reportView = null;
    ib_backView.setOnClickListener(null);
    ib_backView = null;
    tosendjopView.setOnClickListener(null);
    tosendjopView = null;
    tochatView.setOnClickListener(null);
    tochatView = null;
    tosendofferView.setOnClickListener(null);
    tosendofferView = null;
  }
}
