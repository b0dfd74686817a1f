/*
 * Binds V3ChoosePostionActivity's list, buttons and count labels to its fields and wires three
 * views to click handlers under ButterKnife's Unbinder contract. Both tab views send their clicks
 * to onChooseType with the clicked view, so the activity tells them apart by id. Each click view
 * is kept here so that unbind can remove its listener; unbind works once and throws on a second
 * call.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

/**
 * Holds the activity until unbind; a null target means the bindings were already cleared.
 */
public class V3ChoosePostionActivity_ViewBinding implements Unbinder {
  public V3ChoosePostionActivity target;

  public View commitSaveView;

  public View jiView;

  public View projectView;

  /**
   * Looks views up under the window's decor view, which requires the layout to be inflated first.
   */
  @UiThread
  public V3ChoosePostionActivity_ViewBinding(V3ChoosePostionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3ChoosePostionActivity_ViewBinding(final V3ChoosePostionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechargeview, "field 'mRecyclerView'", RecyclerView.class);
    // Found once, then cast into btn_tv; the raw view is kept in commitSaveView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'commitSave'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    commitSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiview, "field 'jiview' and method 'onChooseType'");
    target.jiview = Utils.castView(view, R.id.jiview, "field 'jiview'", LinearLayout.class);
    jiView = view;
    // The clicked view is passed through, which is what lets onChooseType switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectview, "field 'projectview' and method 'onChooseType'");
    target.projectview = Utils.castView(view, R.id.projectview, "field 'projectview'", LinearLayout.class);
    projectView = view;
    // Same handler as jiview; only the view passed in differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseType(p0);
      }
    });
    target.project_count = Utils.findRequiredViewAsType(source, R.id.project_postion_count, "field 'project_count'", TextView.class);
    target.postion_count = Utils.findRequiredViewAsType(source, R.id.ji_postion_count, "field 'postion_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3ChoosePostionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call fails at the guard rather than on null views.
    this.target = null;

    target.mRecyclerView = null;
    target.btn_tv = null;
    target.jiview = null;
    target.projectview = null;
    target.project_count = null;
    target.postion_count = null;

    // Detaching each listener releases the anonymous class's hold on the activity.
    commitSaveView.setOnClickListener(null);
    commitSaveView = null;
    jiView.setOnClickListener(null);
    jiView = null;
    projectView.setOnClickListener(null);
    projectView = null;
  }
}
