package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class VerifyCodeFragment_ViewBinding implements Unbinder {
  public VerifyCodeFragment target;

  public View btnPsLoginView;

  public View btnNextView;

  @UiThread
  public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
    this.target = target;

    View view = source;
    target.codeShow = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'codeShow'", TextView.class);
    target.phoneinput = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneinput'", EditText.class);
    target.showTip = Utils.findRequiredViewAsType(source, R.id.showphonecontent, "field 'showTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ps_login, "method 'onClick'");
    btnPsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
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
    VerifyCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeShow = null;
    target.phoneinput = null;
    target.showTip = null;

    btnPsLoginView.setOnClickListener(null);
    btnPsLoginView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
