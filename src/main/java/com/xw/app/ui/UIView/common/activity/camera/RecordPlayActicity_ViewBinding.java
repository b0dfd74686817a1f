/*
 * Binds RecordPlayActicity to its layout. The constructor finds the video view and three clickable
 * views under the given root. It keeps each clickable view and gives it a debounced listener that
 * calls one activity method: back, reset or finish-upload. unbind undoes this once: it clears the
 * activity's video field and detaches the listeners, and a second call throws.
 */
package com.xw.app.ui.UIView.common.activity.camera;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.xw.app.R;

public class RecordPlayActicity_ViewBinding implements Unbinder {
  public RecordPlayActicity target;

  /**
   * Kept only so unbind can detach the listener on the back view; the other two view fields serve
   * the same purpose for their views.
   */
  public View view7f09037d;

  public View view7f0903c2;

  public View view7f0905fe;

  @UiThread
  public RecordPlayActicity_ViewBinding(RecordPlayActicity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordPlayActicity_ViewBinding(final RecordPlayActicity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not a VideoView; the quoted text names
    // the field in that error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideoView'", VideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPage'");
    view7f09037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftlayout, "method 'onResetRecod'");
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResetRecod();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightlayout, "method 'onFinishUpload'");
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinishUpload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPlayActicity target = this.target;
    // A second unbind finds target already null and throws here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
  }
}
