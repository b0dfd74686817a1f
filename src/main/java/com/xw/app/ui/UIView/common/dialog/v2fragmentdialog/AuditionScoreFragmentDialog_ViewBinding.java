/*
 * Connects AuditionScoreFragmentDialog to its layout. The constructor looks up the seek bar, input
 * field, title and both buttons by id and assigns them to the dialog. It routes right-button
 * clicks to onCommit. unbind nulls those fields, detaches the click listener and may run only
 * once.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.v2view.IndicatorSeekBar;

public class AuditionScoreFragmentDialog_ViewBinding implements Unbinder {
  public AuditionScoreFragmentDialog target;

  public View btnRightView;

  @UiThread
  public AuditionScoreFragmentDialog_ViewBinding(final AuditionScoreFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is of a different type, so
    // layout changes must keep these ids.
    target.mIndicatorBar = Utils.findRequiredViewAsType(source, R.id.indicatorbar, "field 'mIndicatorBar'", IndicatorSeekBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.input, "field 'editText'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.dow_btn_left = Utils.findRequiredViewAsType(source, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    // The right button's view is fetched once and used for both the field and the click.
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'onCommit'");
    target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    btnRightView = view;
    // The debouncing listener ignores repeat taps, so one tap yields a single onCommit and a
    // single ScoreBean.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditionScoreFragmentDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorBar = null;
    target.editText = null;
    target.titleTv = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;

    // Removing the listener stops any later click from reaching onCommit after the fields are
    // null.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
