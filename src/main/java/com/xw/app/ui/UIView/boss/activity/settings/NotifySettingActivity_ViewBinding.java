/*
 * Looks up NotifySettingActivity's three Switch fields and its one TextView by id and assigns them
 * to the activity. No listeners are attached, so unbind only drops the target reference and nulls
 * the four fields, throwing if it was already called.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class NotifySettingActivity_ViewBinding implements Unbinder {
  public NotifySettingActivity target;

  @UiThread
  public NotifySettingActivity_ViewBinding(NotifySettingActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifySettingActivity_ViewBinding(NotifySettingActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field's name when the id is missing or the view is not
    // of the expected class.
    target.switchNotifySettingSoundVibrate = Utils.findRequiredViewAsType(source, R.id.switch_notify_setting_sound_vibrate, "field 'switchNotifySettingSoundVibrate'", Switch.class);
    target.switchNotifySettingSms = Utils.findRequiredViewAsType(source, R.id.switch_notify_setting_sms, "field 'switchNotifySettingSms'", Switch.class);
    target.switchNotifySettingNight = Utils.findRequiredViewAsType(source, R.id.switch_notify_setting_night, "field 'switchNotifySettingNight'", Switch.class);
    target.tvNotifySettingWx = Utils.findRequiredViewAsType(source, R.id.tv_notify_setting_wx, "field 'tvNotifySettingWx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifySettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchNotifySettingSoundVibrate = null;
    target.switchNotifySettingSms = null;
    target.switchNotifySettingNight = null;
    target.tvNotifySettingWx = null;
  }
}
