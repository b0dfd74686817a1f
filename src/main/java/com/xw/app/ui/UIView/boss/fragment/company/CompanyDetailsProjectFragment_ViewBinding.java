/*
 * Connects CompanyDetailsProjectFragment's annotated fields to views under the given root and
 * sends clicks on the more button to the fragment's clos method. The click goes through
 * Butterknife's DebouncingOnClickListener, which drops repeat clicks until the main thread
 * re-enables it. unbind nulls the fields and removes the click listener, and it may run only once.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.xw.app.R;

public class CompanyDetailsProjectFragment_ViewBinding implements Unbinder {
  public CompanyDetailsProjectFragment target;

  /**
   * This keeps the more button so unbind can clear its click listener after the fragment's fields
   * are nulled.
   */
  public View view7f090144;

  @UiThread
  public CompanyDetailsProjectFragment_ViewBinding(final CompanyDetailsProjectFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the quoted text names the field in
    // that error.
    target.tlCompanyProjjectTitles = Utils.findRequiredViewAsType(source, R.id.tl_company_project_titles, "field 'tlCompanyProjjectTitles'", XTabLayout.class);
    target.vpCompanyProject = Utils.findRequiredViewAsType(source, R.id.vp_company_project, "field 'vpCompanyProject'", ViewPager.class);
    target.empatyview = Utils.findRequiredViewAsType(source, R.id.empatyview, "field 'empatyview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_more, "field 'cb_moreIv' and method 'clos'");
    target.cb_moreIv = Utils.castView(view, R.id.cb_more, "field 'cb_moreIv'", ImageView.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clos(p0);
      }
    });
    // bgview is bound as a plain View, with no type check.
    target.bgview = Utils.findRequiredView(source, R.id.bgview, "field 'bgview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsProjectFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCompanyProjjectTitles = null;
    target.vpCompanyProject = null;
    target.empatyview = null;
    target.cb_moreIv = null;
    target.bgview = null;

    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
