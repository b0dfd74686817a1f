/*
 * Looks up BossSearhResultFragment's list and refresh layout by id and assigns them to its fields.
 * unbind clears both fields and the target, and throws if it is called a second time.
 */
package com.xw.app.ui.UIView.boss.fragment.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class BossSearhResultFragment_ViewBinding implements Unbinder {
  public BossSearhResultFragment target;

  @UiThread
  public BossSearhResultFragment_ViewBinding(BossSearhResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if either id is missing from the layout or belongs
    // to a view of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossSearhResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
