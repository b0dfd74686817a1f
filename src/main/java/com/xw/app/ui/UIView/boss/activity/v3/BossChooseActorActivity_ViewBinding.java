/*
 * Binds the layout views that BossChooseActorActivity needs to its public fields and sends clicks
 * on btn_right to onCreadGourp. unbind reverses the binding: it sets the fields to null and
 * removes the click listener.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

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

public class BossChooseActorActivity_ViewBinding implements Unbinder {
  public BossChooseActorActivity target;

  public View btnRightView;

  @UiThread
  public BossChooseActorActivity_ViewBinding(BossChooseActorActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossChooseActorActivity_ViewBinding(final BossChooseActorActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onCreadGourp'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onCreadGourp is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreadGourp();
      }
    });
    target.choosenumber = Utils.findRequiredViewAsType(source, R.id.choosenumber, "field 'choosenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossChooseActorActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.btn_right = null;
    target.choosenumber = null;

    // The listener is removed so the view no longer points back to the activity.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
