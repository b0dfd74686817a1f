/*
 * Binds SeachActivity's views and click handlers using Butter Knife. The constructor looks up the
 * tag layout, input, history panel and result container by id and writes them into the activity's
 * fields. It then attaches debouncing click listeners on cancel and the search icon (both to
 * OnClick) and on the delete icon (to onDelete). unbind nulls those fields and detaches the
 * listeners, and it can run only once.
 */
package com.xw.app.ui.UIView.artist.activity;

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

public class SeachActivity_ViewBinding implements Unbinder {
  public SeachActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  public View view7f090138;

  public View view7f0902e8;

  public View view7f09020a;

  @UiThread
  public SeachActivity_ViewBinding(SeachActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachActivity_ViewBinding(final SeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or of
    // the wrong type.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInputView'", EditText.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.history, "field 'historyView'", LinearLayout.class);
    target.listfragment = Utils.findRequiredViewAsType(source, R.id.listfragment, "field 'listfragment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    view7f090138 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first
    // one's posted reset has run.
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
    SeachActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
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
