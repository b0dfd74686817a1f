/*
 * Fills the two view fields of a ChooseSingleTextDialog, its title TextView and its RecyclerView,
 * from the inflated layout, and clears them again on unbind. The constructor needs the finished
 * view tree, and unbind may run only once per binding.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

/**
 * Binds the title and the choice list.
 */
public class ChooseSingleTextDialog_ViewBinding implements Unbinder {
  public ChooseSingleTextDialog target;

  @UiThread
  public ChooseSingleTextDialog_ViewBinding(ChooseSingleTextDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the layout has no view with this id or
    // the view is of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSingleTextDialog target = this.target;
    // A second unbind fails here instead of quietly nulling fields that a new binding may already
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
  }
}
