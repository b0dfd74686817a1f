/*
 * Finds the four views CourseOrderActivity uses and throws if an id is missing or has the wrong
 * type. It adds debounced click listeners: btn_tv calls toPayBuy, and both payment-option layouts
 * call onChoosePayType with the clicked view. The view behind each listener is kept in its own
 * field, so unbind can remove the listeners after setting the activity's fields to null.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CourseOrderActivity_ViewBinding implements Unbinder {
  public CourseOrderActivity target;

  public View view7f09011a;

  public View view7f090556;

  public View view7f0904fa;

  @UiThread
  public CourseOrderActivity_ViewBinding(CourseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderActivity_ViewBinding(final CourseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.point_payimg = Utils.findRequiredViewAsType(source, R.id.point_payimg, "field 'point_payimg'", ImageView.class);
    target.other_payimg = Utils.findRequiredViewAsType(source, R.id.other_payimg, "field 'other_payimg'", ImageView.class);
    target.pointView = Utils.findRequiredViewAsType(source, R.id.topshow, "field 'pointView'", LinearLayout.class);
    // btn_tv is looked up once, so the same reference is cast into the field and also gets the
    // toPayBuy listener.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'toPayBuy'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayBuy();
      }
    });
    // Both option layouts share one handler. Passing p0 along lets onChoosePayType tell them apart
    // by id, and neither layout is stored on the activity.
    view = Utils.findRequiredView(source, R.id.point_paylayout, "method 'onChoosePayType'");
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePayType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_paylayout, "method 'onChoosePayType'");
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePayType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point_payimg = null;
    target.other_payimg = null;
    target.pointView = null;
    target.btn_tv = null;

    // Removing all three listeners drops their references to the activity; each field is set to
    // null after its listener is removed.
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
  }
}
