/*
 * Connects the fragment's two @BindView fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id under source and throws if a view is missing or has
 * another type. unbind sets the fields to null and works only once. Because target is cleared
 * first, a second call throws IllegalStateException.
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

public class V3SeachActorUrgentPostionFagment_ViewBinding implements Unbinder {
  public V3SeachActorUrgentPostionFagment target;

  @UiThread
  public V3SeachActorUrgentPostionFagment_ViewBinding(V3SeachActorUrgentPostionFagment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3SeachActorUrgentPostionFagment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
