/*
 * Connects BJTab1Fragment's views and click handlers by resource id in the constructor and undoes
 * that in unbind. The constructor finds each required view, casts it, and stores it on the
 * fragment. For the two tab views it also keeps the view here, so unbind can remove their click
 * listeners. unbind may run only once, because a second call throws.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class BJTab1Fragment_ViewBinding implements Unbinder {
  public BJTab1Fragment target;

  public View addresstabView;
  public View markettabView;

  @UiThread
  public BJTab1Fragment_ViewBinding(final BJTab1Fragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the layout has no view with that id or if the view is of
    // the wrong type, so a layout change breaks binding at once instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addresstab, "field 'addresstab' and method 'chooseCity'");
    target.addresstab = Utils.castView(view, R.id.addresstab, "field 'addresstab'", TextView.class);
    addresstabView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap opens
    // only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.markettab, "field 'markettab' and method 'chooseTag'");
    target.markettab = Utils.castView(view, R.id.markettab, "field 'markettab'", TextView.class);
    markettabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTag(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BJTab1Fragment target = this.target;
    // target is cleared before the fields are reset, so any later call fails here instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLookingList = null;
    target.mTopview = null;
    target.addresstab = null;
    target.markettab = null;

    // The listeners are removed because each one keeps a reference to the fragment.
    addresstabView.setOnClickListener(null);
    addresstabView = null;
    markettabView.setOnClickListener(null);
    markettabView = null;
  }
}
