/*
 * Binds the invitation screen's views onto ShowInvitationActivity's fields and wires three views
 * to its click handlers, following ButterKnife's Unbinder contract. The constructor looks up every
 * view by id under a root view and casts it to the field's type; a missing id or a wrong type
 * throws at bind time, not later. The three clickable views are also kept in this object so that
 * unbind can detach their listeners. unbind clears the activity's fields and listeners once; a
 * second call throws.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

/**
 * Holds the bound activity until unbind; a null target marks a binding that has already been
 * cleared.
 */
public class ShowInvitationActivity_ViewBinding implements Unbinder {
  public ShowInvitationActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own reference to the same
   * view is postionNameTv.
   */
  public View Choosepostion;

  public View ReleseShowbtn;

  public View timeEdit;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ShowInvitationActivity_ViewBinding(ShowInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowInvitationActivity_ViewBinding(final ShowInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    target.userNameInfotv = Utils.findRequiredViewAsType(source, R.id.name, "field 'userNameInfotv'", TextView.class);
    // This view is both a field and a click source, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.choosepostion, "field 'postionNameTv' and method 'onChoosePostion'");
    target.postionNameTv = Utils.castView(view, R.id.choosepostion, "field 'postionNameTv'", TextView.class);
    Choosepostion = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling
    // onChoosePostion, so a double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePostion();
      }
    });
    target.phoneview = Utils.findRequiredViewAsType(source, R.id.phoneview, "field 'phoneview'", LinearLayout.class);
    target.phoneInputEdit = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneInputEdit'", EditText.class);
    target.isShowPhoneTv = Utils.findRequiredViewAsType(source, R.id.rb_showphone, "field 'isShowPhoneTv'", TextView.class);
    target.input_markst = Utils.findRequiredViewAsType(source, R.id.input_markst, "field 'input_markst'", EditText.class);
    target.inputcount = Utils.findRequiredViewAsType(source, R.id.inputcount, "field 'inputcount'", TextView.class);
    // The message names both the field and the method, so a missing btn_tv id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'relese_btn' and method 'releseShow'");
    target.relese_btn = Utils.castView(view, R.id.btn_tv, "field 'relese_btn'", TextView.class);
    ReleseShowbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releseShow();
      }
    });
    target.timeviewcontent = Utils.findRequiredViewAsType(source, R.id.timeviewcontent, "field 'timeviewcontent'", LinearLayout.class);
    target.accountsview = Utils.findRequiredViewAsType(source, R.id.accountsview, "field 'accountsview'", LinearLayout.class);
    // Same pattern as the other two click views: one lookup, cast into time_edit, stored in
    // timeEdit for unbind, then a debounced listener calling onEditTime.
    view = Utils.findRequiredView(source, R.id.time_edit, "field 'time_edit' and method 'onEditTime'");
    target.time_edit = Utils.castView(view, R.id.time_edit, "field 'time_edit'", TextView.class);
    timeEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowInvitationActivity target = this.target;
    // Guards against a second unbind; the fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the guard above instead of
    // dereferencing null views.
    this.target = null;

    target.userNameInfotv = null;
    target.postionNameTv = null;
    target.phoneview = null;
    target.phoneInputEdit = null;
    target.isShowPhoneTv = null;
    target.input_markst = null;
    target.inputcount = null;
    target.relese_btn = null;
    target.timeviewcontent = null;
    target.accountsview = null;
    target.time_edit = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the screen does not keep it in memory.
    Choosepostion.setOnClickListener(null);
    Choosepostion = null;
    ReleseShowbtn.setOnClickListener(null);
    ReleseShowbtn = null;
    timeEdit.setOnClickListener(null);
    timeEdit = null;
  }
}
