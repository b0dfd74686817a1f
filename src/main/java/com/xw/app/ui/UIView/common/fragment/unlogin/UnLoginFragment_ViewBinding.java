/*
 * Binds the three display views of UnLoginFragment and routes the two buttons to onChangeRole and
 * onLogin. The button views are kept in fields so that unbind can detach their listeners as well
 * as null the fragment's view fields. Binding happens once in the constructor, and unbind may run
 * only once.
 */
package com.xw.app.ui.UIView.common.fragment.unlogin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class UnLoginFragment_ViewBinding implements Unbinder {
  public UnLoginFragment target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  public View cencleView;
  public View chageleView;

  @UiThread
  public UnLoginFragment_ViewBinding(final UnLoginFragment target, View source) {
    this.target = target;

    target.tvRoleTile = Utils.findRequiredViewAsType(source, R.id.roletv, "field 'tvRoleTile'", TextView.class);
    target.nowroleTv = Utils.findRequiredViewAsType(source, R.id.nowrole, "field 'nowroleTv'", TextView.class);
    target.imgrelative = Utils.findRequiredViewAsType(source, R.id.imgrelative, "field 'imgrelative'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cencle, "method 'onChangeRole'");
    cencleView = view;
    // The debouncing listener filters rapid repeat taps, so the role switch and the activity
    // restart do not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeRole(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chagele, "method 'onLogin'");
    chageleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnLoginFragment target = this.target;
    // A null target means the bindings were already cleared; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoleTile = null;
    target.nowroleTv = null;
    target.imgrelative = null;

    // Removing the listeners stops the views from holding the old fragment through the anonymous
    // listener classes.
    cencleView.setOnClickListener(null);
    cencleView = null;
    chageleView.setOnClickListener(null);
    chageleView = null;
  }
}
