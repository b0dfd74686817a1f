/*
 * Binds LoginFragment to its inflated layout. The constructor finds each required view, stores the
 * phone input and checkbox into the fragment's public fields, and attaches click listeners that
 * forward to the fragment's handlers. unbind reverses all of it and may run only once.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there stops a second unbind.
   */
  public LoginFragment target;

  public View viewWeicat;

  public View viewNext;

  public View viewPsLogin;

  public View viewHoutaiTip;

  public View viewYinsiTip;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes must keep these ids and types.
    target.phoneinput = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneinput'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.choowbx, "field 'mCheckBox'", CheckBox.class);
    View view;
    // btn_weicat calls wxLogin, which takes no view, while the other four buttons share onClick
    // and are told apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_weicat, "method 'wxLogin'");
    viewWeicat = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap cannot fire two login
    // requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    // The clicked view is passed through so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ps_login, "method 'onClick'");
    viewPsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_houtai_tip, "method 'onClick'");
    viewHoutaiTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsi_tip, "method 'onClick'");
    viewYinsiTip = view;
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
    LoginFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneinput = null;
    target.mCheckBox = null;

    // Listeners are removed so the detached views no longer hold anonymous classes that capture
    // the fragment.
    viewWeicat.setOnClickListener(null);
    viewWeicat = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPsLogin.setOnClickListener(null);
    viewPsLogin = null;
    viewHoutaiTip.setOnClickListener(null);
    viewHoutaiTip = null;
    viewYinsiTip.setOnClickListener(null);
    viewYinsiTip = null;
  }
}
