/*
 * Assigns MyCardRollActivity's RecyclerView and refresh layout from a layout tree and clears them
 * in unbind. Item clicks are wired by the activity itself, so no listener is set here. The
 * one-argument constructor uses the activity window's decor view, so the layout must be set first.
 * Each lookup is required and fails on a missing id or a wrong view type, and a second unbind
 * throws.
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

public class MyCardRollActivity_ViewBinding implements Unbinder {
  public MyCardRollActivity target;

  @UiThread
  public MyCardRollActivity_ViewBinding(MyCardRollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardRollActivity_ViewBinding(MyCardRollActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardRollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
