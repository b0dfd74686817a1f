/*
 * Binds BlockOtherActivity's three view fields and wires the add button's click to addBlock,
 * keeping that button so unbind can detach its listener. unbind drops the target reference first,
 * then nulls the fields and clears the listener, and a second call throws.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class BlockOtherActivity_ViewBinding implements Unbinder {
  public BlockOtherActivity target;

  public View addBlockView;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  @UiThread
  public BlockOtherActivity_ViewBinding(BlockOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockOtherActivity_ViewBinding(final BlockOtherActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.tvBlockOtherNum = Utils.findRequiredViewAsType(source, R.id.tv_block_other_num, "field 'tvBlockOtherNum'", TextView.class);
    target.rvBlockOtherList = Utils.findRequiredViewAsType(source, R.id.rv_block_other_list, "field 'rvBlockOtherList'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_block_other_add, "method 'addBlock'");
    addBlockView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBlock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockOtherActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlockOtherNum = null;
    target.rvBlockOtherList = null;
    target.refreshLookingList = null;

    addBlockView.setOnClickListener(null);
    addBlockView = null;
  }
}
