/*
 * Finds the RecyclerView and the SmartRefreshLayout of LookingListFragment by id and stores them
 * in its fields. unbind nulls them again, and it throws if called a second time because target is
 * cleared on the first call.
 */
package com.xw.app.ui.UIView.boss.fragment.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class LookingListFragment_ViewBinding implements Unbinder {
  public LookingListFragment target;

  @UiThread
  public LookingListFragment_ViewBinding(LookingListFragment target, View source) {
    this.target = target;

    target.rvLookingList = Utils.findRequiredViewAsType(source, R.id.rv_looking_list, "field 'rvLookingList'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLookingList = null;
    target.refreshLookingList = null;
  }
}
