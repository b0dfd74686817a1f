/*
 * Binds the other-requirements dialog's ViewPager and RadioGroup to its fields and routes clicks
 * on the commit view to onCommit through a debouncing listener. The commit view is kept in a field
 * so unbind can detach that listener. Unbind clears the fields and the listener, and may run only
 * once per binding; a second call throws because the target is already cleared.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PostionOtherRequestFragment_ViewBinding implements Unbinder {
  public PostionOtherRequestFragment target;

  /**
   * Holds the commit view from bind time so unbind can remove its click listener.
   */
  public View view7f09019e;

  @UiThread
  public PostionOtherRequestFragment_ViewBinding(final PostionOtherRequestFragment target,
      View source) {
    this.target = target;

    View view;
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.radiogourp = Utils.findRequiredViewAsType(source, R.id.radiogourp, "field 'radiogourp'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view7f09019e = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a fast double tap reaches onCommit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostionOtherRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.radiogourp = null;

    // Detaching the listener stops the view from holding the cleared target through the click
    // handler.
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
  }
}
