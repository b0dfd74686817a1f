/*
 * Connects a ProjectInviteDailog to its inflated layout. The constructor looks up the two list
 * views and the commit button by id, stores them in the dialog's fields, and routes debounced
 * clicks on the button to commitView. unbind reverses this by clearing the fields and detaching
 * the click listener.
 */
package com.xw.app.ui.UIView.boss.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ProjectInviteDailog_ViewBinding implements Unbinder {
  public ProjectInviteDailog target;

  public View commitButton;

  @UiThread
  public ProjectInviteDailog_ViewBinding(final ProjectInviteDailog target, View source) {
    this.target = target;

    target.projectlistV = Utils.findRequiredViewAsType(source, R.id.projectlist, "field 'projectlistV'", RecyclerView.class);
    target.postlistV = Utils.findRequiredViewAsType(source, R.id.postlist, "field 'postlistV'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit, "method 'commitView'");
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInviteDailog target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectlistV = null;
    target.postlistV = null;

    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
