/*
 * Binds AllSeachFragment's view fields by id and sends taps on its three "all" buttons to
 * onClickBtn through ButterKnife's DebouncingOnClickListener. unbind sets every bound field to
 * null and removes the button listeners, so the fragment no longer holds its views. Each required
 * lookup throws, naming the field, when the id is missing or the view has a different type.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;

public class AllSeachFragment_ViewBinding implements Unbinder {
  public AllSeachFragment target;

  /**
   * The button views are kept here so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  public View allcompanyView;
  public View allprojectView;
  public View allpostionView;

  @UiThread
  public AllSeachFragment_ViewBinding(final AllSeachFragment target, View source) {
    this.target = target;

    View view;
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", NestedScrollView.class);
    target.company_list_view = Utils.findRequiredViewAsType(source, R.id.company_list_view, "field 'company_list_view'", MyRecyclerView.class);
    target.project_list_view = Utils.findRequiredViewAsType(source, R.id.project_list_view, "field 'project_list_view'", MyRecyclerView.class);
    target.postion_list_view = Utils.findRequiredViewAsType(source, R.id.postion_list_view, "field 'postion_list_view'", MyRecyclerView.class);
    // The description names both the field and onClickBtn because this one view provides both.
    view = Utils.findRequiredView(source, R.id.allcompany_btn, "field 'allcompany_btn' and method 'onClickBtn'");
    target.allcompany_btn = Utils.castView(view, R.id.allcompany_btn, "field 'allcompany_btn'", TextView.class);
    allcompanyView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so one tap cannot switch pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allproject_btn, "field 'allproject_btn' and method 'onClickBtn'");
    target.allproject_btn = Utils.castView(view, R.id.allproject_btn, "field 'allproject_btn'", TextView.class);
    allprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allpostion_btn, "field 'allpostion_btn' and method 'onClickBtn'");
    target.allpostion_btn = Utils.castView(view, R.id.allpostion_btn, "field 'allpostion_btn'", TextView.class);
    allpostionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.empatyview = Utils.findRequiredViewAsType(source, R.id.empatyview, "field 'empatyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSeachFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_layout = null;
    target.company_list_view = null;
    target.project_list_view = null;
    target.postion_list_view = null;
    target.allcompany_btn = null;
    target.allproject_btn = null;
    target.allpostion_btn = null;
    target.empatyview = null;

    // Removing the listeners drops the anonymous listeners, which still refer to the fragment
    // through target.
    allcompanyView.setOnClickListener(null);
    allcompanyView = null;
    allprojectView.setOnClickListener(null);
    allprojectView = null;
    allpostionView.setOnClickListener(null);
    allpostionView = null;
  }
}
