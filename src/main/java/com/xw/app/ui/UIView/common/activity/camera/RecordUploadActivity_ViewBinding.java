/*
 * Binds RecordUploadActivity to its layout. The constructor finds six views under the given root,
 * each of the required type, and assigns them to the activity's fields. The cancel view also gets
 * a debounced listener that calls onCancelUpload. unbind nulls those fields and detaches that
 * listener, and a second call throws IllegalStateException.
 */
package com.xw.app.ui.UIView.common.activity.camera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;

public class RecordUploadActivity_ViewBinding implements Unbinder {
  public RecordUploadActivity target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view.
   */
  public View view7f090138;

  @UiThread
  public RecordUploadActivity_ViewBinding(RecordUploadActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordUploadActivity_ViewBinding(final RecordUploadActivity target, View source) {
    this.target = target;

    target.videoimg = Utils.findRequiredViewAsType(source, R.id.videoimg, "field 'videoimg'", RoundedImageView.class);
    target.uploading_show = Utils.findRequiredViewAsType(source, R.id.tip2_uploading, "field 'uploading_show'", TextView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", AppCompatSeekBar.class);
    View view;
    // One lookup serves both the cancelTv field and the click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelTv' and method 'onCancelUpload'");
    target.cancelTv = Utils.castView(view, R.id.cancel, "field 'cancelTv'", TextView.class);
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelUpload();
      }
    });
    target.restartTv = Utils.findRequiredViewAsType(source, R.id.restart, "field 'restartTv'", TextView.class);
    target.progresstextTv = Utils.findRequiredViewAsType(source, R.id.progresstext, "field 'progresstextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordUploadActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoimg = null;
    target.uploading_show = null;
    target.mSeekbar = null;
    target.cancelTv = null;
    target.restartTv = null;
    target.progresstextTv = null;

    // Only the cancel view had a listener, so it is the only one detached.
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
  }
}
