/*
 * Looks up six views of V3CompanyDetailsActivity by id and stores them in its fields. No click
 * listeners are bound here; the activity wires its own title icons. So unbind only nulls the
 * fields.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class V3CompanyDetailsActivity_ViewBinding implements Unbinder {
  public V3CompanyDetailsActivity target;

  @UiThread
  public V3CompanyDetailsActivity_ViewBinding(V3CompanyDetailsActivity target) {
    // Searches from the window decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3CompanyDetailsActivity_ViewBinding(V3CompanyDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type. Some ids differ from the field
    // names, for example company_logo maps to ivCompanyDetailsLogo and tab maps to
    // mSlidingScaleTabLayout.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.ivCompanyDetailsLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'ivCompanyDetailsLogo'", CircleImageView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.titleviewbg = Utils.findRequiredViewAsType(source, R.id.titleviewbg, "field 'titleviewbg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3CompanyDetailsActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name = null;
    target.ivCompanyDetailsLogo = null;
    target.viewpage = null;
    target.mSlidingScaleTabLayout = null;
    target.mAppBarLayout = null;
    target.titleviewbg = null;
  }
}
