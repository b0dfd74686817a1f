/*
 * Binds the waterwaveprogress1 view to UpLoadDialogFragment.waveProgress and clears it again on
 * unbind.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.progress.WaterWaveProgress;

public class UpLoadDialogFragment_ViewBinding implements Unbinder {
  public UpLoadDialogFragment target;

  @UiThread
  public UpLoadDialogFragment_ViewBinding(UpLoadDialogFragment target, View source) {
    this.target = target;

    // Fails at once if the id is missing or is not a WaterWaveProgress.
    target.waveProgress = Utils.findRequiredViewAsType(source, R.id.waterwaveprogress1, "field 'waveProgress'", WaterWaveProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadDialogFragment target = this.target;
    // target is cleared first, so a second unbind throws; after unbind waveProgress is null, which
    // onProgress checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveProgress = null;
  }
}
