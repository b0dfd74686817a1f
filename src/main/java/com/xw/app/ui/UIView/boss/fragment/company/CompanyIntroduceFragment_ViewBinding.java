/*
 * Assigns the four views of CompanyIntroduceFragment from the inflated layout and forwards the
 * check box's checked changes to clos. unbind clears those fields and the listener. The ids and
 * check box handling match CompanyHomeFragment_ViewBinding; only the set of fields and their order
 * differ.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CompanyIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public CompanyIntroduceFragment target;

  /**
   * Held so unbind can detach the checked-change listener from the same view.
   */
  public View view7f0907c6;

  @UiThread
  public CompanyIntroduceFragment_ViewBinding(final CompanyIntroduceFragment target, View source) {
    this.target = target;

    target.tvCompanyDetailsHomeIntro = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_intro, "field 'tvCompanyDetailsHomeIntro'", TextView.class);
    View view;
    // The error text names both the field and the clos method, since this one id supplies both.
    view = Utils.findRequiredView(source, R.id.tv_company_details_home_colls, "field 'tvCompanyDetailsHomeColls' and method 'clos'");
    // castView fails if the view at this id is not a CheckBox.
    target.tvCompanyDetailsHomeColls = Utils.castView(view, R.id.tv_company_details_home_colls, "field 'tvCompanyDetailsHomeColls'", CheckBox.class);
    view7f0907c6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Runs on every change of checked state, whether it comes from a touch or from setChecked
        // in code.
        target.clos(p0, p1);
      }
    });
    target.tvCompanyDetailsHomeLocationName = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_location_name, "field 'tvCompanyDetailsHomeLocationName'", TextView.class);
    target.tvCompanyDetailsHomeLocation = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_location, "field 'tvCompanyDetailsHomeLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIntroduceFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyDetailsHomeIntro = null;
    target.tvCompanyDetailsHomeColls = null;
    target.tvCompanyDetailsHomeLocationName = null;
    target.tvCompanyDetailsHomeLocation = null;

    ((CompoundButton) view7f0907c6).setOnCheckedChangeListener(null);
    view7f0907c6 = null;
  }
}
