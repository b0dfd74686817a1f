/*
 * Binds FaceBackActivity to its layout: it looks up the hotline text and feedback button as typed
 * fields and attaches debouncing listeners to seven views, one forwarding to onCallphone and six
 * passing the tapped view to the shared onClick, which dispatches on its id. Each clicked view is
 * also kept in its own field so unbind can detach every listener; unbind clears the activity
 * fields and those references, and may run only once.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class FaceBackActivity_ViewBinding implements Unbinder {
  private FaceBackActivity target;

  private View callphoneView;
  private View btnTvView;
  private View item0View;
  private View item1View;
  private View item2View;
  private View item3View;
  private View item4View;

  @UiThread
  public FaceBackActivity_ViewBinding(FaceBackActivity target) {
    // Searches from the decor view, which holds the whole window content once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceBackActivity_ViewBinding(final FaceBackActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception thrown for a missing
    // id says what depended on it.
    view = Utils.findRequiredView(source, R.id.callphone, "field 'callphone' and method 'onCallphone'");
    target.callphone = Utils.castView(view, R.id.callphone, "field 'callphone'", TextView.class);
    callphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCallphone takes no argument, so the tapped view is dropped here.
        target.onCallphone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onClick'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    btnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick tell btn_tv apart from the item rows by view id.
        target.onClick(p0);
      }
    });
    // item0 to item4 have no fields in the activity, only a click handler, so they are found
    // without a type cast and kept only for cleanup.
    view = Utils.findRequiredView(source, R.id.item0, "method 'onClick'");
    item0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item1, "method 'onClick'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "method 'onClick'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "method 'onClick'");
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "method 'onClick'");
    item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceBackActivity target = this.target;
    // Guards against a second unbind, when target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callphone = null;
    target.btn_tv = null;

    // Each listener holds the activity, so leaving them set would keep it reachable from these
    // views after unbind.
    callphoneView.setOnClickListener(null);
    callphoneView = null;
    btnTvView.setOnClickListener(null);
    btnTvView = null;
    item0View.setOnClickListener(null);
    item0View = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    item4View.setOnClickListener(null);
    item4View = null;
  }
}
