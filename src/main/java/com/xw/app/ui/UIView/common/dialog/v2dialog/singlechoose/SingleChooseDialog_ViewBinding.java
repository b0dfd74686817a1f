/*
 * Connects SingleChooseDialog to its inflated layout. The constructor looks up the wheel, the
 * title and the commit button by id and assigns them to the dialog's fields. It routes
 * commit-button clicks to commit(). unbind clears all of these and may run only once.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;

public class SingleChooseDialog_ViewBinding implements Unbinder {
  public SingleChooseDialog target;

  public View btnCommit;

  @UiThread
  public SingleChooseDialog_ViewBinding(final SingleChooseDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mRecyclerView'", WheelView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    btnCommit = view;
    // The debouncing listener drops repeat clicks that arrive too soon after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChooseDialog target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.title = null;

    // The listener is removed so the button no longer calls into the dialog.
    btnCommit.setOnClickListener(null);
    btnCommit = null;
  }
}
