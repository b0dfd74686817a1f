/*
 * Shows the notification settings screen with its title; the three switches and the text view are
 * bound from the layout by NotifySettingActivity_ViewBinding, but nothing in this class reads,
 * sets or listens to them, so toggling a switch is not saved here.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;

/**
 * 通知设置页面
 */
public class NotifySettingActivity extends BaseTitleActivity {

    /**
     * Bound fields are null after unbind.
     */
    @BindView(R.id.switch_notify_setting_sound_vibrate)
    public Switch switchNotifySettingSoundVibrate;
    @BindView(R.id.switch_notify_setting_sms)
    public Switch switchNotifySettingSms;
    @BindView(R.id.switch_notify_setting_night)
    public Switch switchNotifySettingNight;
    @BindView(R.id.tv_notify_setting_wx)
    public TextView tvNotifySettingWx;

    @Override
    public int setLayoutId() {
        return R.layout.activity_notify_setting;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView mTitle, LinearLayout rootLayout) {
        mTitle.setText("通知与提醒");
    }

    @Override
    public void initView() {
        super.initView();


    }
}
