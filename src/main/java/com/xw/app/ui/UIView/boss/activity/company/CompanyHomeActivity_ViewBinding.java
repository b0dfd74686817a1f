/*
 * Binds the company home screen's views to the fields of CompanyHomeActivity and routes taps on
 * the edit and back views to its goCompanyEdit and back methods. The constructor looks up each
 * view by id under a root view. It keeps the two clickable views so that unbind can detach their
 * listeners and clear the activity's fields.
 */
package com.xw.app.ui.UIView.boss.activity.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.ui.myview.MyViewPage;

public class CompanyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  public CompanyHomeActivity target;

  /**
   * Edit button, kept only so unbind can remove its click listener.
   */
  public View view7f090241;

  public View view7f0900bc;

  @UiThread
  public CompanyHomeActivity_ViewBinding(CompanyHomeActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyHomeActivity_ViewBinding(final CompanyHomeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: ButterKnife throws if the id is absent or the view is not a
    // RoundedImageView, naming the field in the message.
    target.ivCompanyHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_home_logo, "field 'ivCompanyHomeLogo'", RoundedImageView.class);
    target.tvCompanyHomeName = Utils.findRequiredViewAsType(source, R.id.tv_company_home_name, "field 'tvCompanyHomeName'", TextView.class);
    target.vpCompanyHomeControl = Utils.findRequiredViewAsType(source, R.id.vp_company_home_control, "field 'vpCompanyHomeControl'", MyViewPage.class);
    // One lookup serves both the ivCompanyHomeEdit field and the goCompanyEdit click handler.
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'ivCompanyHomeEdit' and method 'goCompanyEdit'");
    target.ivCompanyHomeEdit = Utils.castView(view, R.id.edit_btn, "field 'ivCompanyHomeEdit'", ImageView.class);
    view7f090241 = view;
    // The debouncing listener drops rapid repeat taps, so goCompanyEdit is not started twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCompanyEdit();
      }
    });
    target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);
    target.rightlayout = Utils.findRequiredViewAsType(source, R.id.rightlayout, "field 'rightlayout'", LinearLayout.class);
    // The back view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHomeActivity target = this.target;
    // A second unbind throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyHomeLogo = null;
    target.tvCompanyHomeName = null;
    target.vpCompanyHomeControl = null;
    target.ivCompanyHomeEdit = null;
    target.mSlidingScaleTabLayout = null;
    target.rightlayout = null;

    // Listeners are detached so the views no longer hold the anonymous listeners that reference
    // the activity.
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
