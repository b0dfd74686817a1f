/*
 * Connects AuditionFinishFragmentDialog to its layout. The constructor looks up the title and the
 * two buttons by id and assigns them to the dialog. It routes btn1 clicks to unAudition and btn2
 * clicks to finishAudition. The root views of both buttons are kept here so unbind can detach
 * their listeners.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class AuditionFinishFragmentDialog_ViewBinding implements Unbinder {
  public AuditionFinishFragmentDialog target;

  public View btn1View;

  public View btn2View;

  @UiThread
  public AuditionFinishFragmentDialog_ViewBinding(final AuditionFinishFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // A single lookup serves both the field and the click handler. castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'unAudition'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    btn1View = view;
    // The debouncing listener ignores quick repeat taps, so one tap cannot report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.unAudition();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'finishAudition'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishAudition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditionFinishFragmentDialog target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btn1 = null;
    target.btn2 = null;

    // Both listeners are cleared so a late click cannot reach a dialog whose fields are null.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
