/*
 * Connects the dialog's fields and click handlers to views in the inflated layout, looked up by
 * resource id. The constructor assigns each required view to its dialog field. Clicks on the three
 * tab layouts go to onClickPage and the commit button goes to onClickBtn, each through a
 * DebouncingOnClickListener. The clicked views are kept in fields so unbind can detach their
 * listeners and clear every reference.
 */
package com.xw.app.ui.UIView.boss.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;

public class PostionRequestDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null means the bindings are already cleared.
   */
  public PostionRequestDialog target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners.
   */
  public View view7f090666;

  public View view7f090091;

  public View view7f0902b8;

  public View view7f090107;

  @UiThread
  public PostionRequestDialog_ViewBinding(final PostionRequestDialog target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has the wrong type,
    // naming the field in the message.
    target.sextv = Utils.findRequiredViewAsType(source, R.id.sextv, "field 'sextv'", TextView.class);
    target.agetv = Utils.findRequiredViewAsType(source, R.id.agetv, "field 'agetv'", TextView.class);
    target.heighttv = Utils.findRequiredViewAsType(source, R.id.heighttv, "field 'heighttv'", TextView.class);
    target.bgview1 = Utils.findRequiredView(source, R.id.bgview1, "field 'bgview1'");
    target.bgview2 = Utils.findRequiredView(source, R.id.bgview2, "field 'bgview2'");
    target.bgview3 = Utils.findRequiredView(source, R.id.bgview3, "field 'bgview3'");
    target.wheelview_left = Utils.findRequiredViewAsType(source, R.id.wheelview_left, "field 'wheelview_left'", WheelView.class);
    target.wheelview_right = Utils.findRequiredViewAsType(source, R.id.wheelview_right, "field 'wheelview_right'", WheelView.class);
    // The clicked view is passed on so onClickPage can switch on its id.
    view = Utils.findRequiredView(source, R.id.sexlayout, "method 'onClickPage'");
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agelayout, "method 'onClickPage'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.heightlayout, "method 'onClickPage'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPage(v);
      }
    });
    // onClickBtn takes no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClickBtn'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostionRequestDialog target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields lets the listeners' null checks skip work after unbinding.
    target.sextv = null;
    target.agetv = null;
    target.heighttv = null;
    target.bgview1 = null;
    target.bgview2 = null;
    target.bgview3 = null;
    target.wheelview_left = null;
    target.wheelview_right = null;

    // Detaching each listener drops the anonymous classes that capture the target.
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
