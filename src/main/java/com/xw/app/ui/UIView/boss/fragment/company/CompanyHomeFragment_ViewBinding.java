/*
 * Connects the views of an inflated layout to the fields of a CompanyHomeFragment and routes the
 * check box's checked changes to its clos method. The constructor looks up each required view in
 * source and assigns it. unbind nulls the same fields and detaches the listener, so it belongs
 * after construction and only once.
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

public class CompanyHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second call is
   * detected.
   */
  public CompanyHomeFragment target;

  /**
   * Keeps the check box view so unbind can remove the listener it was given.
   */
  public View view7f0907c6;

  @UiThread
  public CompanyHomeFragment_ViewBinding(final CompanyHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has another type; the
    // quoted text names the field in that error.
    target.tvCompanyDetailsHomeIntro = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_intro, "field 'tvCompanyDetailsHomeIntro'", TextView.class);
    target.tvCompanyDetailsHomeLocationName = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_location_name, "field 'tvCompanyDetailsHomeLocationName'", TextView.class);
    target.tvCompanyDetailsHomeLocation = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_location, "field 'tvCompanyDetailsHomeLocation'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast for the field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_company_details_home_colls, "field 'tv_company_details_home_colls' and method 'clos'");
    target.tv_company_details_home_colls = Utils.castView(view, R.id.tv_company_details_home_colls, "field 'tv_company_details_home_colls'", CheckBox.class);
    view7f0907c6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the button and its new checked state unchanged.
        target.clos(p0, p1);
      }
    });
    target.maivnew = Utils.findRequiredViewAsType(source, R.id.maivnew, "field 'maivnew'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHomeFragment target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyDetailsHomeIntro = null;
    target.tvCompanyDetailsHomeLocationName = null;
    target.tvCompanyDetailsHomeLocation = null;
    target.tv_company_details_home_colls = null;
    target.maivnew = null;

    ((CompoundButton) view7f0907c6).setOnCheckedChangeListener(null);
    view7f0907c6 = null;
  }
}
