/*
 * Connects a ProjectTypeDailog to its inflated layout. The constructor looks up both wheels, the
 * title text and the commit button by id, stores the views in the dialog's fields, and sends
 * debounced button clicks to sure(). unbind clears those fields and removes the click listener.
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

public class ProjectTypeDailog_ViewBinding implements Unbinder {
  public ProjectTypeDailog target;

  public View sureButton;

  @UiThread
  public ProjectTypeDailog_ViewBinding(final ProjectTypeDailog target, View source) {
    this.target = target;

    target.wheelview_left = Utils.findRequiredViewAsType(source, R.id.wheelview_left, "field 'wheelview_left'", WheelView.class);
    target.wheelview_right = Utils.findRequiredViewAsType(source, R.id.wheelview_right, "field 'wheelview_right'", WheelView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_type_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'sure'");
    sureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTypeDailog target = this.target;
    // Clearing the target on the first call turns a repeated unbind into an exception rather than
    // a second cleanup pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelview_left = null;
    target.wheelview_right = null;
    target.title = null;

    sureButton.setOnClickListener(null);
    sureButton = null;
  }
}
