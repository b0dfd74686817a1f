/*
 * Binds ProjectDetailsActivity's eleven view fields under a root view and connects two click
 * handlers: the edit button calls onEditProject and the more-images view calls scanMoreImg. Any
 * required id missing from the root makes the lookup throw. unbind reverses this by nulling every
 * field and detaching both listeners, and it may run only once.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;

public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  public ProjectDetailsActivity target;

  /**
   * Kept only so unbind can detach the edit button's listener; view7f090473 does the same for the
   * more-images view.
   */
  public View view7f090246;

  public View view7f090473;

  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tipmsg = Utils.findRequiredViewAsType(source, R.id.tipmsg, "field 'tipmsg'", TextView.class);
    target.tvProjectJobName = Utils.findRequiredViewAsType(source, R.id.tv_project_job_name, "field 'tvProjectJobName'", TextView.class);
    target.tvProjectTime = Utils.findRequiredViewAsType(source, R.id.tv_project_time, "field 'tvProjectTime'", TextView.class);
    target.tvProjectDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_desc, "field 'tvProjectDesc'", TextView.class);
    target.project_type = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'project_type'", TextView.class);
    // The edit button is both a field and a click source, so it is found once, then cast to
    // TextView and given a listener.
    view = Utils.findRequiredView(source, R.id.editproject_btn, "field 'editproject_btn' and method 'onEditProject'");
    target.editproject_btn = Utils.castView(view, R.id.editproject_btn, "field 'editproject_btn'", TextView.class);
    view7f090246 = view;
    // Debounced, so a quick double tap opens the edit flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProject();
      }
    });
    target.project_img_count = Utils.findRequiredViewAsType(source, R.id.project_img_count, "field 'project_img_count'", TextView.class);
    // The view with id tagview is stored in the field cityLayout; addData fills it with city
    // chips.
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'cityLayout'", FlowLayout.class);
    target.projectimg = Utils.findRequiredViewAsType(source, R.id.projectimg, "field 'projectimg'", RoundedImageView.class);
    target.imgviewlaytou = Utils.findRequiredViewAsType(source, R.id.imgviewlaytou, "field 'imgviewlaytou'", RelativeLayout.class);
    target.llProjectDetailsEdit = Utils.findRequiredViewAsType(source, R.id.ll_project_details_edit, "field 'llProjectDetailsEdit'", LinearLayout.class);
    // moreimgtv has a listener but no field, so only the local reference view7f090473 keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.moreimgtv, "method 'scanMoreImg'");
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanMoreImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailsActivity target = this.target;
    // A repeated unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree from the activity. Any code that reads these
    // fields after unbind will get null.
    target.tipmsg = null;
    target.tvProjectJobName = null;
    target.tvProjectTime = null;
    target.tvProjectDesc = null;
    target.project_type = null;
    target.editproject_btn = null;
    target.project_img_count = null;
    target.cityLayout = null;
    target.projectimg = null;
    target.imgviewlaytou = null;
    target.llProjectDetailsEdit = null;

    // The listeners capture the activity, so they are removed to let it be released.
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
