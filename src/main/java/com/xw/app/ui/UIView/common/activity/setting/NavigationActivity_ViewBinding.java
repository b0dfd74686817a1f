/*
 * Binds NavigationActivity's title text, address text and map view by id, and forwards taps on the
 * navigation button to the activity's onClick with the tapped view. unbind clears those fields and
 * detaches the one listener, and a second unbind throws.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.xw.app.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  private View navigationView;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.titlecradddd, "field 'titleNmae'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // A required typed lookup, so a layout without a MapView under this id fails at bind time
    // instead of when onCreate uses the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    View view;
    // The button has no field in the activity; the reference is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.navigation, "method 'onClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNmae = null;
    target.address = null;
    target.mMapView = null;

    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
