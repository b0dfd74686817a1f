/*
 * Connects BaseBuyPayActivity's annotated fields and click handlers to views in a given root. The
 * constructor looks up every required view and stores the three clickable ones in view7f09011a,
 * view7f090556 and view7f0904fa. unbind later clears both the target's fields and those listeners.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class BaseBuyPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  public BaseBuyPayActivity target;

  /**
   * Kept only so unbind can remove the button's click listener.
   */
  public View view7f09011a;

  public View view7f090556;

  public View view7f0904fa;

  @UiThread
  public BaseBuyPayActivity_ViewBinding(BaseBuyPayActivity target) {
    // Without an explicit root, views are searched in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseBuyPayActivity_ViewBinding(final BaseBuyPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted text names the field in that error.
    target.point_payimg = Utils.findRequiredViewAsType(source, R.id.point_payimg, "field 'point_payimg'", ImageView.class);
    target.other_payimg = Utils.findRequiredViewAsType(source, R.id.other_payimg, "field 'other_payimg'", ImageView.class);
    target.cradShow1 = Utils.findRequiredViewAsType(source, R.id.crad1, "field 'cradShow1'", TextView.class);
    target.cradShow2 = Utils.findRequiredViewAsType(source, R.id.crad2, "field 'cradShow2'", TextView.class);
    target.cradShowTip1 = Utils.findRequiredViewAsType(source, R.id.lip2, "field 'cradShowTip1'", TextView.class);
    target.cradShowTip2 = Utils.findRequiredViewAsType(source, R.id.lip3, "field 'cradShowTip2'", TextView.class);
    // btn_tv is both a bound field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'toPayBuy'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps calls toPayBuy
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayBuy();
      }
    });
    target.pointView = Utils.findRequiredViewAsType(source, R.id.topshow, "field 'pointView'", LinearLayout.class);
    target.bgcard = Utils.findRequiredViewAsType(source, R.id.bgcard, "field 'bgcard'", ImageView.class);
    target.mypointtv = Utils.findRequiredViewAsType(source, R.id.mypointtv, "field 'mypointtv'", TextView.class);
    target.pointkoutv = Utils.findRequiredViewAsType(source, R.id.pointkoutv, "field 'pointkoutv'", TextView.class);
    target.summoneytv = Utils.findRequiredViewAsType(source, R.id.summoneytv, "field 'summoneytv'", TextView.class);
    // The two payment rows have no field; they are found only to attach onChoosePayType, which
    // gets the tapped view so it can read its id.
    view = Utils.findRequiredView(source, R.id.point_paylayout, "method 'onChoosePayType'");
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePayType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_paylayout, "method 'onChoosePayType'");
    view7f0904fa = view;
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
    BaseBuyPayActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point_payimg = null;
    target.other_payimg = null;
    target.cradShow1 = null;
    target.cradShow2 = null;
    target.cradShowTip1 = null;
    target.cradShowTip2 = null;
    target.btn_tv = null;
    target.pointView = null;
    target.bgcard = null;
    target.mypointtv = null;
    target.pointkoutv = null;
    target.summoneytv = null;

    // Listeners are removed so the detached views no longer call back into the activity.
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
  }
}
