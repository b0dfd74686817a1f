/*
 * Connects SelectLocationActivity's fields to views found under a root view. It also wires two
 * debounced click handlers: the city label calls initCityList and the keyword box calls
 * goSearchInput. The one-argument constructor searches the activity window's decor view. Each
 * required lookup throws if its id is missing or has the wrong type, so the layout must contain
 * all six views. unbind nulls the fields, detaches both listeners, and throws
 * IllegalStateException if repeated.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.xw.app.R;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  public SelectLocationActivity target;

  /**
   * Kept so that unbind can remove the city label's click listener.
   */
  public View view7f09080f;

  /**
   * Kept so that unbind can remove the keyword box's click listener.
   */
  public View view7f09025d;

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_location_city, "field 'tvSelectLocationCity' and method 'initCityList'");
    target.tvSelectLocationCity = Utils.castView(view, R.id.tv_select_location_city, "field 'tvSelectLocationCity'", TextView.class);
    view7f09080f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.initCityList(clicked);
      }
    });
    // Reusing the local variable is harmless because the city view is already stored in
    // view7f09080f.
    view = Utils.findRequiredView(source, R.id.et_select_location_search_keyword, "field 'etSelectLocationSearchKeyword' and method 'goSearchInput'");
    target.etSelectLocationSearchKeyword = Utils.castView(view, R.id.et_select_location_search_keyword, "field 'etSelectLocationSearchKeyword'", TextView.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goSearchInput();
      }
    });
    target.clSelectLocationSelect = Utils.findRequiredViewAsType(source, R.id.cl_select_location_select, "field 'clSelectLocationSelect'", ConstraintLayout.class);
    target.mapSelectLocation = Utils.findRequiredViewAsType(source, R.id.map_select_location, "field 'mapSelectLocation'", MapView.class);
    target.ibSelectLocationAdjust = Utils.findRequiredViewAsType(source, R.id.ib_select_location_adjust, "field 'ibSelectLocationAdjust'", ImageButton.class);
    target.rvSelectLocationNearby = Utils.findRequiredViewAsType(source, R.id.rv_select_location_nearby, "field 'rvSelectLocationNearby'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails the check above instead of touching
    // stale fields.
    this.target = null;

    target.tvSelectLocationCity = null;
    target.etSelectLocationSearchKeyword = null;
    target.clSelectLocationSelect = null;
    target.mapSelectLocation = null;
    target.ibSelectLocationAdjust = null;
    target.rvSelectLocationNearby = null;

    view7f09080f.setOnClickListener(null);
    view7f09080f = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
  }
}
