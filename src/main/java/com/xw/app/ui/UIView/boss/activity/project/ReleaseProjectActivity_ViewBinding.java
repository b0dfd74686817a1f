/*
 * Binds the views of ReleaseProjectActivity's layout to its fields and sends clicks on the save
 * and release buttons to onSaveProject and onReleaseProject through debouncing listeners. The
 * constructor does every lookup and fails if a required view is missing; unbind undoes the work.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ReleaseProjectActivity_ViewBinding implements Unbinder {
  public ReleaseProjectActivity target;

  public View viewSaveBtn;
  public View viewReleseBtn;

  @UiThread
  public ReleaseProjectActivity_ViewBinding(ReleaseProjectActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseProjectActivity_ViewBinding(final ReleaseProjectActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onSaveProject'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    // The button views are kept so that unbind can detach their listeners after the activity's
    // fields are set to null.
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveProject(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relese_btn, "field 'relese_btn' and method 'onReleaseProject'");
    target.relese_btn = Utils.castView(view, R.id.relese_btn, "field 'relese_btn'", Button.class);
    viewReleseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseProject(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseProjectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.save_btn = null;
    target.relese_btn = null;

    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewReleseBtn.setOnClickListener(null);
    viewReleseBtn = null;
  }
}
