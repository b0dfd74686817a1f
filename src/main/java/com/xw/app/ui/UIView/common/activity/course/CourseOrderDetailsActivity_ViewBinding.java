/*
 * Finds the ten views of CourseOrderDetailsActivity under the given root and throws if an id is
 * missing or has the wrong type. Clicks on copy_order are sent to onCopy through a debounced
 * listener. unbind sets every field to null and removes that listener, so no reference to the
 * activity stays here.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CourseOrderDetailsActivity_ViewBinding implements Unbinder {
  public CourseOrderDetailsActivity target;

  public View view7f0901cb;

  /**
   * With no root given, it searches the window's decor view, which holds the whole activity
   * layout.
   */
  @UiThread
  public CourseOrderDetailsActivity_ViewBinding(CourseOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderDetailsActivity_ViewBinding(final CourseOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.cradShowTip1 = Utils.findRequiredViewAsType(source, R.id.lip2, "field 'cradShowTip1'", TextView.class);
    target.cradShowTip2 = Utils.findRequiredViewAsType(source, R.id.lip3, "field 'cradShowTip2'", TextView.class);
    target.bgcard = Utils.findRequiredViewAsType(source, R.id.bgcard, "field 'bgcard'", ImageView.class);
    // Fields and ids are paired by the layout, not by name: courseTime comes from no_number, and
    // courseAddress comes from pw_number, which must be an AppCompatEditText or the type check
    // throws.
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.no_number, "field 'courseTime'", TextView.class);
    target.courseAddress = Utils.findRequiredViewAsType(source, R.id.pw_number, "field 'courseAddress'", AppCompatEditText.class);
    target.point_old_pay = Utils.findRequiredViewAsType(source, R.id.point_old_pay, "field 'point_old_pay'", TextView.class);
    target.point_pay = Utils.findRequiredViewAsType(source, R.id.point_pay, "field 'point_pay'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_type = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'order_type'", TextView.class);
    // copy_order is wired only for clicks and not stored on the activity. The view is kept here so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.copy_order, "method 'onCopy'");
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopy(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderDetailsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cradShowTip1 = null;
    target.cradShowTip2 = null;
    target.bgcard = null;
    target.courseTime = null;
    target.courseAddress = null;
    target.point_old_pay = null;
    target.point_pay = null;
    target.order_number = null;
    target.order_time = null;
    target.order_type = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
