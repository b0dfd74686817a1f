/*
 * Butter Knife binding for ActorRankingFragment: the constructor finds the RecyclerView with id
 * rechargeview in the given root view and stores it in the fragment, and unbind clears both that
 * field and the held target.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ActorRankingFragment_ViewBinding implements Unbinder {
  public ActorRankingFragment target;

  @UiThread
  public ActorRankingFragment_ViewBinding(ActorRankingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type, naming the quoted
    // field in its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechargeview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorRankingFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
