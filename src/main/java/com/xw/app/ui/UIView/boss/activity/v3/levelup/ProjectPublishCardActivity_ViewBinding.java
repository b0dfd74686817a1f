/*
 * Butter Knife style binding for ProjectPublishCardActivity. The constructor finds the bundle
 * layout, the single-use layout and the buy button, assigns them to the target, and routes
 * debounced clicks to onChooseHotCrad or onUpHotCrad. unbind detaches everything and may run only
 * once.
 */
package com.xw.app.ui.UIView.boss.activity.v3.levelup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ProjectPublishCardActivity_ViewBinding implements Unbinder {
  public ProjectPublishCardActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  public View view7f090474;
  public View view7f0904ee;
  public View view7f09011a;

  @UiThread
  public ProjectPublishCardActivity_ViewBinding(ProjectPublishCardActivity target) {
    // The decor view of the window is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectPublishCardActivity_ViewBinding(final ProjectPublishCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.morelayout, "field 'morelayout' and method 'onChooseHotCrad'");
    target.morelayout = Utils.castView(view, R.id.morelayout, "field 'morelayout'", RelativeLayout.class);
    view7f090474 = view;
    // Clicks repeated before the main thread runs again are ignored, so quick taps do not open
    // checkout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseHotCrad(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onelayout, "field 'onelayout' and method 'onChooseHotCrad'");
    target.onelayout = Utils.castView(view, R.id.onelayout, "field 'onelayout'", RelativeLayout.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseHotCrad(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onUpHotCrad'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpHotCrad(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPublishCardActivity target = this.target;
    // Guards against a second unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morelayout = null;
    target.onelayout = null;
    target.btn_tv = null;

    // Detaching the listeners releases the references the anonymous classes hold to the activity.
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
