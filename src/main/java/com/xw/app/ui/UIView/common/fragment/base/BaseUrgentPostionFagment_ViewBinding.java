/*
 * Looks up the recycler and refresh-layout views by id in the inflated layout and writes them into
 * the fragment's public fields. unbind nulls those fields again. Binding happens once in the
 * constructor, and unbind may run only once.
 */
package com.xw.app.ui.UIView.common.fragment.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class BaseUrgentPostionFagment_ViewBinding implements Unbinder {
  public BaseUrgentPostionFagment target;

  @UiThread
  public BaseUrgentPostionFagment_ViewBinding(BaseUrgentPostionFagment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, so a layout without these ids
    // fails here at once rather than later with a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseUrgentPostionFagment target = this.target;
    // A second unbind call is an error; the null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
