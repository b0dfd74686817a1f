/*
 * Butter Knife binding for ActorTaskFragment: on construction it looks up the RecyclerView with id
 * rechargeview in the root view and assigns it to the fragment, and unbind nulls that field and
 * drops the target.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ActorTaskFragment_ViewBinding implements Unbinder {
  public ActorTaskFragment target;

  @UiThread
  public ActorTaskFragment_ViewBinding(ActorTaskFragment target, View source) {
    this.target = target;

    // Throws when no view with this id exists or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechargeview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorTaskFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
