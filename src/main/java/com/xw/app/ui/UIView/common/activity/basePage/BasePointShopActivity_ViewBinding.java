/*
 * Connects BasePointShopActivity's list and refresh-layout fields to views in a root view, and
 * clears them on unbind. Header views are not handled here, because the activity inflates them
 * itself.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class BasePointShopActivity_ViewBinding implements Unbinder {
  public BasePointShopActivity target;

  @UiThread
  public BasePointShopActivity_ViewBinding(BasePointShopActivity target) {
    // Searches the activity window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePointShopActivity_ViewBinding(BasePointShopActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePointShopActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
