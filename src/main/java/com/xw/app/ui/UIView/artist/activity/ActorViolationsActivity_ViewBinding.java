/*
 * Connects an ActorViolationsActivity to its layout. The two-argument constructor finds the avatar
 * image and the name input in a source view tree and stores them in the activity's fields. It also
 * attaches debounced click handlers to the avatar and to the submit button. The one-argument
 * constructor uses the activity window's decor view as that source. unbind undoes all of this and
 * may run only once.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActorViolationsActivity_ViewBinding implements Unbinder {
  public ActorViolationsActivity target;

  /**
   * Kept so unbind can detach the avatar's click listener later.
   */
  public View view7f0902b1;

  public View view7f0900fd;

  @UiThread
  public ActorViolationsActivity_ViewBinding(ActorViolationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActorViolationsActivity_ViewBinding(final ActorViolationsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the avatar field and its click handler, so the same view is cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.heardicon, "field 'singrtHeardicon' and method 'uploadHreadicon'");
    target.singrtHeardicon = Utils.castView(view, R.id.heardicon, "field 'singrtHeardicon'", CircleImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadHreadicon(p0);
      }
    });
    target.artistName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'artistName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'commitBtn'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorViolationsActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singrtHeardicon = null;
    target.artistName = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, so these views
    // no longer reach it.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
