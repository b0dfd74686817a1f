/*
 * Binds ActorRoleFragment to its layout. The constructor finds each required view in source,
 * stores it in the fragment's fields, and attaches debounced click listeners: heardicon calls
 * onPersionalPage and table1 to table3 call onClickTable. unbind nulls those fields, detaches the
 * listeners, and throws IllegalStateException if called a second time.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ActorRoleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  public ActorRoleFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the table views
   * have no field on the fragment.
   */
  public View heardiconView;

  public View table1View;

  public View table2View;

  public View table3View;

  @UiThread
  public ActorRoleFragment_ViewBinding(final ActorRoleFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type throws, and the quoted text names the field in
    // that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    View view;
    // The header view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.heardicon, "field 'heardicon' and method 'onPersionalPage'");
    target.heardicon = Utils.castView(view, R.id.heardicon, "field 'heardicon'", ImageView.class);
    heardiconView = view;
    // Debounced, so a click that comes right after another is dropped instead of opening the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersionalPage(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.isverfyView = Utils.findRequiredViewAsType(source, R.id.isverfy, "field 'isverfyView'", LinearLayout.class);
    target.isverfyTv = Utils.findRequiredViewAsType(source, R.id.isverfytv, "field 'isverfyTv'", TextView.class);
    target.tab1count = Utils.findRequiredViewAsType(source, R.id.tab1count, "field 'tab1count'", TextView.class);
    target.tab2count = Utils.findRequiredViewAsType(source, R.id.tab2count, "field 'tab2count'", TextView.class);
    target.tab3count = Utils.findRequiredViewAsType(source, R.id.tab3count, "field 'tab3count'", TextView.class);
    // The table views are bound only for clicks; onClickTable tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.table1, "method 'onClickTable'");
    table1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table2, "method 'onClickTable'");
    table2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table3, "method 'onClickTable'");
    table3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared before the fragment's fields are
    // released.
    ActorRoleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these null, the fragment's iniUI and setCalculateNumber guards make them return without
    // touching views.
    target.mListView = null;
    target.heardicon = null;
    target.userName = null;
    target.rank = null;
    target.company = null;
    target.isverfyView = null;
    target.isverfyTv = null;
    target.tab1count = null;
    target.tab2count = null;
    target.tab3count = null;

    // Detaching the listeners stops the views from calling back into the fragment after unbind.
    heardiconView.setOnClickListener(null);
    heardiconView = null;
    table1View.setOnClickListener(null);
    table1View = null;
    table2View.setOnClickListener(null);
    table2View = null;
    table3View.setOnClickListener(null);
    table3View = null;
  }
}
