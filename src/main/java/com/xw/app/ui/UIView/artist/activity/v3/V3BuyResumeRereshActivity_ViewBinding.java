/*
 * Connects the two option cards and the buy button of V3BuyResumeRereshActivity to its fields and
 * click handlers. Both cards route to onChooseCrad with the clicked view, whose switch on the id
 * tells the cards apart. The button routes to onReFreshProejct. Each view is also kept in its own
 * field, so unbind can remove the listeners after it nulls the target fields.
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

public class V3BuyResumeRereshActivity_ViewBinding implements Unbinder {
  public V3BuyResumeRereshActivity target;

  public View view7f090474;

  public View view7f0904ee;

  public View view7f09011a;

  @UiThread
  public V3BuyResumeRereshActivity_ViewBinding(V3BuyResumeRereshActivity target) {
    // Searches from the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3BuyResumeRereshActivity_ViewBinding(final V3BuyResumeRereshActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text is used only in that error message.
    view = Utils.findRequiredView(source, R.id.morelayout, "field 'morelayout' and method 'onChooseCrad'");
    target.morelayout = Utils.castView(view, R.id.morelayout, "field 'morelayout'", RelativeLayout.class);
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view along, because onChooseCrad switches on its id.
        target.onChooseCrad(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.onelayout, "field 'onelayout' and method 'onChooseCrad'");
    target.onelayout = Utils.castView(view, R.id.onelayout, "field 'onelayout'", RelativeLayout.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseCrad(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onReFreshProejct'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReFreshProejct(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3BuyResumeRereshActivity target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morelayout = null;
    target.onelayout = null;
    target.btn_tv = null;

    // Detaches each listener so no anonymous class keeps the activity reachable through these
    // views.
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
