/*
 * Binds LoginPasswordFragment to its inflated layout. The constructor looks up each required view,
 * fills the fragment's four view fields, and attaches click listeners that forward to onClick or
 * wxLogin. unbind clears the fields and listeners and may run only once.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LoginPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there rejects a second unbind.
   */
  public LoginPasswordFragment target;

  public View viewPsIsopen;

  public View viewWeicat;

  public View viewPsLogin;

  public View viewPsFotgotps;

  public View viewNext;

  public View viewHoutaiTip;

  public View viewYinsiTip;

  @UiThread
  public LoginPasswordFragment_ViewBinding(final LoginPasswordFragment target, View source) {
    this.target = target;

    View view;
    // ps_isopen is looked up once and used both as a bound field and as a click source. castView
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ps_isopen, "field 'ps_isopen' and method 'onClick'");
    target.ps_isopen = Utils.castView(view, R.id.ps_isopen, "field 'ps_isopen'", ImageView.class);
    viewPsIsopen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are fields only and get no click listeners. findRequiredViewAsType throws
    // if an id is missing or has the wrong type.
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.phsinput, "field 'codeInput'", EditText.class);
    target.phoneIput = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneIput'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.choowbx, "field 'mCheckBox'", CheckBox.class);
    // btn_weicat calls wxLogin, which takes no view, while the remaining buttons share onClick.
    view = Utils.findRequiredView(source, R.id.btn_weicat, "method 'wxLogin'");
    viewWeicat = view;
    // DebouncingOnClickListener ignores rapid repeat taps, which keeps the login requests from
    // being sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    // From here on, each button forwards the clicked view so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_ps_login, "method 'onClick'");
    viewPsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ps_fotgotps, "method 'onClick'");
    viewPsFotgotps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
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
    LoginPasswordFragment target = this.target;
    // A second unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so after unbind they no longer point at detached
    // views.
    target.ps_isopen = null;
    target.codeInput = null;
    target.phoneIput = null;
    target.mCheckBox = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // fragment through the anonymous listener classes.
    viewPsIsopen.setOnClickListener(null);
    viewPsIsopen = null;
    viewWeicat.setOnClickListener(null);
    viewWeicat = null;
    viewPsLogin.setOnClickListener(null);
    viewPsLogin = null;
    viewPsFotgotps.setOnClickListener(null);
    viewPsFotgotps = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewHoutaiTip.setOnClickListener(null);
    viewHoutaiTip = null;
    viewYinsiTip.setOnClickListener(null);
    viewYinsiTip = null;
  }
}
