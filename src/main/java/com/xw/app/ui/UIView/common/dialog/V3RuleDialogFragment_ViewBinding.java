/*
 * Binds V3RuleDialogFragment to its layout for ButterKnife: the constructor fills the title and
 * content fields and wires the close image to closedialog, and unbind undoes both. The close view
 * is kept in a field so that unbind can detach its listener.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3RuleDialogFragment_ViewBinding implements Unbinder {
  public V3RuleDialogFragment target;

  public View closeimgView;

  @UiThread
  public V3RuleDialogFragment_ViewBinding(final V3RuleDialogFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'tv_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closeimg, "method 'closedialog'");
    closeimgView = view;
    // DebouncingOnClickListener ignores taps that come too close together, so a double tap calls
    // closedialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closedialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3RuleDialogFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    closeimgView.setOnClickListener(null);
    closeimgView = null;
  }
}
