/*
 * Screen for a user who is not logged in. It shows the current role, and one button switches role
 * while the other goes to login. Switching flips the stored role between 1 (artist) and 2 (boss),
 * drops the cached user and verification flag, closes old activities and starts MainActivity in a
 * fresh task. Login wipes all stored preferences and then opens LoginActivity in a new task after
 * a short delay. setViewData also sizes the header image to a fixed 375:388 shape on any screen
 * width.
 */
package com.xw.app.ui.UIView.common.fragment.unlogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

/**
 * 无登录界面
 */

public class UnLoginFragment extends BaseFragment {
    @BindView(R.id.roletv)
    public TextView tvRoleTile;
    @BindView(R.id.nowrole)
    public TextView nowroleTv;
    @BindView(R.id.imgrelative)
    public RelativeLayout imgrelative;

    /**
     * Reference width and height of the header image, used only as the ratio for its height.
     */
    public int w = 375;
    public int h = 388;

    @OnClick(R.id.cencle)
    public void onChangeRole(View view) {
        // Flips the role: a boss becomes an artist (1), and anyone else becomes a boss (2). Both
        // the in-memory value and the stored value are set.
        if (StringStatusUtils.isBoss()) {
            //切换成艺人
            AppConfigUtils.UserInfo.UserRole = 1;
            SPUtils.put("USER_ROLE", 1);
            // Both branches reset verification and drop the cached user, so the new role starts
            // without the old user's data.
            SPUtils.put("isVerification", -1);
            UserInfoModel.getInstance().userBean = null;
        } else {
            //切换成老板
            AppConfigUtils.UserInfo.UserRole = 2;
            SPUtils.put("USER_ROLE", 2);
            SPUtils.put("isVerification", -1);
            UserInfoModel.getInstance().userBean = null;
        }
        ChooseCityActivity.onClearData();
        AppManageUtils.getAppManager().finishOldListActivity();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing stack, and finish() also ends this host
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A shown screen gets a white status bar; a hidden one hands back a dark status bar theme.
        if (!hidden) {
            //状态栏
            StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        } else {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.unlogin_fragment_layout;
    }


    @Override
    public void setViewData(View view) {
        if (StringStatusUtils.isBoss()) {
            tvRoleTile.setText("当前身份为老板");
            nowroleTv.setText("招聘者");
        } else {
            tvRoleTile.setText("当前身份为艺人");
            nowroleTv.setText("求职者");
        }

        int widthPixels = DensityUtil.getScreenWidth(getActivity());
        int mWidth = DensityUtil.px2Dp(getActivity(), widthPixels);
        // All three operands are int, so the division truncates before the float assignment.
        // Example: 1080 px at density 3 gives 360 dp, and 360*388/375 = 139680/375, which
        // truncates to 372 dp and is then converted back to pixels.
        float relH = mWidth * h / w;
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) imgrelative.getLayoutParams();
        mLayoutParams.height = (int) DensityUtil.dp2Px(getActivity(), relH);
        showLog("nowH:" + mLayoutParams.height);
        imgrelative.setLayoutParams(mLayoutParams);
    }

    @OnClick(R.id.chagele)
    public void onLogin(View view) {
        //清除缓存
        SPUtils.clear();
        Handler mHandler = new Handler();
        // The navigation runs 200 ms later on the handler's looper, and getActivity() is read at
        // that moment, not at click time.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserInfoModel.getInstance().userBean = null;
                AppManageUtils.getAppManager().finishOldListActivity();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("type", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, 200);


    }


}
