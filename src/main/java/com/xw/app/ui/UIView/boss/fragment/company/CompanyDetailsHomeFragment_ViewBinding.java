/*
 * Connects CompanyDetailsHomeFragment's annotated view fields to views found under the given root,
 * and sends the check box's checked changes to the fragment's clos method. The constructor must
 * run before the fragment uses those fields. unbind clears the fields and detaches the listener,
 * and it may run only once.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CompanyDetailsHomeFragment_ViewBinding implements Unbinder {
  public CompanyDetailsHomeFragment target;

  /**
   * This keeps the check box so unbind can still remove its listener after the fragment's fields
   * are nulled.
   */
  public View view7f0907c6;

  @UiThread
  public CompanyDetailsHomeFragment_ViewBinding(final CompanyDetailsHomeFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the quoted text names the field in
    // that error.
    target.tvCompanyDetailsHomeIntro = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_intro, "field 'tvCompanyDetailsHomeIntro'", TextView.class);
    target.tvCompanyDetailsHomeLocation = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_location, "field 'tvCompanyDetailsHomeLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_details_home_colls, "field 'tv_company_details_home_colls' and method 'clos'");
    target.tv_company_details_home_colls = Utils.castView(view, R.id.tv_company_details_home_colls, "field 'tv_company_details_home_colls'", CheckBox.class);
    view7f0907c6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clos(p0, p1);
      }
    });
    target.llCompanyDetailsHomeHrs = Utils.findRequiredViewAsType(source, R.id.ll_company_details_home_hrs, "field 'llCompanyDetailsHomeHrs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsHomeFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyDetailsHomeIntro = null;
    target.tvCompanyDetailsHomeLocation = null;
    target.tv_company_details_home_colls = null;
    target.llCompanyDetailsHomeHrs = null;

    ((CompoundButton) view7f0907c6).setOnCheckedChangeListener(null);
    view7f0907c6 = null;
  }
}
