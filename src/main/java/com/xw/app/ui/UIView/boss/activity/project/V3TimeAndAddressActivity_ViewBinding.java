/*
 * Binds V3TimeAndAddressActivity to its views. It looks up the list RecyclerView and stores it in
 * the activity's mRecyclerView, and it routes clicks on the dow_btn view to onCommit through a
 * debouncing listener. unbind clears both, and a call after the first one throws.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3TimeAndAddressActivity_ViewBinding implements Unbinder {
  public V3TimeAndAddressActivity target;

  /**
   * Held only so unbind can remove the listener from the commit button.
   */
  public View view7f090229;

  @UiThread
  public V3TimeAndAddressActivity_ViewBinding(V3TimeAndAddressActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3TimeAndAddressActivity_ViewBinding(final V3TimeAndAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if the layout has no RecyclerView under this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dow_btn, "method 'onCommit'");
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3TimeAndAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity field comes before the listener is removed; the activity must not use
    // mRecyclerView after unbind.
    target.mRecyclerView = null;

    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
