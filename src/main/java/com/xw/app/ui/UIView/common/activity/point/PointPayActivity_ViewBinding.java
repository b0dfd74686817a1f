/*
 * Binds PointPayActivity's views, from the activity's decor view or a given root, and wires three
 * click targets: btn_tv calls toPayBuy, and the point and other payment layouts both call
 * onChoosePayType with the clicked view. The three clickable views are kept in fields here so
 * unbind can detach their listeners. unbind then nulls every bound field on the activity and can
 * run only once.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;

public class PointPayActivity_ViewBinding implements Unbinder {
  public PointPayActivity target;

  public View btnTvView;

  public View pointPayLayoutView;

  public View otherPayLayoutView;

  @UiThread
  public PointPayActivity_ViewBinding(PointPayActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity's content
    // view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointPayActivity_ViewBinding(final PointPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.point_payimg = Utils.findRequiredViewAsType(source, R.id.point_payimg, "field 'point_payimg'", ImageView.class);
    target.other_payimg = Utils.findRequiredViewAsType(source, R.id.other_payimg, "field 'other_payimg'", ImageView.class);
    // The ids lip2 and lip3 fill fields named cradShowTip1 and cradShowTip2, so a rename on either
    // side must keep this mapping.
    target.cradShowTip1 = Utils.findRequiredViewAsType(source, R.id.lip2, "field 'cradShowTip1'", TextView.class);
    target.cradShowTip2 = Utils.findRequiredViewAsType(source, R.id.lip3, "field 'cradShowTip2'", TextView.class);
    target.old_money = Utils.findRequiredViewAsType(source, R.id.old_money, "field 'old_money'", TextView.class);
    // A single lookup serves both the btn_tv field and its click handler, and the raw view is
    // saved in btnTvView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'toPayBuy'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    btnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayBuy();
      }
    });
    target.mypointtv = Utils.findRequiredViewAsType(source, R.id.mypointtv, "field 'mypointtv'", TextView.class);
    target.pointkoutv = Utils.findRequiredViewAsType(source, R.id.pointkoutv, "field 'pointkoutv'", TextView.class);
    target.paymonet = Utils.findRequiredViewAsType(source, R.id.paymonet, "field 'paymonet'", TextView.class);
    target.bgcardiv = Utils.findRequiredViewAsType(source, R.id.bgcard, "field 'bgcardiv'", RoundedImageView.class);
    target.topshow = Utils.findRequiredViewAsType(source, R.id.topshow, "field 'topshow'", LinearLayout.class);
    // point_paylayout has no field on the activity; only this binding holds it, so its listener
    // can be cleared later.
    view = Utils.findRequiredView(source, R.id.point_paylayout, "method 'onChoosePayType'");
    pointPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both payment layouts call the same handler and pass the clicked view, which lets
        // onChoosePayType tell them apart.
        target.onChoosePayType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_paylayout, "method 'onChoosePayType'");
    otherPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePayType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPayActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point_payimg = null;
    target.other_payimg = null;
    target.cradShowTip1 = null;
    target.cradShowTip2 = null;
    target.old_money = null;
    target.btn_tv = null;
    target.mypointtv = null;
    target.pointkoutv = null;
    target.paymonet = null;
    target.bgcardiv = null;
    target.topshow = null;

    btnTvView.setOnClickListener(null);
    btnTvView = null;
    pointPayLayoutView.setOnClickListener(null);
    pointPayLayoutView = null;
    otherPayLayoutView.setOnClickListener(null);
    otherPayLayoutView = null;
  }
}
