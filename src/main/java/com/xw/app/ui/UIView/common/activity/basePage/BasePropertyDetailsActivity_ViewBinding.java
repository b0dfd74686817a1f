/*
 * Binds sixteen views of a BasePropertyDetailsActivity into its public fields by id, and later
 * clears them. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor searches whatever root view it is given. unbind drops the
 * back-reference before clearing the fields, so a second call fails fast instead of touching the
 * activity again.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BasePropertyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  public BasePropertyDetailsActivity target;

  @UiThread
  public BasePropertyDetailsActivity_ViewBinding(BasePropertyDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found there, provided the layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePropertyDetailsActivity_ViewBinding(BasePropertyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description only feeds that error message.
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.monety_from, "field 'fromTv'", TextView.class);
    target.monenyTv = Utils.findRequiredViewAsType(source, R.id.monety, "field 'monenyTv'", TextView.class);
    target.monetystatusTv = Utils.findRequiredViewAsType(source, R.id.monety_status, "field 'monetystatusTv'", TextView.class);
    target.monety_tipTv = Utils.findRequiredViewAsType(source, R.id.monety_tip, "field 'monety_tipTv'", TextView.class);
    target.monety_tip_textTV = Utils.findRequiredViewAsType(source, R.id.monety_tip_text, "field 'monety_tip_textTV'", TextView.class);
    target.pay_type_tipTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tip, "field 'pay_type_tipTv'", TextView.class);
    target.pay_type_textTv = Utils.findRequiredViewAsType(source, R.id.pay_type_text, "field 'pay_type_textTv'", TextView.class);
    target.pay_time_tipTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tip, "field 'pay_time_tipTv'", TextView.class);
    target.pay_time_textTv = Utils.findRequiredViewAsType(source, R.id.pay_time_text, "field 'pay_time_textTv'", TextView.class);
    target.pay_no_tipTv = Utils.findRequiredViewAsType(source, R.id.pay_no_tip, "field 'pay_no_tipTv'", TextView.class);
    target.pay_no_text = Utils.findRequiredViewAsType(source, R.id.pay_no_text, "field 'pay_no_text'", TextView.class);
    // The avatar is looked up as a CircleImageView, so the layout must use that class for this id
    // or binding fails.
    target.hread_imgIv = Utils.findRequiredViewAsType(source, R.id.hread_img, "field 'hread_imgIv'", CircleImageView.class);
    target.pay_no_view = Utils.findRequiredViewAsType(source, R.id.pay_no_view, "field 'pay_no_view'", RelativeLayout.class);
    target.old_pay_view = Utils.findRequiredViewAsType(source, R.id.old_pay_view, "field 'old_pay_view'", RelativeLayout.class);
    target.old_pay_no_tip = Utils.findRequiredViewAsType(source, R.id.old_pay_no_tip, "field 'old_pay_no_tip'", TextView.class);
    target.old_pay_no_text = Utils.findRequiredViewAsType(source, R.id.old_pay_no_text, "field 'old_pay_no_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePropertyDetailsActivity target = this.target;
    // Guards against double unbinding; without it a second call would silently succeed on a stale
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity stop holding views from a layout that is being torn
    // down.
    target.fromTv = null;
    target.monenyTv = null;
    target.monetystatusTv = null;
    target.monety_tipTv = null;
    target.monety_tip_textTV = null;
    target.pay_type_tipTv = null;
    target.pay_type_textTv = null;
    target.pay_time_tipTv = null;
    target.pay_time_textTv = null;
    target.pay_no_tipTv = null;
    target.pay_no_text = null;
    target.hread_imgIv = null;
    target.pay_no_view = null;
    target.old_pay_view = null;
    target.old_pay_no_tip = null;
    target.old_pay_no_text = null;
  }
}
