/*
 * Connects `ProjectHomeActivity`'s `@BindView` fields to views in its layout and clears them
 * again. The one-argument constructor searches the whole window. The two-argument constructor
 * looks up each id under the given root and names the field in the error raised when a view is
 * missing or has the wrong type. `unbind` nulls its own reference before the fields, so a second
 * call throws.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;

public class ProjectHomeActivity_ViewBinding implements Unbinder {
  public ProjectHomeActivity target;

  @UiThread
  public ProjectHomeActivity_ViewBinding(ProjectHomeActivity target) {
    // The decor view is the root of the window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectHomeActivity_ViewBinding(ProjectHomeActivity target, View source) {
    this.target = target;

    // These lookups throw when an id is missing from the layout or the view is not of the expected
    // class, so binding fails immediately instead of leaving a field null.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.hreadview = Utils.findRequiredView(source, R.id.hreadview, "field 'hreadview'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvTitle'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_project_status, "field 'statusTv'", TextView.class);
    target.tv_project_type = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tv_project_type'", TextView.class);
    target.btnview = Utils.findRequiredViewAsType(source, R.id.btnview, "field 'btnview'", LinearLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.tv_project_type_img = Utils.findRequiredViewAsType(source, R.id.tv_project_type_img, "field 'tv_project_type_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHomeActivity target = this.target;
    // Guards against unbinding twice; `target` is null only after an earlier `unbind`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.hreadview = null;
    target.tvTitle = null;
    target.statusTv = null;
    target.tv_project_type = null;
    target.btnview = null;
    target.mSlidingTabLayout = null;
    target.tv_project_type_img = null;
  }
}
