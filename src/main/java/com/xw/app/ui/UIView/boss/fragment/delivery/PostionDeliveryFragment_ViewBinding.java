/*
 * Binds the fragment's four views from the inflated layout and sends clicks on the status and date
 * labels to onChooseStatus and onChooseDate. The constructor fills the target's fields and keeps
 * the two clickable views, so that unbind can detach their listeners and set every bound field
 * back to null.
 */
package com.xw.app.ui.UIView.boss.fragment.delivery;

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

public class PostionDeliveryFragment_ViewBinding implements Unbinder {
  public PostionDeliveryFragment target;

  public View statustvView;
  public View datetvView;

  @UiThread
  public PostionDeliveryFragment_ViewBinding(final PostionDeliveryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.statustv, "field 'statustv' and method 'onChooseStatus'");
    target.statustv = Utils.castView(view, R.id.statustv, "field 'statustv'", TextView.class);
    statustvView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after another, so a
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.datetv, "field 'datetv' and method 'onChooseDate'");
    target.datetv = Utils.castView(view, R.id.datetv, "field 'datetv'", TextView.class);
    datetvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDate();
      }
    });
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostionDeliveryFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.statustv = null;
    target.datetv = null;
    target.refreshLookingList = null;

    // The listeners are removed so the views no longer call back into a fragment whose fields are
    // now null.
    statustvView.setOnClickListener(null);
    statustvView = null;
    datetvView.setOnClickListener(null);
    datetvView = null;
  }
}
