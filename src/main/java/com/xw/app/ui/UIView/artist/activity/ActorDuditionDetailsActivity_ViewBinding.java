/*
 * Wires an ActorDuditionDetailsActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and attaches debounced click listeners
 * that forward to the activity's handler methods. Every view that gets a listener is also kept in
 * one of this class's View fields, so that unbind can detach it later. unbind clears the
 * activity's fields and those listeners. It works only once per binding, because it nulls target
 * and throws on a second call.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ActorDuditionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  public ActorDuditionDetailsActivity target;

  /**
   * Each View field below holds one clickable view so that unbind can remove its listener. Nothing
   * else reads these fields.
   */
  public View view7f090083;

  public View view7f0900bc;

  public View view7f0901b4;

  public View view7f09022b;

  public View view7f09022c;

  public View view7f090247;

  public View view7f0902b1;

  public View view7f090480;

  public View view7f090534;

  public View view7f090570;

  public View view7f09074d;

  /**
   * Uses the activity's window decor view as the search root, so it works only after the layout
   * has been placed in the window, for example after setContentView.
   */
  @UiThread
  public ActorDuditionDetailsActivity_ViewBinding(ActorDuditionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed to each lookup appear in the exception thrown when a view is
   * missing or has the wrong type. A layout lacking any of these ids therefore fails here, not
   * later with a null field.
   */
  @UiThread
  public ActorDuditionDetailsActivity_ViewBinding(final ActorDuditionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    // A view that has both a field and a handler is found untyped first and then cast. The same
    // reference can then be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.conflicttv, "field 'conflicttv' and method 'onConflicttvClick'");
    target.conflicttv = Utils.castView(view, R.id.conflicttv, "field 'conflicttv'", TextView.class);
    view7f0901b4 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click it ignores further clicks on any view bound this way until the main thread has
    // run again, so a fast double tap calls onConflicttvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConflicttvClick(p0);
      }
    });
    target.titleshow = Utils.findRequiredViewAsType(source, R.id.titleshow, "field 'titleshow'", TextView.class);
    target.jobname = Utils.findRequiredViewAsType(source, R.id.jobname, "field 'jobname'", TextView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    // The head icon's handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.heardicon, "field 'heardicon' and method 'toBossDetails'");
    target.heardicon = Utils.castView(view, R.id.heardicon, "field 'heardicon'", RoundedImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBossDetails();
      }
    });
    target.time_dis_show = Utils.findRequiredViewAsType(source, R.id.time_dis_show, "field 'time_dis_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onNacitict'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNacitict();
      }
    });
    target.remarket = Utils.findRequiredViewAsType(source, R.id.remarket, "field 'remarket'", TextView.class);
    target.mMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mMyRecyclerView'", MyRecyclerView.class);
    target.potingviewView = Utils.findRequiredViewAsType(source, R.id.potingview, "field 'potingviewView'", LinearLayout.class);
    target.RepresentationsTv = Utils.findRequiredViewAsType(source, R.id.RepresentationsTv, "field 'RepresentationsTv'", TextView.class);
    target.memoview = Utils.findRequiredViewAsType(source, R.id.memoview, "field 'memoview'", RelativeLayout.class);
    target.memotv = Utils.findRequiredViewAsType(source, R.id.memotv, "field 'memotv'", TextView.class);
    // memoview_line is looked up without a type, so any View subclass in the layout is accepted.
    target.memoview_line = Utils.findRequiredView(source, R.id.memoview_line, "field 'memoview_line'");
    target.emty_memotip = Utils.findRequiredViewAsType(source, R.id.emty_memotip, "field 'emty_memotip'", TextView.class);
    target.violations = Utils.findRequiredViewAsType(source, R.id.violations, "field 'violations'", TextView.class);
    target.down_btn_layout = Utils.findRequiredViewAsType(source, R.id.down_btn_layout, "field 'down_btn_layout'", LinearLayout.class);
    // The field is btnLeft but the lookup id is dow_btn_left, so renaming either side must keep
    // this pairing.
    view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'btnLeft' and method 'onBtnLeftClick'");
    target.btnLeft = Utils.castView(view, R.id.dow_btn_left, "field 'btnLeft'", TextView.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'btnRight' and method 'onBtnRitghClick'");
    target.btnRight = Utils.castView(view, R.id.dow_btn_right, "field 'btnRight'", TextView.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRitghClick(p0);
      }
    });
    target.statustipshow = Utils.findRequiredViewAsType(source, R.id.statustipshow, "field 'statustipshow'", TextView.class);
    target.line_on_audtion = Utils.findRequiredViewAsType(source, R.id.line_on_audtion, "field 'line_on_audtion'", LinearLayout.class);
    target.line_off_audtion = Utils.findRequiredViewAsType(source, R.id.line_off_audtion, "field 'line_off_audtion'", LinearLayout.class);
    target.uoloadVideoTip = Utils.findRequiredViewAsType(source, R.id.uoloadngtip, "field 'uoloadVideoTip'", TextView.class);
    // From here on the views have handlers but no activity field. The stored View reference is the
    // only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onColsePage'");
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColsePage();
      }
    });
    // editremark and tipmaomemoe both route to onEditMemo, and each passes itself as the argument,
    // so the handler receives whichever of the two was clicked.
    view = Utils.findRequiredView(source, R.id.editremark, "method 'onEditMemo'");
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditMemo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tipmaomemoe, "method 'onEditMemo'");
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditMemo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postionveiew, "method 'toPostionDetails'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPostionDetails();
      }
    });
    // phone and msg share onIMGClick, and the handler gets the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.phone, "method 'onIMGClick'");
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIMGClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'onIMGClick'");
    view7f090480 = view;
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
    ActorDuditionDetailsActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked spent even if a later step
    // throws.
    this.target = null;

    // Nulling these fields drops the activity's references to its views. Activity code that runs
    // after unbind must not read them.
    target.mNestedScrollView = null;
    target.conflicttv = null;
    target.titleshow = null;
    target.jobname = null;
    target.project_name = null;
    target.heardicon = null;
    target.time_dis_show = null;
    target.address = null;
    target.remarket = null;
    target.mMyRecyclerView = null;
    target.potingviewView = null;
    target.RepresentationsTv = null;
    target.memoview = null;
    target.memotv = null;
    target.memoview_line = null;
    target.emty_memotip = null;
    target.violations = null;
    target.down_btn_layout = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.statustipshow = null;
    target.line_on_audtion = null;
    target.line_off_audtion = null;
    target.uoloadVideoTip = null;

    // Each anonymous listener captures the final target. Removing the listeners means the views no
    // longer keep the activity reachable, and no click can reach handlers after unbind.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}
