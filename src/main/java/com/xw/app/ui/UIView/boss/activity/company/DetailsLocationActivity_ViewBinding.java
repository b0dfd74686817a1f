/*
 * Connects DetailsLocationActivity's keyword input, confirm button and history flow layout to its
 * fields and sends confirm taps to sure. unbind clears those fields and detaches the one listener
 * kept for that purpose.
 */
package com.xw.app.ui.UIView.boss.activity.company;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;

public class DetailsLocationActivity_ViewBinding implements Unbinder {
  public DetailsLocationActivity target;

  /**
   * Confirm button, kept so unbind can remove its listener.
   */
  public View view7f090118;

  @UiThread
  public DetailsLocationActivity_ViewBinding(DetailsLocationActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsLocationActivity_ViewBinding(final DetailsLocationActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_keyword, "field 'etSearchKeyword'", EditText.class);
    // One lookup both fills btnSearchHistory's sibling field btnSearchSure and carries the sure
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_search_sure, "field 'btnSearchSure' and method 'sure'");
    target.btnSearchSure = Utils.castView(view, R.id.btn_search_sure, "field 'btnSearchSure'", TextView.class);
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced: fast double taps reach sure once, so finish and the history write are not
        // repeated.
        target.sure();
      }
    });
    target.btnSearchHistory = Utils.findRequiredViewAsType(source, R.id.btn_search_history, "field 'btnSearchHistory'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsLocationActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchKeyword = null;
    target.btnSearchSure = null;
    target.btnSearchHistory = null;

    // Removing the listener drops the listener's reference to the activity.
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
