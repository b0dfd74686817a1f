/*
 * Binds ReportActivity's scroll view, description and contact inputs, counter and label text
 * views, image grid and submit button from a root view. Two views also get click handlers: the
 * submit button calls commit, and yuanyin_type calls onToChoosePage with the tapped view. Both are
 * kept here so unbind can detach them. unbind nulls all nine fields on the activity and refuses a
 * second call.
 */
package com.xw.app.ui.UIView.common.activity.reproject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyGridView;

public class ReportActivity_ViewBinding implements Unbinder {
  public ReportActivity target;

  public View btnReportSubmitView;

  public View yuanyinTypeView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Using the decor view means the content layout must already be set, since every lookup here
    // is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.idnesraview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.etReportDetails = Utils.findRequiredViewAsType(source, R.id.et_report_details, "field 'etReportDetails'", EditText.class);
    target.etReportDetailsNum = Utils.findRequiredViewAsType(source, R.id.et_report_details_num, "field 'etReportDetailsNum'", TextView.class);
    // One lookup backs both the btnReportSubmit field and the commit click, and castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_report_submit, "field 'btnReportSubmit' and method 'commit'");
    target.btnReportSubmit = Utils.castView(view, R.id.btn_report_submit, "field 'btnReportSubmit'", Button.class);
    btnReportSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.imgtextCount = Utils.findRequiredViewAsType(source, R.id.imgcount, "field 'imgtextCount'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'gridview'", MyGridView.class);
    target.jubao_type = Utils.findRequiredViewAsType(source, R.id.jubao_type, "field 'jubao_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuanyin_type, "field 'yuanyin_type' and method 'onToChoosePage'");
    target.yuanyin_type = Utils.castView(view, R.id.yuanyin_type, "field 'yuanyin_type'", TextView.class);
    yuanyinTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the id check in onToChoosePage sees yuanyin_type.
        target.onToChoosePage(p0);
      }
    });
    target.input_connect = Utils.findRequiredViewAsType(source, R.id.input_connect, "field 'input_connect'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind throws here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.etReportDetails = null;
    target.etReportDetailsNum = null;
    target.btnReportSubmit = null;
    target.imgtextCount = null;
    target.gridview = null;
    target.jubao_type = null;
    target.yuanyin_type = null;
    target.input_connect = null;

    btnReportSubmitView.setOnClickListener(null);
    btnReportSubmitView = null;
    yuanyinTypeView.setOnClickListener(null);
    yuanyinTypeView = null;
  }
}
