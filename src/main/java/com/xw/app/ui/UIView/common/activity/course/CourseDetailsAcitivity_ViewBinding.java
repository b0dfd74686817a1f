/*
 * Finds each bound view of CourseDetailsAcitivity under the given root and throws if an id is
 * missing or has the wrong type. Clicks on commitbtn are sent to toNextPay. unbind sets every
 * field back to null and removes the click listener, so this object no longer holds the views or
 * the activity.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CourseDetailsAcitivity_ViewBinding implements Unbinder {
  public CourseDetailsAcitivity target;

  /**
   * Keeps the view that has the click listener, so unbind can remove that listener.
   */
  public View view7f09019f;

  @UiThread
  public CourseDetailsAcitivity_ViewBinding(CourseDetailsAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsAcitivity_ViewBinding(final CourseDetailsAcitivity target, View source) {
    this.target = target;

    View view;
    target.mscrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mscrollview'", NestedScrollView.class);
    target.lineSoftware = Utils.findRequiredView(source, R.id.line_software, "field 'lineSoftware'");
    target.line_end = Utils.findRequiredViewAsType(source, R.id.line_end, "field 'line_end'", TextView.class);
    target.line_start = Utils.findRequiredViewAsType(source, R.id.line_start, "field 'line_start'", TextView.class);
    // commitbtn is looked up once as a plain View, so the same reference is cast into the field
    // and also gets the listener.
    view = Utils.findRequiredView(source, R.id.commitbtn, "field 'commitbtn' and method 'toNextPay'");
    target.commitbtn = Utils.castView(view, R.id.commitbtn, "field 'commitbtn'", TextView.class);
    view7f09019f = view;
    // The debouncing listener filters out rapid repeat clicks, which cuts down on duplicate
    // toNextPay calls and duplicate order screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextPay();
      }
    });
    target.commitbtn_join = Utils.findRequiredViewAsType(source, R.id.commitbtn_join, "field 'commitbtn_join'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.shareiv = Utils.findRequiredViewAsType(source, R.id.shareiv, "field 'shareiv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsAcitivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mscrollview = null;
    target.lineSoftware = null;
    target.line_end = null;
    target.line_start = null;
    target.commitbtn = null;
    target.commitbtn_join = null;
    target.back = null;
    target.shareiv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
