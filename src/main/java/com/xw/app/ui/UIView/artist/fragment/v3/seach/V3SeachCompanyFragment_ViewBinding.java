/*
 * Connects the fragment's list and refresh layout fields to views in its layout, and clears them
 * again. The lookups throw if either id is missing or has the wrong type. unbind sets the fields
 * to null and can run only once, because target is cleared and a second call throws
 * IllegalStateException.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class V3SeachCompanyFragment_ViewBinding implements Unbinder {
  public V3SeachCompanyFragment target;

  @UiThread
  public V3SeachCompanyFragment_ViewBinding(V3SeachCompanyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3SeachCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
