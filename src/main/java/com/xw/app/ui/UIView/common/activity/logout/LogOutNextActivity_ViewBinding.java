/*
 * Connects LogOutNextActivity's layout to its fields and click handlers. The constructor looks up
 * the count views, the error area, the checkbox, the next button, both role panels and the tip
 * view. Clicks on the checkbox go to clickOn and clicks on outtext go to cancelAccount. The two
 * clicked views are kept so unbind can detach their listeners, then clear them and every field;
 * unbind works only once.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LogOutNextActivity_ViewBinding implements Unbinder {
  public LogOutNextActivity target;

  /**
   * Holds the checkbox view so unbind can remove its click listener.
   */
  public View view7f090178;

  /**
   * Holds the outtext view, which is a click target only and is not stored on the activity.
   */
  public View view7f090502;

  @UiThread
  public LogOutNextActivity_ViewBinding(LogOutNextActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutNextActivity_ViewBinding(final LogOutNextActivity target, View source) {
    this.target = target;

    View view;
    target.actor_shij_num = Utils.findRequiredViewAsType(source, R.id.actor_shij_num, "field 'actor_shij_num'", TextView.class);
    target.actor_yanj_num = Utils.findRequiredViewAsType(source, R.id.actor_yanj_num, "field 'actor_yanj_num'", TextView.class);
    target.boss_projectj_num = Utils.findRequiredViewAsType(source, R.id.boss_projectj_num, "field 'boss_projectj_num'", TextView.class);
    target.boss_postj_num = Utils.findRequiredViewAsType(source, R.id.boss_postj_num, "field 'boss_postj_num'", TextView.class);
    target.errorview = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'errorview'", LinearLayout.class);
    target.texterror = Utils.findRequiredViewAsType(source, R.id.texterror, "field 'texterror'", TextView.class);
    // The checkbox is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.choowbx, "field 'choowbx' and method 'clickOn'");
    target.choowbx = Utils.castView(view, R.id.choowbx, "field 'choowbx'", CheckBox.class);
    view7f090178 = view;
    // Filters rapid repeated clicks before calling clickOn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOn(p0);
      }
    });
    // btn_next is bound only as a field; its click listener is attached and removed by the
    // activity's setEnableBtn, not here.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.actor_view = Utils.findRequiredViewAsType(source, R.id.actor_view, "field 'actor_view'", RelativeLayout.class);
    target.boss_view = Utils.findRequiredViewAsType(source, R.id.boss_view, "field 'boss_view'", RelativeLayout.class);
    target.chtiptext = Utils.findRequiredViewAsType(source, R.id.chtiptext, "field 'chtiptext'", TextView.class);
    // outtext has no field on the activity; only its click is wired, to open the agreement page.
    view = Utils.findRequiredView(source, R.id.outtext, "method 'cancelAccount'");
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAccount(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOutNextActivity target = this.target;
    // Calling unbind twice throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping its views after unbinding.
    target.actor_shij_num = null;
    target.actor_yanj_num = null;
    target.boss_projectj_num = null;
    target.boss_postj_num = null;
    target.errorview = null;
    target.texterror = null;
    target.choowbx = null;
    target.btn_next = null;
    target.actor_view = null;
    target.boss_view = null;
    target.chtiptext = null;

    // Listeners are detached before the views are released, so the views no longer call back into
    // the activity.
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
  }
}
