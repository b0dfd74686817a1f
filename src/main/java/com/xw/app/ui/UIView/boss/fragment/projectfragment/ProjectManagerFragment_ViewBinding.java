/*
 * Binds the views of the project manager screen's layout to fields on a ProjectManagerFragment and
 * connects three clickable views to its handler methods. The constructor looks up each view by id
 * in `source`; a missing view makes the lookup fail at once instead of leaving a null field. The
 * constructor keeps each clickable view in a `view7f…` field so that `unbind` can later detach its
 * listener. `unbind` clears the target's fields and the listeners, and may run only once per
 * binding.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.xw.app.R;

public class ProjectManagerFragment_ViewBinding implements Unbinder {
  public ProjectManagerFragment target;

  public View view7f090648;

  public View view7f090165;

  public View view7f09007d;

  @UiThread
  public ProjectManagerFragment_ViewBinding(final ProjectManagerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_project, "field 'search_project' and method 'toSreachPage'");
    target.search_project = Utils.castView(view, R.id.search_project, "field 'search_project'", ImageView.class);
    view7f090648 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls `toSreachPage` only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toSreachPage(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose, "field 'choose' and method 'onChoose'");
    target.choose = Utils.castView(view, R.id.choose, "field 'choose'", ImageView.class);
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChoose();
      }
    });
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.dot_view = Utils.findRequiredView(source, R.id.dot_view, "field 'dot_view'");
    // This view is bound only for its click handler, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.addnewpostiontv, "method 'goAdd'");
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectManagerFragment target = this.target;
    // A second call to `unbind` fails here because the first call set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_project = null;
    target.choose = null;
    target.viewpagertab = null;
    target.viewpage = null;
    target.dot_view = null;

    // Each anonymous listener captures `target`, so clearing the listeners stops these views from
    // keeping the fragment reachable.
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
  }
}
