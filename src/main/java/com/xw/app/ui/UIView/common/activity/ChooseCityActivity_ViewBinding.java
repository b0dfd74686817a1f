/*
 * Connects ChooseCityActivity's search box and indexed list fields to views in the layout, and
 * routes clicks on the cancel view to onCancelPage. All of it is undone on unbind.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  public ChooseCityActivity target;

  public View cancelView;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Binds against the activity window's decor view, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    target.mAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.input, "field 'mAutoCompleteTextView'", AutoCompleteTextView.class);
    target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'mIndexableLayout'", IndexableLayout.class);
    // The cancel view is looked up only for its click and is not stored on the activity, so this
    // binding keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelPage'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoCompleteTextView = null;
    target.mIndexableLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
