/*
 * Shows the settings menu and routes its taps to other screens, to cache clearing or to logout.
 * Logout removes the push alias first and only leaves the screen from that callback, where the
 * in-memory user and role are reset and MainActivity is started in a new task. Cache clearing
 * empties the Glide disk cache and re-reads its size after a fixed delay. onResume also re-reads
 * that size, so the label stays current whenever the screen returns.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xw.app.MyAppcation;
import com.xw.app.R;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.test.TestConfig;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.settings.PrivacySettingsActivity;
import com.xw.app.ui.UIView.boss.dialog.ProjectInviteDailog;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.activity.identity.SettingPayPassWordActivity;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.GlideCacheUtil;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.otherutil.ShortcutUtils;

public class SettingActivity extends BaseTitleActivity {

    /**
     * Shows the image cache size, written only by setData.
     */
    @BindView(R.id.clear_text)
    public TextView clearTv;
    /**
     * Privacy entry, shown only when UserRole is 1; a tap opens privacy settings only if the
     * CheckInfoUtils check returns true.
     */
    @BindView(R.id.ysetting)
    public ShadowContainer ysetting;



    /**
     * One handler serves all seven ids; the binding class attaches it to each view.
     */
    @OnClick({R.id.ysetting, R.id.acountlayout, R.id.cleariv, R.id.btn_exit, R.id.about, R.id.agrementview, R.id.pay_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agrementview:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.cleariv:
                setClearcacheData();//清除缓存
                break;
            case R.id.btn_exit:
                // Logout clears the city choice and invite dialog data, deletes the push alias
                // (read from the preferences), then clears all preferences. Leaving the screen
                // happens only in the alias callback.
                showLoading();
                ChooseCityActivity.onClearData();
                ProjectInviteDailog.cleraData();
                logoutYoumengAlials();
                SPUtils.clear();
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.acountlayout:
                startActivity(new Intent(this, AcountAndBindActivity.class));
                break;
            case R.id.ysetting:
                if (CheckInfoUtils.getInstance().checkVervify(this, false)) {
                    startActivity(new Intent(this, PrivacySettingsActivity.class));
                }
                break;
            case R.id.pay_layout:
                startActivity(new Intent(this, SettingPayPassWordActivity.class));
                break;
        }
    }

    /**
     * 删除友盟推送别名后退出
     */
    private void logoutYoumengAlials() {
        String mdevice = (String) SPUtils.get("YouMentUtilsKey", "");
        // The alias joins the uid and the stored device value with an underscore, e.g. uid 42 and
        // device abc give 42_abc; userBean must still be set here, because onEixt clears it.
        String alias = UserInfoModel.getInstance().userBean.uid + "_" + mdevice;
        // The callback runs onEixt whether or not the delete succeeded, so logout always finishes
        // once the push service answers.
        PushAgent.getInstance(MyAppcation.getInstance()).deleteAlias(alias, "uid", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                showLog("YoumengAlials删除===b:" + isSuccess + ",s:" + message);
                onEixt();
            }
        });
    }

    private void onEixt() {
        dismissLoading();
        // Resets the role to 1, which also makes the privacy entry visible the next time this
        // screen is built.
        AppConfigUtils.UserInfo.UserRole = 1;
        UserInfoModel.getInstance().userBean = null;
        AppManageUtils.getAppManager().finishAllActivity();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void setClearcacheData() {
        showLoading();
        GlideCacheUtil.getInstance().clearImageDiskCache(this);
        // Waits a fixed 1000 ms before hiding the loading view and showing whatever size
        // getCacheSize then reports.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                setData();
            }
        }, 1000);
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView mTitle, final LinearLayout mTitleLayout) {
        mTitle.setText("设置");
        // The title long-press that adds a shortcut exists only in test builds and acts only on
        // API 26 or later; returning false leaves the long click unconsumed.
        if (TestConfig.isOpenTest) {
            mTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ShortcutUtils.addShortCutCompat(SettingActivity.this);
                    }
                    return false;
                }
            });
        }
        if (AppConfigUtils.UserInfo.UserRole == 1) {
            ysetting.setVisibility(View.VISIBLE);
        } else {
            ysetting.setVisibility(View.GONE);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cache size each time the screen comes to the foreground, not just once.
        setData();
    }

    private void setData() {
        String size = GlideCacheUtil.getInstance().getCacheSize(this);
        clearTv.setText("已使用" + size);
    }


}
