/*
 * Connects BagDialog to its layout: the constructor finds the two text views and the close button
 * in the given root view, stores them in the dialog's fields and routes close clicks to
 * colosePage; unbind reverses each step. A missing required view makes the constructor throw.
 */
package com.xw.app.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class BagDialog_ViewBinding implements Unbinder {
  public BagDialog target;

  public View view;

  @UiThread
  public BagDialog_ViewBinding(BagDialog target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mTextView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'colosePage'");
    // DebouncingOnClickListener ignores extra clicks that arrive right after one it has handled,
    // so a double tap does not call colosePage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colosePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BagDialog target = this.target;
    // Unbind may run once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.title = null;

    // Removing the listener drops its reference to the dialog along with the view.
    view.setOnClickListener(null);
    view = null;
  }
}
