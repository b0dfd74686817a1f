/*
 * Assigns RecordActicity's bound view fields from the view tree and wires debounced click
 * listeners. start_record calls onStartRecord, iv_back calls onBackPage, and change_face, lines
 * and lines_speed all call rightBtnClick, which switches on the clicked view's id. Each clicked
 * view is kept in a field so that unbind can detach its listener after nulling the activity's
 * fields. A second unbind throws.
 */
package com.xw.app.ui.UIView.common.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.xw.app.R;
import com.xw.app.ui.myview.v2view.TabContainerView;

public class RecordActicity_ViewBinding implements Unbinder {
  public RecordActicity target;

  /**
   * This field and the four after it hold clickable views only so that unbind can remove their
   * listeners later.
   */
  public View startRecordView;

  public View ivBackView;

  public View changeFaceView;

  public View linesView;

  public View linesSpeedView;

  @UiThread
  public RecordActicity_ViewBinding(RecordActicity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActicity_ViewBinding(final RecordActicity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws with its quoted description if the id is missing or the view
    // has another type, so the layout must contain all of these ids.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'mCameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.start_record, "field 'start_recordIv' and method 'onStartRecord'");
    target.start_recordIv = Utils.castView(view, R.id.start_record, "field 'start_recordIv'", ImageView.class);
    startRecordView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onStartRecord
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartRecord();
      }
    });
    target.leftlayout = Utils.findRequiredViewAsType(source, R.id.leftlayout, "field 'leftlayout'", LinearLayout.class);
    target.rightlayout = Utils.findRequiredViewAsType(source, R.id.rightlayout, "field 'rightlayout'", LinearLayout.class);
    target.rightbtnview = Utils.findRequiredViewAsType(source, R.id.rightbtnview, "field 'rightbtnview'", LinearLayout.class);
    target.timetv = Utils.findRequiredViewAsType(source, R.id.timetv, "field 'timetv'", TextView.class);
    target.lines_sro = Utils.findRequiredViewAsType(source, R.id.lines_sro, "field 'lines_sro'", NestedScrollView.class);
    target.mTabContainerView = Utils.findRequiredViewAsType(source, R.id.tab_container_view, "field 'mTabContainerView'", TabContainerView.class);
    // iv_back has no field in the activity, so only the view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPage'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPage();
      }
    });
    // change_face, lines and lines_speed share one handler; passing the view lets rightBtnClick
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.change_face, "method 'rightBtnClick'");
    changeFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lines, "method 'rightBtnClick'");
    linesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lines_speed, "method 'rightBtnClick'");
    linesSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActicity target = this.target;
    // target is set to null on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no view references after unbinding.
    target.mCameraView = null;
    target.start_recordIv = null;
    target.leftlayout = null;
    target.rightlayout = null;
    target.rightbtnview = null;
    target.timetv = null;
    target.lines_sro = null;
    target.mTabContainerView = null;

    // Removing each listener drops the anonymous listener's reference to target before the view
    // field is set to null.
    startRecordView.setOnClickListener(null);
    startRecordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    changeFaceView.setOnClickListener(null);
    changeFaceView = null;
    linesView.setOnClickListener(null);
    linesView = null;
    linesSpeedView.setOnClickListener(null);
    linesSpeedView = null;
  }
}
