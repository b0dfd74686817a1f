/*
 * Gives an ActorOrderFragment its order RecyclerView from source when constructed, and clears that
 * field on unbind.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

/**
 * Binds the order list.
 */
public class ActorOrderFragment_ViewBinding implements Unbinder {
  public ActorOrderFragment target;

  @UiThread
  public ActorOrderFragment_ViewBinding(ActorOrderFragment target, View source) {
    this.target = target;

    // Fails with an IllegalStateException if rv_list is absent from source or is not a
    // RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorOrderFragment target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
