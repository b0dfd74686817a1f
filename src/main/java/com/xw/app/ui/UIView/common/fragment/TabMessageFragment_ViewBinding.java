package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class TabMessageFragment_ViewBinding implements Unbinder {
  public TabMessageFragment target;

  public View clearUnreadView;

  public View btnmessageView;

  @UiThread
  public TabMessageFragment_ViewBinding(final TabMessageFragment target, View source) {
    this.target = target;

    View view = source;
    target.dotview = Utils.findRequiredView(source, R.id.dotview, "field 'dotview'");
    target.titlemessPreson = Utils.findRequiredViewAsType(source, R.id.titlemessage, "field 'titlemessPreson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_unread, "method 'clearUnRead'");
    clearUnreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearUnRead(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnmessage, "method 'onClick'");
    btnmessageView = view;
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
    TabMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotview = null;
    target.titlemessPreson = null;

    clearUnreadView.setOnClickListener(null);
    clearUnreadView = null;
    btnmessageView.setOnClickListener(null);
    btnmessageView = null;
  }
}
