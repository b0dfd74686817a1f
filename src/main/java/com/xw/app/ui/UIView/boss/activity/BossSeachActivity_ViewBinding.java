/*
 * Wires a BossSeachActivity to its layout by id. It stores the tag layout, the input box, and the
 * history and list containers in the activity's fields. Clicks on the cancel and search icons go
 * to OnClick, and clicks on the delete icon go to onDelete. The three clickable views are held in
 * fields so that unbind can detach their listeners. Unbind clears everything once and throws if it
 * is called again.
 */
package com.xw.app.ui.UIView.boss.activity;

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

public class BossSeachActivity_ViewBinding implements Unbinder {
  public BossSeachActivity target;

  public View view7f090138;

  public View view7f0902e8;

  public View view7f09020a;

  @UiThread
  public BossSeachActivity_ViewBinding(BossSeachActivity target) {
    // The window's decor view is used as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossSeachActivity_ViewBinding(final BossSeachActivity target, View source) {
    this.target = target;

    View view;
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInputView'", EditText.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.history, "field 'historyView'", LinearLayout.class);
    target.listfragment = Utils.findRequiredViewAsType(source, R.id.listfragment, "field 'listfragment'", LinearLayout.class);
    // Each required lookup throws an exception naming the field or method if the id is absent, so
    // the layout must contain every view bound here.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    view7f090138 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap calls OnClick only once.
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
    view = Utils.findRequiredView(source, R.id.delecteimg, "method 'onDelete'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossSeachActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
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
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
