/*
 * Connects BaseSchedulingActivity's calendar layout, calendar view and list view fields to views
 * from the activity's layout. unbind clears them again. The one-argument constructor looks the
 * views up from the window's decor view, and unbind can run only once per binding.
 */
package com.xw.app.ui.myview.calendarview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.xw.app.R;

public class BaseSchedulingActivity_ViewBinding implements Unbinder {
  public BaseSchedulingActivity target;

  @UiThread
  public BaseSchedulingActivity_ViewBinding(BaseSchedulingActivity target) {
    // Uses the activity window's decor view as the root, so the ids are looked up across the whole
    // content of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSchedulingActivity_ViewBinding(BaseSchedulingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all three ids.
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarlayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSchedulingActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the activity before the fields are cleared. The fields are then
    // cleared through the local copy.
    this.target = null;

    target.mCalendarLayout = null;
    target.mCalendarView = null;
    target.mRecyclerView = null;
  }
}
