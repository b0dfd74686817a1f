/*
 * Looks up the draft fragment's RecyclerView and SmartRefreshLayout in the inflated view and
 * stores them in its fields, then clears those fields again on unbind. Each binding can be unbound
 * once only; a second unbind throws.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class PostionHomeDraftFragment_ViewBinding implements Unbinder {
  public PostionHomeDraftFragment target;

  @UiThread
  public PostionHomeDraftFragment_ViewBinding(PostionHomeDraftFragment target, View source) {
    this.target = target;

    // A required lookup throws if the layout has no view with this id, so a renamed id fails here
    // at bind time.
    target.rvProjectHomeList = Utils.findRequiredViewAsType(source, R.id.rv_project_home_list, "field 'rvProjectHomeList'", RecyclerView.class);
    target.refreshProjectManagerList = Utils.findRequiredViewAsType(source, R.id.refresh_project_manager_list, "field 'refreshProjectManagerList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostionHomeDraftFragment target = this.target;
    // target is cleared at the first unbind, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectHomeList = null;
    target.refreshProjectManagerList = null;
  }
}
