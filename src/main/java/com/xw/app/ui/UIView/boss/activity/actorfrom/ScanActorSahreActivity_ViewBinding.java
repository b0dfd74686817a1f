/*
 * Connects ScanActorSahreActivity to its layout: it stores the web view into the activity and
 * wires the share and edit buttons to onShare and onEdit, each through a listener that drops rapid
 * repeat clicks. The button views are kept so unbind can detach their listeners. unbind also
 * clears the web view field, which onActivityResult checks before reloading.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ScanActorSahreActivity_ViewBinding implements Unbinder {
  public ScanActorSahreActivity target;

  public View shareBtnView;
  public View editBtnView;

  @UiThread
  public ScanActorSahreActivity_ViewBinding(ScanActorSahreActivity target) {
    // This form searches the activity's whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActorSahreActivity_ViewBinding(final ScanActorSahreActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onShare'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "method 'onEdit'");
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActorSahreActivity target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Listeners are removed through the kept views, since the activity holds no fields for these
    // buttons.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
