/*
 * Binds an InvitePopFragment to its layout. Eight views are looked up and cast into the fragment's
 * fields, and the accept and cancel buttons get debouncing listeners that call commitbtn and
 * onCancel. unbind nulls those fields, detaches both listeners, and can run only once.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvitePopFragment_ViewBinding implements Unbinder {
  public InvitePopFragment target;

  public View view7f09019f;

  public View view7f090138;

  @UiThread
  public InvitePopFragment_ViewBinding(final InvitePopFragment target, View source) {
    this.target = target;

    View view;
    target.iconhread = Utils.findRequiredViewAsType(source, R.id.iconhread, "field 'iconhread'", CircleImageView.class);
    target.iniv_title = Utils.findRequiredViewAsType(source, R.id.iniv_title, "field 'iniv_title'", TextView.class);
    target.iniv_project = Utils.findRequiredViewAsType(source, R.id.iniv_project, "field 'iniv_project'", TextView.class);
    target.iniv_postion = Utils.findRequiredViewAsType(source, R.id.iniv_postion, "field 'iniv_postion'", TextView.class);
    target.iniv_name = Utils.findRequiredViewAsType(source, R.id.iniv_name, "field 'iniv_name'", TextView.class);
    target.iniv_rank = Utils.findRequiredViewAsType(source, R.id.iniv_rank, "field 'iniv_rank'", TextView.class);
    target.iniv_copany = Utils.findRequiredViewAsType(source, R.id.iniv_copany, "field 'iniv_copany'", TextView.class);
    target.showtent = Utils.findRequiredViewAsType(source, R.id.showtent, "field 'showtent'", TextView.class);
    // The accept button is both a field and a click target. It is found once, cast into the field
    // with castView, and the same view is kept for its listener.
    view = Utils.findRequiredView(source, R.id.commitbtn, "field 'commitbtn' and method 'commitbtn'");
    target.commitbtn = Utils.castView(view, R.id.commitbtn, "field 'commitbtn'", Button.class);
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitbtn();
      }
    });
    // The cancel view has no field in the fragment, so this binding keeps it only to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePopFragment target = this.target;
    // Repeating unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconhread = null;
    target.iniv_title = null;
    target.iniv_project = null;
    target.iniv_postion = null;
    target.iniv_name = null;
    target.iniv_rank = null;
    target.iniv_copany = null;
    target.showtent = null;
    target.commitbtn = null;

    // Both listeners hold the fragment, so clearing them stops the button views from keeping it
    // reachable.
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
  }
}
