/*
 * Binds the invitation activity's views from a root view into its fields and attaches click
 * handlers to five of them; unbind undoes both. Each lookup finds a view by resource id, casts it
 * to the field's type and stores it on the target. Each clickable view is also kept in its own
 * field, so that unbind can detach its listener after the target's fields are cleared. Call unbind
 * once, after binding.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LaunchInvitationAcyivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  public LaunchInvitationAcyivity target;

  /**
   * These fields keep the clickable views so unbind can reach them, because the target's own
   * fields are already null when the listeners are removed.
   */
  public View view7f090174;
  public View view7f090730;
  public View view7f09008b;
  public View view7f09011a;
  public View view7f090168;

  @UiThread
  public LaunchInvitationAcyivity_ViewBinding(LaunchInvitationAcyivity target) {
    // The window's decor view is used as the lookup root, so the layout must already be set on the
    // activity, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchInvitationAcyivity_ViewBinding(final LaunchInvitationAcyivity target, View source) {
    this.target = target;

    target.userNameInfotv = Utils.findRequiredViewAsType(source, R.id.name, "field 'userNameInfotv'", TextView.class);
    // Throws if the id is not found; the description string names the field and the handler so the
    // error message points to them.
    View view = Utils.findRequiredView(source, R.id.choosepostion, "field 'postionNameTv' and method 'onChoosePostion'");
    target.postionNameTv = Utils.castView(view, R.id.choosepostion, "field 'postionNameTv'", TextView.class);
    view7f090174 = view;
    // The debouncing listener skips a click that arrives too soon after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePostion();
      }
    });
    target.phoneview = Utils.findRequiredViewAsType(source, R.id.phoneview, "field 'phoneview'", LinearLayout.class);
    target.phoneInputEdit = Utils.findRequiredViewAsType(source, R.id.phoneinput, "field 'phoneInputEdit'", EditText.class);
    target.isShowPhoneTv = Utils.findRequiredViewAsType(source, R.id.rb_showphone, "field 'isShowPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timetv, "field 'timeTv' and method 'onChooseTime'");
    target.timeTv = Utils.castView(view, R.id.timetv, "field 'timeTv'", TextView.class);
    view7f090730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.addresstv, "field 'addressTv' and method 'onChooseAddress'");
    target.addressTv = Utils.castView(view, R.id.addresstv, "field 'addressTv'", TextView.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAddress();
      }
    });
    target.inputcount = Utils.findRequiredViewAsType(source, R.id.inputcount, "field 'inputcount'", TextView.class);
    target.input_markst = Utils.findRequiredViewAsType(source, R.id.input_markst, "field 'input_markst'", EditText.class);
    // The field and the handler share the name relese_btn: one is the view, the other is the
    // method called on click.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'relese_btn' and method 'relese_btn'");
    target.relese_btn = Utils.castView(view, R.id.btn_tv, "field 'relese_btn'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relese_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ad_type, "field 'choose_ad_type' and method 'chooseAudtionType'");
    target.choose_ad_type = Utils.castView(view, R.id.choose_ad_type, "field 'choose_ad_type'", TextView.class);
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAudtionType();
      }
    });
    // Both layout containers are bound with no click handler, so neither gets a view field and
    // unbind only nulls them on the target.
    target.offlineView = Utils.findRequiredViewAsType(source, R.id.offline, "field 'offlineView'", LinearLayout.class);
    target.onlineview = Utils.findRequiredViewAsType(source, R.id.onlineview, "field 'onlineview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchInvitationAcyivity target = this.target;
    // The target is nulled before any cleanup, so a repeated call throws here and never touches
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameInfotv = null;
    target.postionNameTv = null;
    target.phoneview = null;
    target.phoneInputEdit = null;
    target.isShowPhoneTv = null;
    target.timeTv = null;
    target.addressTv = null;
    target.inputcount = null;
    target.input_markst = null;
    target.relese_btn = null;
    target.choose_ad_type = null;
    target.offlineView = null;
    target.onlineview = null;

    // Each anonymous listener holds the activity, so it is removed to stop the view keeping the
    // activity alive after unbind.
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
  }
}
