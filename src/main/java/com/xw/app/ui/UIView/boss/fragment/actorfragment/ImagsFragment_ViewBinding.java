/*
 * Binds ImagsFragment's three view fields from a layout root and clears them again; the
 * constructor looks up each id with findRequiredViewAsType, which throws when the view is missing
 * or of the wrong type.
 */
package com.xw.app.ui.UIView.boss.fragment.actorfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;

public class ImagsFragment_ViewBinding implements Unbinder {
  public ImagsFragment target;

  @UiThread
  public ImagsFragment_ViewBinding(ImagsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", MyRecyclerView.class);
    target.nullemty = Utils.findRequiredViewAsType(source, R.id.nullemty, "field 'nullemty'", LinearLayout.class);
    target.showtip = Utils.findRequiredViewAsType(source, R.id.showtip, "field 'showtip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagsFragment target = this.target;
    // A second unbind throws because the first one nulled target, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.nullemty = null;
    target.showtip = null;
  }
}
