/*
 * Fills the title TextView and the reason RecyclerView of a ShowReasonFragmentDialog from its
 * inflated layout, and sets both back to null on unbind. A binding serves one target and can be
 * unbound only once.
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
 * Binds the title and the reason list.
 */
public class ShowReasonFragmentDialog_ViewBinding implements Unbinder {
  public ShowReasonFragmentDialog target;

  @UiThread
  public ShowReasonFragmentDialog_ViewBinding(ShowReasonFragmentDialog target, View source) {
    this.target = target;

    // A layout without R.id.title, or with a non-TextView under that id, makes this throw with the
    // field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowReasonFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the check above.
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
  }
}
