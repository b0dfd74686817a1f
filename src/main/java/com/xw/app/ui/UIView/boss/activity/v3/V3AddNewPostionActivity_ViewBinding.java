/*
 * Wires the activity's annotated fields and click handlers to views under a root view. Each
 * required view is looked up by id, cast and assigned, and clickable ones get a debouncing
 * listener that calls the matching activity method. The clickable views are also kept in fields so
 * that unbind can detach their listeners. unbind then nulls the activity's view fields and can
 * succeed only once.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3AddNewPostionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so it also marks whether bindings are still live.
   */
  public V3AddNewPostionActivity target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  public View leftBtnView;
  public View rightBtnView;
  public View chooseTypeView;
  public View moneyTypeView;
  public View sexLayoutView;
  public View ageLayoutView;
  public View heightLayoutView;
  public View demoLayoutView;

  @UiThread
  public V3AddNewPostionActivity_ViewBinding(V3AddNewPostionActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view is set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3AddNewPostionActivity_ViewBinding(final V3AddNewPostionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, naming the field in the given description string.
    target.down_btn_layout = Utils.findRequiredViewAsType(source, R.id.down_btn_layout, "field 'down_btn_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'comtireLeftBtn'");
    target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    leftBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comtireLeftBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'comtireRightBtn'");
    target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comtireRightBtn();
      }
    });
    target.input_postionname = Utils.findRequiredViewAsType(source, R.id.input_postionname, "field 'input_postionname'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.choose_project_type_tv, "field 'choose_project_type_tv' and method 'choosType'");
    target.choose_project_type_tv = Utils.castView(view, R.id.choose_project_type_tv, "field 'choose_project_type_tv'", TextView.class);
    chooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosType();
      }
    });
    target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.money_type, "field 'money_type' and method 'chooseMoneyType'");
    target.money_type = Utils.castView(view, R.id.money_type, "field 'money_type'", TextView.class);
    moneyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMoneyType();
      }
    });
    target.sextv = Utils.findRequiredViewAsType(source, R.id.sextv, "field 'sextv'", TextView.class);
    target.agetv = Utils.findRequiredViewAsType(source, R.id.agetv, "field 'agetv'", TextView.class);
    target.heighttv = Utils.findRequiredViewAsType(source, R.id.heighttv, "field 'heighttv'", TextView.class);
    target.input_postion_request = Utils.findRequiredViewAsType(source, R.id.input_postion_request, "field 'input_postion_request'", AppCompatEditText.class);
    // These rows are bound only for clicks. The clicked view is passed on so choosRequestType can
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.sexlayout, "method 'choosRequestType'");
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosRequestType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agelayout, "method 'choosRequestType'");
    ageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosRequestType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heightlayout, "method 'choosRequestType'");
    heightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosRequestType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demolayout, "method 'onToDemoPage'");
    demoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDemoPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3AddNewPostionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.down_btn_layout = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;
    target.input_postionname = null;
    target.choose_project_type_tv = null;
    target.input_money = null;
    target.money_type = null;
    target.sextv = null;
    target.agetv = null;
    target.heighttv = null;
    target.input_postion_request = null;

    // Removing the listeners drops the views' references back to the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    moneyTypeView.setOnClickListener(null);
    moneyTypeView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    ageLayoutView.setOnClickListener(null);
    ageLayoutView = null;
    heightLayoutView.setOnClickListener(null);
    heightLayoutView = null;
    demoLayoutView.setOnClickListener(null);
    demoLayoutView = null;
  }
}
