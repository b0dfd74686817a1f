/*
 * Connects PositionReleseActivity to its layout. The constructor looks up the content container
 * and the save and release buttons under a root view, stores them in the activity's fields and
 * sends clicks on the two buttons to onSaveProject and onReleaseProject. unbind later clears those
 * fields and detaches both listeners. Any required id missing from the root makes the lookup
 * throw, so binding must happen after the layout is inflated.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PositionReleseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public PositionReleseActivity target;

  /**
   * Kept only so unbind can remove the save button's click listener; view7f0905dd does the same
   * for the release button.
   */
  public View view7f090625;

  public View view7f0905dd;

  @UiThread
  public PositionReleseActivity_ViewBinding(PositionReleseActivity target) {
    // Uses the window's decor view as the search root, so it finds views only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionReleseActivity_ViewBinding(final PositionReleseActivity target, View source) {
    this.target = target;

    View view;
    target.postionContetnView = Utils.findRequiredViewAsType(source, R.id.addpostionview, "field 'postionContetnView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onSaveProject'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f090625 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps calls onSaveProject
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveProject(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relese_btn, "field 'relese_btn' and method 'onReleaseProject'");
    target.relese_btn = Utils.castView(view, R.id.relese_btn, "field 'relese_btn'", Button.class);
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseProject(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionReleseActivity target = this.target;
    // A second unbind throws here rather than failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postionContetnView = null;
    target.save_btn = null;
    target.relese_btn = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
  }
}
