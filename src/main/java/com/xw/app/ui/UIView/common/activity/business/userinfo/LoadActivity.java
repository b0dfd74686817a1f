/*
 * Splash screen that stores the status bar height, plays the load.json Lottie animation and starts
 * loading shared data: Aliyun config, city lists and tag data at once, and city JSON and skill
 * tags after 1000 ms. After 2000 ms, nextPage uses stored preferences to choose a screen. A first
 * launch goes to FristLoadActivity, and any other launch goes to MainActivity after the user role
 * is restored. onDestroy cancels the pending navigation, so leaving the splash early starts no
 * further screen.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.content.Intent;
import android.os.Handler;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.xw.app.R;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.CityModel;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.BJTagChoosePopUtils;
import com.xw.app.ui.UIcontrol.CityDataInfoUtils;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3SkillTagControl;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.qqutil.QMUIDisplayHelper;

/**
 * 启动页
 */
public class LoadActivity extends BaseActivity {

    @BindView(R.id.animation_view)
    public LottieAnimationView mLottieAnimationView;

    /**
     * Holds only the delayed navigation runnable, so removing all of its callbacks in onDestroy
     * affects nothing else.
     */
    private final Handler mNextPageHandler = new Handler();

    @Override
    public int setLayoutId() {
        return R.layout.activity_load;
    }

    @Override
    public void initView() {
        saveStatusBarHeight();
        addAnim();
        initAppData();
        // The 2000 ms navigation is posted after initAppData has started its loads, which gives
        // them a head start before the splash closes.
        mNextPageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextPage();
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                // This runs even when nextPage has already called finish in its first-launch
                // branch.
                finish();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        // Only this handler's messages are removed; the 1000 ms data load in initAppData is posted
        // through a separate Handler and is not cancelled here.
        mNextPageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void addAnim() {
        // The image assets that load.json refers to are resolved under the images/ assets folder.
        mLottieAnimationView.setImageAssetsFolder("images/");
        mLottieAnimationView.setAnimation("load.json");
        mLottieAnimationView.setRenderMode(RenderMode.HARDWARE);
        mLottieAnimationView.playAnimation();
    }

    private void saveStatusBarHeight() {
        // Stored on the ConfigModel singleton so that other screens can read the height without
        // measuring it again.
        ConfigModel.getInstance().StatusBarHeight = QMUIDisplayHelper.getStatusBarHeight(this);
        showLog("StatusBarHeight:" + ConfigModel.getInstance().StatusBarHeight);
    }

    /**
     * 初始化一些公共数据
     */
    private void initAppData() {
        /**
         * 获取阿里云的配置信息
         */
        ConfigModel.getInstance().getAliyunConfig();

        /**获取城市数据*/
        CityModel.getInstance().getHotCityList();
        CityModel.getInstance().getCityList();

        /**获取标签选择标签*/
        BJTagChoosePopUtils.getAllData();
        // Posted at 1000 ms, so it fires before the 2000 ms navigation as long as the activity is
        // still alive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CityDataInfoUtils.getInstance().getAllCityJsonData();
                V3SkillTagControl.getInstance().getData();
            }
        }, 1000);
    }


    private void nextPage() {
        // USER_FRIST_IN defaults to 0, so a stored value of 0 or less, or no value at all, sends
        // the user to FristLoadActivity.
        int isfristIn = (int) SPUtils.get("USER_FRIST_IN", 0);
        if (isfristIn <= 0) {
            startActivity(new Intent(this, FristLoadActivity.class));
            finish();
        } else {
            String usertoken = (String) SPUtils.get("USER_TOKEN", "");
            showLog("token:" + usertoken);
            int userrole = (int) SPUtils.get("USER_ROLE", -1);
            // A missing token reads as "", whose length is 0, so it takes the logged-out branch.
            // That branch sets isVerification to -1 and clears userBean. Both branches set
            // UserRole from USER_ROLE, which defaults to -1.
            if (usertoken == null || usertoken.length() < 1) {
                AppConfigUtils.UserInfo.UserRole = userrole;
                SPUtils.put("isVerification", -1);
                UserInfoModel.getInstance().userBean = null;
                startActivity(new Intent(this, MainActivity.class));
            } else {
                AppConfigUtils.UserInfo.UserRole = userrole;
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }
}
