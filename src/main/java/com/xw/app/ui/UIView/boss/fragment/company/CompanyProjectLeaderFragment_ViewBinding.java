/*
 * Binds the grid, the add button and the add row of CompanyProjectLeaderFragment from the inflated
 * layout, and sends clicks on the add button to add. unbind clears those fields and the click
 * listener, and may run only once.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CompanyProjectLeaderFragment_ViewBinding implements Unbinder {
  public CompanyProjectLeaderFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  public View view7f090111;

  @UiThread
  public CompanyProjectLeaderFragment_ViewBinding(final CompanyProjectLeaderFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_project_leaders_add, "field 'btnProjectLeadersAdd' and method 'add'");
    target.btnProjectLeadersAdd = Utils.castView(view, R.id.btn_project_leaders_add, "field 'btnProjectLeadersAdd'", ImageView.class);
    view7f090111 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.addview = Utils.findRequiredViewAsType(source, R.id.addview, "field 'addview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProjectLeaderFragment target = this.target;
    // Thrown on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnProjectLeadersAdd = null;
    target.addview = null;

    // The listener is detached before the reference is dropped.
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
  }
}
