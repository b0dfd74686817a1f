/*
 * Binds CollectionActorActivity's annotated fields to views found under a root view and wires
 * moregroup, allchoowbx and both bottom buttons to the activity's handlers through
 * DebouncingOnClickListener. The one-argument constructor uses the activity window's decor view as
 * that root, and the two-argument one does the lookups. unbind clears the target's fields and
 * detaches the four listeners. It keeps the clicked views in fields of its own so it can still
 * reach them after the target's references are nulled.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class CollectionActorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which unbind uses to detect a second
   * call.
   */
  public CollectionActorActivity target;

  /**
   * This field and the next three keep the views that received click listeners, so that unbind can
   * remove them.
   */
  public View view7f090472;

  public View view7f090098;

  public View view7f09022c;

  public View view7f09022b;

  @UiThread
  public CollectionActorActivity_ViewBinding(CollectionActorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActorActivity_ViewBinding(final CollectionActorActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and any bound method, for the error these lookups
    // raise when a required view is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.moregroup, "field 'moregroup' and method 'moreGroup'");
    target.moregroup = Utils.castView(view, R.id.moregroup, "field 'moregroup'", TextView.class);
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.allchoowbx, "field 'allchoowbx' and method 'isSeleceAll'");
    target.allchoowbx = Utils.castView(view, R.id.allchoowbx, "field 'allchoowbx'", CheckBox.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The CheckBox toggles itself before its click listener runs, so isSeleceAll sees the new
        // checked state.
        target.isSeleceAll(p0);
      }
    });
    target.btn_downview = Utils.findRequiredViewAsType(source, R.id.btn_downview, "field 'btn_downview'", LinearLayout.class);
    target.choosenumber = Utils.findRequiredViewAsType(source, R.id.choosenumber, "field 'choosenumber'", TextView.class);
    // Both bottom buttons route to the same downBtnClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'addgroup' and method 'downBtnClick'");
    target.addgroup = Utils.castView(view, R.id.dow_btn_right, "field 'addgroup'", TextView.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'delete' and method 'downBtnClick'");
    target.delete = Utils.castView(view, R.id.dow_btn_left, "field 'delete'", TextView.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first while the target's fields are still cleared;
    // a second call finds null and throws IllegalStateException.
    CollectionActorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.moregroup = null;
    target.allchoowbx = null;
    target.btn_downview = null;
    target.choosenumber = null;
    target.addgroup = null;
    target.delete = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
