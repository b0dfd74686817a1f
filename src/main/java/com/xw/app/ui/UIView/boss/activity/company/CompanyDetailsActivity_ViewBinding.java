/*
 * Connects CompanyDetailsActivity's bound fields and handlers to views in its layout, and later
 * detaches them. The constructor looks up each view by id, casts it into the activity's field, and
 * installs listeners that call changePage, changeLike, onPingbBoss and back. The views that
 * received listeners are kept here so that unbind can remove those listeners. unbind clears the
 * activity's view fields and the listeners, and it may run only once.
 */
package com.xw.app.ui.UIView.boss.activity.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public CompanyDetailsActivity target;

  public View rbHomeView;

  public View rbProjectView;

  public View likeView;

  public View pingbView;

  public View backView;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with an exception that names this
    // field and method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.rb_company_details_home, "field 'rbCompanyDetailsHome' and method 'changePage'");
    target.rbCompanyDetailsHome = Utils.castView(view, R.id.rb_company_details_home, "field 'rbCompanyDetailsHome'", RadioButton.class);
    rbHomeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.changePage(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_company_details_project, "field 'rbCompanyDetailsProject' and method 'changePage'");
    target.rbCompanyDetailsProject = Utils.castView(view, R.id.rb_company_details_project, "field 'rbCompanyDetailsProject'", RadioButton.class);
    rbProjectView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.changePage(button, checked);
      }
    });
    target.vpCompanyDetailsControl = Utils.findRequiredViewAsType(source, R.id.vp_company_details_control, "field 'vpCompanyDetailsControl'", ViewPager.class);
    target.ivCompanyDetailsLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_details_logo, "field 'ivCompanyDetailsLogo'", CircleImageView.class);
    target.tvCompanyDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_company_details_name, "field 'tvCompanyDetailsName'", TextView.class);
    target.tvCompanyDetailsPosition = Utils.findRequiredViewAsType(source, R.id.tv_company_details_position, "field 'tvCompanyDetailsPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_company_details_like, "field 'ibCompanyDetailsLike' and method 'changeLike'");
    target.ibCompanyDetailsLike = Utils.castView(view, R.id.ib_company_details_like, "field 'ibCompanyDetailsLike'", CheckBox.class);
    likeView = view;
    // Clicks pass through a debouncing listener, which drops rapid repeated clicks so that
    // changeLike is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeLike(clicked);
      }
    });
    // No field holds this view; it is looked up only so the block handler can be attached.
    view = Utils.findRequiredView(source, R.id.ib_hr_pingb, "method 'onPingbBoss'");
    pingbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPingbBoss();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, and the stored views are then stripped of
    // their listeners.
    target.rbCompanyDetailsHome = null;
    target.rbCompanyDetailsProject = null;
    target.vpCompanyDetailsControl = null;
    target.ivCompanyDetailsLogo = null;
    target.tvCompanyDetailsName = null;
    target.tvCompanyDetailsPosition = null;
    target.ibCompanyDetailsLike = null;

    ((CompoundButton) rbHomeView).setOnCheckedChangeListener(null);
    rbHomeView = null;
    ((CompoundButton) rbProjectView).setOnCheckedChangeListener(null);
    rbProjectView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    pingbView.setOnClickListener(null);
    pingbView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
