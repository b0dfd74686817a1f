/*
 * Binds the activity's views and click handlers. Each required view is looked up in the source
 * view and cast into a field of the target, and four views get debouncing click listeners that
 * call the target's handler methods. The one-argument constructor uses the window's decor view as
 * the source. unbind clears the target's fields and listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.MyGridView;

public class V3AddNewProjectActivity_ViewBinding implements Unbinder {
  public V3AddNewProjectActivity target;

  /**
   * These references to the clickable views are kept so that unbind can detach their listeners.
   */
  public View btnTvView;

  public View chooseProjectTypeView;

  public View demoLayoutView;

  public View addDistrictView;

  @UiThread
  public V3AddNewProjectActivity_ViewBinding(V3AddNewProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3AddNewProjectActivity_ViewBinding(final V3AddNewProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. Its message names the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btnTv' and method 'clickBtnSave'");
    target.btnTv = Utils.castView(view, R.id.btn_tv, "field 'btnTv'", TextView.class);
    btnTvView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not run clickBtnSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_project_type_tv, "field 'choose_project_type_tv' and method 'chooseProjectType'");
    target.choose_project_type_tv = Utils.castView(view, R.id.choose_project_type_tv, "field 'choose_project_type_tv'", TextView.class);
    chooseProjectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseProjectType();
      }
    });
    target.input_projectname = Utils.findRequiredViewAsType(source, R.id.input_projectname, "field 'input_projectname'", AppCompatEditText.class);
    target.input_projectinfo = Utils.findRequiredViewAsType(source, R.id.input_projectinfo, "field 'input_projectinfo'", AppCompatEditText.class);
    target.imgcout = Utils.findRequiredViewAsType(source, R.id.imgcout, "field 'imgcout'", TextView.class);
    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'mMyGridView'", MyGridView.class);
    target.taglayoutcity = Utils.findRequiredViewAsType(source, R.id.taglayoutcity, "field 'taglayoutcity'", FlowLayout.class);
    // demolayout and adddistrict only need a click handler, so no field of the activity is set for
    // them.
    view = Utils.findRequiredView(source, R.id.demolayout, "method 'onToDemoPage'");
    demoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDemoPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.adddistrict, "method 'onClickaddCity'");
    addDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickaddCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3AddNewProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.btnTv = null;
    target.choose_project_type_tv = null;
    target.input_projectname = null;
    target.input_projectinfo = null;
    target.imgcout = null;
    target.mMyGridView = null;
    target.taglayoutcity = null;

    // After this point the activity's view fields are null and must not be used.
    btnTvView.setOnClickListener(null);
    btnTvView = null;
    chooseProjectTypeView.setOnClickListener(null);
    chooseProjectTypeView = null;
    demoLayoutView.setOnClickListener(null);
    demoLayoutView = null;
    addDistrictView.setOnClickListener(null);
    addDistrictView = null;
  }
}
