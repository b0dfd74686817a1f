/*
 * Assigns BuyVIPListActivity's RecyclerView and refresh layout from a layout tree, using the
 * activity window's decor view when no root is given, and clears both in unbind. There are no
 * click handlers, so unbind only nulls the fields. Both lookups are required, so a missing id or a
 * wrong view type fails during construction, and a second unbind throws.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class BuyVIPListActivity_ViewBinding implements Unbinder {
  public BuyVIPListActivity target;

  @UiThread
  public BuyVIPListActivity_ViewBinding(BuyVIPListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVIPListActivity_ViewBinding(BuyVIPListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVIPListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshList = null;
  }
}
