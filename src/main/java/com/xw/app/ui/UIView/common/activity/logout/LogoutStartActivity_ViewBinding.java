/*
 * Connects LogoutStartActivity to its layout with ButterKnife. It finds the WebView and the next
 * button, routes debounced button clicks to onCLickNext, and undoes both in unbind.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LogoutStartActivity_ViewBinding implements Unbinder {
  public LogoutStartActivity target;

  public View btnNextView;

  @UiThread
  public LogoutStartActivity_ViewBinding(LogoutStartActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutStartActivity_ViewBinding(final LogoutStartActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onCLickNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickNext(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutStartActivity target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listener drops the click path from the button to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
