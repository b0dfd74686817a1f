/*
 * Binds the urgent-position activity's layout to its fields and click handlers, and undoes that
 * binding on demand. The constructor finds each required view under a root view, stores it into
 * the activity's matching field and, for eight views, attaches a click listener that calls the
 * matching activity method. Those eight views are also kept in this object's own fields, so that
 * unbind can detach their listeners after the activity's fields are cleared. Construct first, then
 * call unbind once; a second call throws.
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

public class V3UrgentPostionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how it marks the
   * bindings as already cleared.
   */
  public V3UrgentPostionActivity target;

  /**
   * Each View field below holds a view whose listener calls back into the activity, kept only so
   * unbind can remove that listener.
   */
  public View btnTvView;

  public View chooseProjectTypeView;

  public View choosePostionTypeView;

  public View moneyTypeView;

  public View adddistrictView;

  public View sexlayoutView;

  public View agelayoutView;

  public View heightlayoutView;

  @UiThread
  public V3UrgentPostionActivity_ViewBinding(V3UrgentPostionActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity window;
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3UrgentPostionActivity_ViewBinding(final V3UrgentPostionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, using the description in its message;
    // castView then checks the view against TextView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btnTv' and method 'clickBtnSave'");
    target.btnTv = Utils.castView(view, R.id.btn_tv, "field 'btnTv'", TextView.class);
    btnTvView = view;
    // The debouncing listener ignores a second click until a reset posted to the main thread runs,
    // which limits double taps on save to one call.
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
    // Views with no click handler are found and cast in one step, and no View field is kept for
    // them because unbind has no listener to remove.
    target.input_projectname = Utils.findRequiredViewAsType(source, R.id.input_projectname, "field 'input_projectname'", AppCompatEditText.class);
    target.imgcout = Utils.findRequiredViewAsType(source, R.id.imgcout, "field 'imgcout'", TextView.class);
    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'mMyGridView'", MyGridView.class);
    target.taglayoutcity = Utils.findRequiredViewAsType(source, R.id.taglayoutcity, "field 'taglayoutcity'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_postion_type_tv, "field 'choose_postion_type_tv' and method 'choosType'");
    target.choose_postion_type_tv = Utils.castView(view, R.id.choose_postion_type_tv, "field 'choose_postion_type_tv'", TextView.class);
    choosePostionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosType();
      }
    });
    target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.money_type, "field 'money_type' and method 'chooseMoneyType'");
    target.money_type = Utils.castView(view, R.id.money_type, "field 'money_type'", TextView.class);
    moneyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMoneyType();
      }
    });
    target.sextv = Utils.findRequiredViewAsType(source, R.id.sextv, "field 'sextv'", TextView.class);
    target.agetv = Utils.findRequiredViewAsType(source, R.id.agetv, "field 'agetv'", TextView.class);
    target.heighttv = Utils.findRequiredViewAsType(source, R.id.heighttv, "field 'heighttv'", TextView.class);
    target.input_postion_request = Utils.findRequiredViewAsType(source, R.id.input_postion_request, "field 'input_postion_request'", AppCompatEditText.class);
    // This view only needs a click handler, so nothing is stored on the activity; only the local
    // field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.adddistrict, "method 'onClickaddCity'");
    adddistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickaddCity();
      }
    });
    // The sex, age and height rows share one handler; the clicked view p0 is passed in and is the
    // only argument that differs between the three calls.
    view = Utils.findRequiredView(source, R.id.sexlayout, "method 'choosRequestType'");
    sexlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosRequestType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agelayout, "method 'choosRequestType'");
    agelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosRequestType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heightlayout, "method 'choosRequestType'");
    heightlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosRequestType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3UrgentPostionActivity target = this.target;
    // Reading target into a local first lets the field be nulled at once while the local still
    // clears the activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the views bound in the
    // constructor.
    target.btnTv = null;
    target.choose_project_type_tv = null;
    target.input_projectname = null;
    target.imgcout = null;
    target.mMyGridView = null;
    target.taglayoutcity = null;
    target.choose_postion_type_tv = null;
    target.input_money = null;
    target.money_type = null;
    target.sextv = null;
    target.agetv = null;
    target.heighttv = null;
    target.input_postion_request = null;

    // The anonymous listeners capture the activity, so removing them ends each view's reference
    // back to it.
    btnTvView.setOnClickListener(null);
    btnTvView = null;
    chooseProjectTypeView.setOnClickListener(null);
    chooseProjectTypeView = null;
    choosePostionTypeView.setOnClickListener(null);
    choosePostionTypeView = null;
    moneyTypeView.setOnClickListener(null);
    moneyTypeView = null;
    adddistrictView.setOnClickListener(null);
    adddistrictView = null;
    sexlayoutView.setOnClickListener(null);
    sexlayoutView = null;
    agelayoutView.setOnClickListener(null);
    agelayoutView = null;
    heightlayoutView.setOnClickListener(null);
    heightlayoutView = null;
  }
}
