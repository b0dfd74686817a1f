/*
 * Connects the views of HrBossDetailsActivity's layout to its fields and click methods, and later
 * releases them. The constructor finds each required view by id and casts it into the matching
 * activity field. For the six clickable views it keeps the view and installs a
 * DebouncingOnClickListener that forwards to the activity method. unbind nulls the fields,
 * detaches those listeners and drops the kept views. A second unbind finds target null and throws.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class HrBossDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is what marks the bindings as already released.
   */
  public HrBossDetailsActivity target;

  /**
   * Kept only so unbind can detach listeners. The back and share views have no activity field, so
   * these are the only references to them here.
   */
  public View likeView;
  public View pingbView;
  public View postView;
  public View companyView;
  public View backView;
  public View sharedView;

  @UiThread
  public HrBossDetailsActivity_ViewBinding(HrBossDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrBossDetailsActivity_ViewBinding(final HrBossDetailsActivity target, View source) {
    this.target = target;

    // Lookup fails when the id is missing or has the wrong type; the string only names the field
    // in that failure message.
    target.ivHrLogo = Utils.findRequiredViewAsType(source, R.id.iv_hr_logo, "field 'ivHrLogo'", ImageView.class);
    target.tvHrName = Utils.findRequiredViewAsType(source, R.id.tv_hr_name, "field 'tvHrName'", TextView.class);
    target.tvHrCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_hr_company_name, "field 'tvHrCompanyName'", TextView.class);
    target.vpHrCompanyControl = Utils.findRequiredViewAsType(source, R.id.vp_hr_company_control, "field 'vpHrCompanyControl'", ViewPager.class);
    // Looked up once as a plain View, then cast for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.ib_hr_details_like, "field 'ibHrDetailsLike' and method 'changeLike'");
    target.ibHrDetailsLike = Utils.castView(view, R.id.ib_hr_details_like, "field 'ibHrDetailsLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLike(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_hr_pingb, "field 'ibHrDetaipingb' and method 'onPingbBoss'");
    target.ibHrDetaipingb = Utils.castView(view, R.id.ib_hr_pingb, "field 'ibHrDetaipingb'", ImageView.class);
    pingbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPingbBoss();
      }
    });
    target.idtenfind_tv = Utils.findRequiredViewAsType(source, R.id.idtenfind_tv, "field 'idtenfind_tv'", TextView.class);
    target.agrent_tv = Utils.findRequiredViewAsType(source, R.id.agrent_tv, "field 'agrent_tv'", TextView.class);
    target.hz_tv = Utils.findRequiredViewAsType(source, R.id.hz_tv, "field 'hz_tv'", TextView.class);
    // Both tab buttons forward to onClickTitleTab with the clicked view, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'onClickTitleTab'");
    target.btn_post = Utils.castView(view, R.id.btn_post, "field 'btn_post'", TextView.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company, "field 'btn_company' and method 'onClickTitleTab'");
    target.btn_company = Utils.castView(view, R.id.btn_company, "field 'btn_company'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleTab(p0);
      }
    });
    target.idefind_view = Utils.findRequiredViewAsType(source, R.id.idefind_view, "field 'idefind_view'", LinearLayout.class);
    // Bound for its click method only; no field receives it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_hr_details_shared, "method 'shared'");
    sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shared();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrBossDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHrLogo = null;
    target.tvHrName = null;
    target.tvHrCompanyName = null;
    target.vpHrCompanyControl = null;
    target.ibHrDetailsLike = null;
    target.ibHrDetaipingb = null;
    target.idtenfind_tv = null;
    target.agrent_tv = null;
    target.hz_tv = null;
    target.btn_post = null;
    target.btn_company = null;
    target.idefind_view = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    likeView.setOnClickListener(null);
    likeView = null;
    pingbView.setOnClickListener(null);
    pingbView = null;
    postView.setOnClickListener(null);
    postView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    backView.setOnClickListener(null);
    backView = null;
    sharedView.setOnClickListener(null);
    sharedView = null;
  }
}
