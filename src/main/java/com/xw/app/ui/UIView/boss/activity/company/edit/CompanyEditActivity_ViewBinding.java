/*
 * Binds CompanyEditActivity's logo, name, introduction, counter, location and save views by id.
 * Taps on the logo, location and save views are sent to changeLogo, goLocation and next. The three
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.xw.app.ui.UIView.boss.activity.company.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class CompanyEditActivity_ViewBinding implements Unbinder {
  public CompanyEditActivity target;

  /**
   * Logo view, kept for listener removal in unbind.
   */
  public View view7f090386;

  /**
   * Location text view, kept for listener removal in unbind.
   */
  public View view7f0907cf;

  /**
   * Save button, kept for listener removal in unbind.
   */
  public View view7f09011a;

  @UiThread
  public CompanyEditActivity_ViewBinding(CompanyEditActivity target) {
    // Defaults to the window's decor view as the search root, which requires the layout to be
    // inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyEditActivity_ViewBinding(final CompanyEditActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and used both as its field and as the listener's host.
    // A missing id throws with the field and method names in the message.
    view = Utils.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo' and method 'changeLogo'");
    target.ivCompanyLogo = Utils.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    view7f090386 = view;
    // Debounced listener: repeated quick taps on the logo open the chooser dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLogo();
      }
    });
    target.ivCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_company_name, "field 'ivCompanyName'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", AppCompatEditText.class);
    target.inputcount = Utils.findRequiredViewAsType(source, R.id.inputcount, "field 'inputcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_location, "field 'tvCompanyLocation' and method 'goLocation'");
    target.tvCompanyLocation = Utils.castView(view, R.id.tv_company_location, "field 'tvCompanyLocation'", TextView.class);
    view7f0907cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'next'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing here keeps a double tap on save from sending the save request twice.
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEditActivity target = this.target;
    // Makes a second unbind fail loudly instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyLogo = null;
    target.ivCompanyName = null;
    target.input = null;
    target.inputcount = null;
    target.tvCompanyLocation = null;
    target.btn_tv = null;

    // Each stored view drops its listener before the reference is cleared, so the views no longer
    // reach the activity.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f0907cf.setOnClickListener(null);
    view7f0907cf = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
