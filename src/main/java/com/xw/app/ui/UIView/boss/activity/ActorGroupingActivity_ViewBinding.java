/*
 * Connects ActorGroupingActivity's layout views to its fields and routes clicks on btn_right to
 * onCreadGourp; unbind undoes both. Only these four fields are bound here, because the activity
 * creates mRightText and the adapter itself.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class ActorGroupingActivity_ViewBinding implements Unbinder {
  public ActorGroupingActivity target;

  /**
   * Keeps the button view so unbind can still remove its click listener after the target reference
   * is cleared.
   */
  public View view7f090115;

  @UiThread
  public ActorGroupingActivity_ViewBinding(ActorGroupingActivity target) {
    // With no source view given, the activity window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActorGroupingActivity_ViewBinding(final ActorGroupingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has a different type, so a
    // layout change fails at bind time instead of as a later null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onCreadGourp'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    view7f090115 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after the previous one, so a
    // double tap does not run onCreadGourp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreadGourp();
      }
    });
    target.choosenumber = Utils.findRequiredViewAsType(source, R.id.choosenumber, "field 'choosenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorGroupingActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.btn_right = null;
    target.choosenumber = null;

    // Removing the listener stops the button from holding the anonymous class that references the
    // activity.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
