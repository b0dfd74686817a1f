/*
 * Binds the fragment's RecyclerView field to the view with id rechargeview and clears it again.
 * The constructor fails through findRequiredViewAsType if that view is missing or is not a
 * RecyclerView. unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.xw.app.ui.UIView.common.fragment.v3.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CourseBannerFragment_ViewBinding implements Unbinder {
  public CourseBannerFragment target;

  @UiThread
  public CourseBannerFragment_ViewBinding(CourseBannerFragment target, View source) {
    this.target = target;

    target.mMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechargeview, "field 'mMyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRecyclerView = null;
  }
}
