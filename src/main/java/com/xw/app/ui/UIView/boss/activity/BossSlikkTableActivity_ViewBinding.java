/*
 * Connects a BossSlikkTableActivity to its layout by id. The gender grid and the reset and submit
 * buttons become plain fields. The four range labels become both fields and click targets. A click
 * on either height label calls choosehight, and a click on either age label calls chooseAge, each
 * through a debouncing listener. The four label views are held here so that unbind can remove
 * their listeners; unbind clears the activity's fields and throws if it is called a second time.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyGridView;

public class BossSlikkTableActivity_ViewBinding implements Unbinder {
  public BossSlikkTableActivity target;

  public View view7f090437;

  public View view7f090425;

  public View view7f090436;

  public View view7f090424;

  @UiThread
  public BossSlikkTableActivity_ViewBinding(BossSlikkTableActivity target) {
    // Binding against the decor view covers the whole content area of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossSlikkTableActivity_ViewBinding(final BossSlikkTableActivity target, View source) {
    this.target = target;

    View view;
    target.sexgridview = Utils.findRequiredViewAsType(source, R.id.sexgridview, "field 'sexgridview'", MyGridView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.dow_btn_left, "field 'clearBtn'", TextView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.dow_btn_right, "field 'commitBtn'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView and fails with the given description if it is not.
    view = Utils.findRequiredView(source, R.id.min_height, "field 'min_height' and method 'choosehight'");
    target.min_height = Utils.castView(view, R.id.min_height, "field 'min_height'", TextView.class);
    view7f090437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosehight();
      }
    });
    // The min and max labels share a handler, so either one opens the same range dialog.
    view = Utils.findRequiredView(source, R.id.max_height, "field 'max_height' and method 'choosehight'");
    target.max_height = Utils.castView(view, R.id.max_height, "field 'max_height'", TextView.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosehight();
      }
    });
    view = Utils.findRequiredView(source, R.id.min_age, "field 'min_age' and method 'chooseAge'");
    target.min_age = Utils.castView(view, R.id.min_age, "field 'min_age'", TextView.class);
    view7f090436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.max_age, "field 'max_age' and method 'chooseAge'");
    target.max_age = Utils.castView(view, R.id.max_age, "field 'max_age'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossSlikkTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later unbind throws instead of repeating the
    // cleanup.
    this.target = null;

    target.sexgridview = null;
    target.clearBtn = null;
    target.commitBtn = null;
    target.min_height = null;
    target.max_height = null;
    target.min_age = null;
    target.max_age = null;

    // Listeners are removed from the held views so they stop referring to the activity after
    // unbind.
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
  }
}
