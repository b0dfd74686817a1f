/*
 * Finds the four views that IdentificationCompanyActivity marks with @BindView, assigns them to
 * the activity, and sends btn_tv's debounced clicks to onClick. unbind nulls every one of those
 * fields and removes the listener, and it throws if called again.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class IdentificationCompanyActivity_ViewBinding implements Unbinder {
  public IdentificationCompanyActivity target;

  public View view7f09011a;

  @UiThread
  public IdentificationCompanyActivity_ViewBinding(IdentificationCompanyActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationCompanyActivity_ViewBinding(final IdentificationCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description string if the layout lacks that id.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onClick'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    // Kept so that unbind can detach the click listener.
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, so the layout must contain
    // passpresoninfo, addpersoncontent and tipmsg with matching view types.
    target.passview = Utils.findRequiredViewAsType(source, R.id.passpresoninfo, "field 'passview'", LinearLayout.class);
    target.presonView = Utils.findRequiredViewAsType(source, R.id.addpersoncontent, "field 'presonView'", LinearLayout.class);
    target.failTipmsg = Utils.findRequiredViewAsType(source, R.id.tipmsg, "field 'failTipmsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationCompanyActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_tv = null;
    target.passview = null;
    target.presonView = null;
    target.failTipmsg = null;

    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
