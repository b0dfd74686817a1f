/*
 * Connects V3LookProjecrtCradActivity to its layout. It finds the three views by id, stores them
 * in the activity's fields, and routes their clicks to onChooseHotCrad or onUpHotCrad. It keeps
 * each view so unbind can clear the fields and the listeners again.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3LookProjecrtCradActivity_ViewBinding implements Unbinder {
  public V3LookProjecrtCradActivity target;

  public View view7f090474;

  public View view7f0904ee;

  public View view7f09011a;

  @UiThread
  public V3LookProjecrtCradActivity_ViewBinding(V3LookProjecrtCradActivity target) {
    // The window's decor view is used as the root, so the ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3LookProjecrtCradActivity_ViewBinding(final V3LookProjecrtCradActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message includes the description
    // string. The view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.morelayout, "field 'morelayout' and method 'onChooseHotCrad'");
    target.morelayout = Utils.castView(view, R.id.morelayout, "field 'morelayout'", RelativeLayout.class);
    view7f090474 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a double tap does not fire the handler twice.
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
    V3LookProjecrtCradActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morelayout = null;
    target.onelayout = null;
    target.btn_tv = null;

    // Removing the listeners drops the anonymous classes that hold target, so the activity is no
    // longer referenced from these views.
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
