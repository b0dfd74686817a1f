/*
 * Fills the reason list and the title TextView of an AuditionReasonFragmentDialog from its
 * inflated layout, and clears both on unbind. Both ids must exist in the layout with these view
 * types, and each binding can be unbound only once.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

/**
 * Binds the reason list and the title.
 */
public class AuditionReasonFragmentDialog_ViewBinding implements Unbinder {
  public AuditionReasonFragmentDialog target;

  @UiThread
  public AuditionReasonFragmentDialog_ViewBinding(AuditionReasonFragmentDialog target, View source) {
    this.target = target;

    // Throws with the field name in the message when R.id.recyclerview is missing or is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditionReasonFragmentDialog target = this.target;
    // Once target is null, any further unbind call throws, so a double unbind is caught at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_title = null;
  }
}
