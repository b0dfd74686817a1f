/*
 * Binds AddBlockOtherActivity to its layout. It looks up the search field, the result list, the
 * confirm button, the refresh layout and the two type labels by id and stores them in the
 * activity's fields. Debouncing click listeners route the confirm button to btnSure, both type
 * labels to onCheckedChanged and the cancel text to cancel. The four clicked views are also kept
 * in fields so unbind can remove their listeners after clearing the activity's fields; a second
 * unbind throws.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class AddBlockOtherActivity_ViewBinding implements Unbinder {
  public AddBlockOtherActivity target;

  /**
   * The confirm button, kept so unbind can detach its listener.
   */
  public View view7f090104;

  /**
   * The company label, kept so unbind can detach its listener.
   */
  public View view7f0901a6;

  /**
   * The preson label, kept so unbind can detach its listener.
   */
  public View view7f09057b;

  /**
   * The cancel text, kept so unbind can detach its listener.
   */
  public View view7f0907bd;

  @UiThread
  public AddBlockOtherActivity_ViewBinding(AddBlockOtherActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBlockOtherActivity_ViewBinding(final AddBlockOtherActivity target, View source) {
    this.target = target;

    View view;
    target.etAddBlockSearch = Utils.findRequiredViewAsType(source, R.id.et_add_block_search, "field 'etAddBlockSearch'", EditText.class);
    target.rvAddBlockSearchList = Utils.findRequiredViewAsType(source, R.id.rv_add_block_search_list, "field 'rvAddBlockSearchList'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button and throws, naming the field, if it is not.
    view = Utils.findRequiredView(source, R.id.btn_add_block_sure, "field 'btnAddBlockSure' and method 'btnSure'");
    target.btnAddBlockSure = Utils.castView(view, R.id.btn_add_block_sure, "field 'btnAddBlockSure'", Button.class);
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSure();
      }
    });
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    // Both labels call the same onCheckedChanged, which uses the clicked view's id to choose the
    // search type.
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onCheckedChanged'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preson, "field 'preson' and method 'onCheckedChanged'");
    target.preson = Utils.castView(view, R.id.preson, "field 'preson'", TextView.class);
    view7f09057b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChanged(p0);
      }
    });
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_add_block_search_cancel, "method 'cancel'");
    view7f0907bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBlockOtherActivity target = this.target;
    // Failing on a second call stops the listener cleanup below from running on fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddBlockSearch = null;
    target.rvAddBlockSearchList = null;
    target.btnAddBlockSure = null;
    target.refreshLookingList = null;
    target.company = null;
    target.preson = null;

    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f09057b.setOnClickListener(null);
    view7f09057b = null;
    view7f0907bd.setOnClickListener(null);
    view7f0907bd = null;
  }
}
