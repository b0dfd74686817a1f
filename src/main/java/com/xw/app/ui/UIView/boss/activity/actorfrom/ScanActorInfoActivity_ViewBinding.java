/*
 * Connects ScanActorInfoActivity to its layout: it stores the recycler view into the activity
 * field and routes clicks on the add button to addActor through a listener that drops rapid repeat
 * clicks. unbind reverses both steps and may run only once.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ScanActorInfoActivity_ViewBinding implements Unbinder {
  public ScanActorInfoActivity target;

  public View view2131296515;

  @UiThread
  public ScanActorInfoActivity_ViewBinding(ScanActorInfoActivity target) {
    // This form searches the activity's whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActorInfoActivity_ViewBinding(final ScanActorInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addActor'");
    // The button is kept here so unbind can detach its listener later.
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addActor(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActorInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
