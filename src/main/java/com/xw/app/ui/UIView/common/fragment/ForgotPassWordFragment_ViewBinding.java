/*
 * Connects ForgotPassWordFragment's annotated fields to views in its inflated layout and routes
 * taps on the next button to its onClick. The constructor looks up each id in source, failing if a
 * view is absent or of the wrong type, and keeps the next button so unbind can remove its
 * listener. unbind clears every bound field and that listener, and works once per binding.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ForgotPassWordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there makes a second call throw.
   */
  public ForgotPassWordFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View view7f09010f;

  @UiThread
  public ForgotPassWordFragment_ViewBinding(final ForgotPassWordFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.showphone, "field 'title'", TextView.class);
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnsend' and method 'onClick'");
    target.btnsend = Utils.castView(view, R.id.btn_next, "field 'btnsend'", Button.class);
    view7f09010f = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps does not run
    // nextPage several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.forgotview = Utils.findRequiredViewAsType(source, R.id.inputview, "field 'forgotview'", LinearLayout.class);
    target.forgotviewline = Utils.findRequiredView(source, R.id.linexu, "field 'forgotviewline'");
    target.resetview = Utils.findRequiredViewAsType(source, R.id.resetrooview, "field 'resetview'", LinearLayout.class);
    target.fogotimgicon = Utils.findRequiredViewAsType(source, R.id.fogotimgicon, "field 'fogotimgicon'", ImageView.class);
    target.fogotphoneinput = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'fogotphoneinput'", EditText.class);
    target.codeline = Utils.findRequiredView(source, R.id.codeline, "field 'codeline'");
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", TextView.class);
    target.resetInput1 = Utils.findRequiredViewAsType(source, R.id.resetinput_phone, "field 'resetInput1'", EditText.class);
    target.resetInput2 = Utils.findRequiredViewAsType(source, R.id.resetinput_phone2, "field 'resetInput2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnsend = null;
    target.forgotview = null;
    target.forgotviewline = null;
    target.resetview = null;
    target.fogotimgicon = null;
    target.fogotphoneinput = null;
    target.codeline = null;
    target.btn_code = null;
    target.resetInput1 = null;
    target.resetInput2 = null;

    // Removes the listener so the button no longer refers to the target after unbinding.
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
  }
}
