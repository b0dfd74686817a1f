/*
 * Connects a ShareDialogFragent to its inflated view. The constructor finds the three bound fields
 * by id and sends clicks on copycontent and share_card to onShare, and unbind undoes all of it.
 * The two view fields are kept so that unbind can remove their click listeners.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ShareDialogFragent_ViewBinding implements Unbinder {
  public ShareDialogFragent target;

  public View view7f0901ce;

  public View view7f09066a;

  @UiThread
  public ShareDialogFragent_ViewBinding(final ShareDialogFragent target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if an id is missing or has another type, instead of
    // leaving a field null.
    target.shareListRecyclerView = Utils.findRequiredViewAsType(source, R.id.myrecyclerview, "field 'shareListRecyclerView'", RecyclerView.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'shareTitle'", TextView.class);
    target.sharegroup1 = Utils.findRequiredViewAsType(source, R.id.sharegroup1, "field 'sharegroup1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.copycontent, "method 'onShare'");
    view7f0901ce = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not call onShare twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onShare'");
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialogFragent target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareListRecyclerView = null;
    target.shareTitle = null;
    target.sharegroup1 = null;

    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
  }
}
