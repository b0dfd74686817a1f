/*
 * Binds the shop-statistics activity's list, refresh layout and count text to its fields, and
 * clears those fields again in unbind, which may run only once.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class YYShopTatisticsActivity_ViewBinding implements Unbinder {
  public YYShopTatisticsActivity target;

  @UiThread
  public YYShopTatisticsActivity_ViewBinding(YYShopTatisticsActivity target) {
    // Searches the activity's whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YYShopTatisticsActivity_ViewBinding(YYShopTatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    target.mShowCountTv = Utils.findRequiredViewAsType(source, R.id.munintvate, "field 'mShowCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YYShopTatisticsActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.mRecyclerView = null;
    target.refreshLookingList = null;
    target.mShowCountTv = null;
  }
}
