/*
 * ButterKnife binding that finds the two RecyclerViews in the inflated layout, assigns them to
 * BaseSkillFragment's fields, and clears those fields on unbind.
 */
package com.xw.app.ui.UIView.common.fragment.v3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class BaseSkillFragment_ViewBinding implements Unbinder {
  public BaseSkillFragment target;

  @UiThread
  public BaseSkillFragment_ViewBinding(BaseSkillFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or if the view found is not a RecyclerView.
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSkillFragment target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
  }
}
