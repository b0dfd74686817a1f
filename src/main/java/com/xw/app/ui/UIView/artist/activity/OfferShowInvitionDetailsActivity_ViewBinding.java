/*
 * Connects an OfferShowInvitionDetailsActivity to its layout. The constructor looks up each view
 * by id into the activity's public fields, and for five views (conflicttv, heardicon, back, phone,
 * msg) it installs click listeners that forward to the activity's handlers. Those five views are
 * also kept in fields here, so unbind can remove their listeners after clearing the activity's
 * view fields. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. unbind may run only once.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;

public class OfferShowInvitionDetailsActivity_ViewBinding implements Unbinder {
  public OfferShowInvitionDetailsActivity target;

  /**
   * Kept only so that unbind can detach the listener. back, phone and msg have no field in the
   * activity, so this object holds the only reference to them.
   */
  public View conflicttvView;
  public View heardiconView;
  public View backView;
  public View phoneView;
  public View msgView;

  @UiThread
  public OfferShowInvitionDetailsActivity_ViewBinding(OfferShowInvitionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferShowInvitionDetailsActivity_ViewBinding(final OfferShowInvitionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    // The view is looked up once and used twice: cast into the activity field, and given the click
    // listener. The quoted text names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.conflicttv, "field 'conflicttv' and method 'onConflicttvClick'");
    target.conflicttv = Utils.castView(view, R.id.conflicttv, "field 'conflicttv'", TextView.class);
    conflicttvView = view;
    // Uses a ButterKnife debouncing listener, so a tap that arrives while an earlier bound click
    // is still pending is ignored. The real handling is in the activity method it calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConflicttvClick(p0);
      }
    });
    // The field titleshow receives the view with id statustipshow, and bossname, on the next line,
    // receives the view with id titleshow.
    target.titleshow = Utils.findRequiredViewAsType(source, R.id.statustipshow, "field 'titleshow'", TextView.class);
    target.bossname = Utils.findRequiredViewAsType(source, R.id.titleshow, "field 'bossname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.heardicon, "field 'heardicon' and method 'toBossDetails'");
    target.heardicon = Utils.castView(view, R.id.heardicon, "field 'heardicon'", RoundedImageView.class);
    heardiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because toBossDetails takes no argument.
        target.toBossDetails();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
    target.atentionTv = Utils.findRequiredViewAsType(source, R.id.atention, "field 'atentionTv'", TextView.class);
    target.RepresentationsTv = Utils.findRequiredViewAsType(source, R.id.RepresentationsTv, "field 'RepresentationsTv'", TextView.class);
    target.auditionview = Utils.findRequiredViewAsType(source, R.id.auditionview, "field 'auditionview'", LinearLayout.class);
    target.potingviewView = Utils.findRequiredViewAsType(source, R.id.potingview, "field 'potingviewView'", LinearLayout.class);
    target.mMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mMyRecyclerView'", MyRecyclerView.class);
    target.btnview = Utils.findRequiredViewAsType(source, R.id.btnview, "field 'btnview'", LinearLayout.class);
    target.violations = Utils.findRequiredViewAsType(source, R.id.violations, "field 'violations'", TextView.class);
    target.line_on_audtion = Utils.findRequiredViewAsType(source, R.id.line_on_audtion, "field 'line_on_audtion'", LinearLayout.class);
    target.line_off_audtion = Utils.findRequiredViewAsType(source, R.id.line_off_audtion, "field 'line_off_audtion'", LinearLayout.class);
    // back gets only a listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onFinish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    // phone and msg share the one handler onIMGClick, which tells them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.phone, "method 'onIMGClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIMGClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'onIMGClick'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIMGClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferShowInvitionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call fail the check above.
    this.target = null;

    target.mNestedScrollView = null;
    target.conflicttv = null;
    target.titleshow = null;
    target.bossname = null;
    target.heardicon = null;
    target.timeTv = null;
    target.addressTv = null;
    target.contentTv = null;
    target.atentionTv = null;
    target.RepresentationsTv = null;
    target.auditionview = null;
    target.potingviewView = null;
    target.mMyRecyclerView = null;
    target.btnview = null;
    target.violations = null;
    target.line_on_audtion = null;
    target.line_off_audtion = null;

    // Listeners are removed so the detached views no longer refer back to the activity through the
    // anonymous listener classes.
    conflicttvView.setOnClickListener(null);
    conflicttvView = null;
    heardiconView.setOnClickListener(null);
    heardiconView = null;
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    msgView.setOnClickListener(null);
    msgView = null;
  }
}
