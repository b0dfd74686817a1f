/*
 * Binds the pay-finish activity to its views: the constructor looks up two required TextViews and
 * two clickable views under a root view, puts the text views into the activity's fields and gives
 * the clickable ones debounced listeners that call lookOrder and lookCourse. unbind undoes all of
 * this and works only once.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CoursePayFinishActivity_ViewBinding implements Unbinder {
  public CoursePayFinishActivity target;

  /**
   * Holds the look_order and look_course views so unbind can detach their listeners later.
   */
  public View view7f09040b;
  public View view7f09040a;

  @UiThread
  public CoursePayFinishActivity_ViewBinding(CoursePayFinishActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayFinishActivity_ViewBinding(final CoursePayFinishActivity target, View source) {
    this.target = target;

    View view;
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    // A required view that is missing makes Utils throw, and the message names the method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.look_order, "method 'lookOrder'");
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lookOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_course, "method 'lookCourse'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lookCourse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayFinishActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails at once instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_type = null;
    target.pay_money = null;

    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}
