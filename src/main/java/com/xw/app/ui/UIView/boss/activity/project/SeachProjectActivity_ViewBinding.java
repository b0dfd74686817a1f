/*
 * Connects a SeachProjectActivity to its inflated views. The two-argument constructor looks up
 * four required views by id and stores them in the activity's fields. It also routes clicks on the
 * cancel view and the search-icon view to the activity's OnClick method through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the lookup root. unbind
 * reverses all of this by clearing the activity fields and the click listeners; it works once, and
 * a second call throws because target is already null.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.TagFlowLayout;

public class SeachProjectActivity_ViewBinding implements Unbinder {
  public SeachProjectActivity target;

  /**
   * Kept so unbind can detach the listener installed on the cancel view.
   */
  public View view7f090138;

  /**
   * Kept so unbind can detach the listener installed on the search-icon view.
   */
  public View view7f0902e8;

  @UiThread
  public SeachProjectActivity_ViewBinding(SeachProjectActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found from it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachProjectActivity_ViewBinding(final SeachProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming this field if the id is missing or the
    // view has a different type, so a layout change shows up at bind time rather than later.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInputView'", EditText.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.history, "field 'historyView'", LinearLayout.class);
    target.listfragment = Utils.findRequiredViewAsType(source, R.id.listfragment, "field 'listfragment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    view7f090138 = view;
    // Both views share one handler, and OnClick receives the clicked view, so the activity must
    // tell cancel and search apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_seach, "method 'OnClick'");
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachProjectActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind fail fast
    // instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mInputView = null;
    target.historyView = null;
    target.listfragment = null;

    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
  }
}
