/*
 * Shows the result of a global QR scan as a full-screen dialog and routes the user on from it.
 * initView reads a LocalScanQRBean from the intent, shows its text and gives the single button one
 * of two actions. The button calls openDetail when isNowRole says the current user role may view
 * that content type, and changeRole otherwise. Window attributes are set from setLayoutId, and a
 * tap on the mainddd view or outside the window closes it. Both button actions end with finish.
 */
package com.xw.app.ui.UIView.common.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.LocalScanQRBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.ActorHomeActivity;
import com.xw.app.ui.UIView.common.activity.business.BjDetailsActivity;
import com.xw.app.ui.UIView.common.activity.setting.ChangleUserRoleActivity;

/**
 * *******************************************************************************************************************
 * <p>
 * 描述 ：全局扫码之后的流程
 * <p>
 * ********************************************************************************************************************
 */
public class LocalScanActivity extends BaseActivity {

    /**
     * Set in initView and read by the button listener when it is clicked.
     */
    public LocalScanQRBean mLocalScanQRBean;
    /**
     * Self reference used as the Context for the intents built in openDetail and changeRole.
     */
    public LocalScanActivity activity;
    @BindView(R.id.buttn)
    public TextView buttn;
    @BindView(R.id.showtext)
    public TextView showtext;


    @Override
    public void initView() {
        mLocalScanQRBean = (LocalScanQRBean) getIntent().getSerializableExtra("LocalScanQRBean");
        // Without the bean there is nothing to show, so the activity closes before touching any
        // view.
        if (mLocalScanQRBean == null) {
            finish();
            return;
        }

        activity = this;

        if (mLocalScanQRBean != null) {

            showtext.setText(mLocalScanQRBean.showText);
            if (isNowRole(mLocalScanQRBean.type)) {
                buttn.setText("打开看看");
                buttn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDetail(mLocalScanQRBean);
                    }
                });
            } else {
                buttn.setText("请切换身份查看");
                buttn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeRole();
                    }
                });

            }

        }

    }


    @Override
    public int setLayoutId() {
        // Window attributes are applied here, just before the layout id is handed back.
        setWindows();
        return R.layout.localscan_qr_dialog_layout;
    }


    @OnClick(R.id.mainddd)
    public void onClickBass(View view) {

        finish();
    }

    /**
     * 是否为当前角色
     */
    private boolean isNowRole(String s) {
        // Roles 1 and -1 give roleIndex = 0, and every other role gives roleIndex = 1. For
        // example, role 2 returns true for "actor" but false for "posts".
        int roleIndex;

        if (AppConfigUtils.UserInfo.UserRole != 1 && AppConfigUtils.UserInfo.UserRole != -1) {
            roleIndex = 1;
        } else {
            roleIndex = 0;
        }


        // Unknown type strings leave typeIndex at -1 and fall to the default branch.
        int typeIndex = -1;
        switch (s) {
            case "posts":
                typeIndex = 0;
                break;
            case "actor":
                typeIndex = 1;
                break;
            case "recruit":
                typeIndex = 2;
                break;
            case "area":
                typeIndex = 3;
                break;

        }

        // posts and recruit need roleIndex 0, while actor needs roleIndex 1. For example, role 1
        // scanning an "actor" code gets false.
        switch (typeIndex) {
            case 0:
                if (roleIndex == 0) {
                    return true;
                }
                break;
            case 1:
                if (roleIndex != 0) {
                    return true;
                }
                break;
            case 2:
                if (roleIndex == 0) {
                    return true;
                }
                break;

            case 3:
            default:
                // areas and unknown types are open to every role
                return true;
        }


        // Reached only when the type is posts, recruit or actor and the role doesn't match.
        return false;
    }


    /**
     * 跳转到详情
     */
    private void openDetail(LocalScanQRBean localScanQRBean) {

        Intent intent = null;
        // Uses the same type mapping as isNowRole. An unknown type leaves intent null, so the
        // activity only finishes.
        int typeIndex = -1;
        switch (localScanQRBean.type) {
            case "posts":
                typeIndex = 0;
                break;
            case "actor":
                typeIndex = 1;
                break;
            case "recruit":
                typeIndex = 2;
                break;
            case "area":
                typeIndex = 3;
                break;

        }

        switch (typeIndex) {
            case 0:
                // The id must be decimal text here: "42" becomes 42, while a non-numeric id makes
                // parseInt throw NumberFormatException.
                int postid = Integer.parseInt(localScanQRBean.id);

                intent = new Intent(activity, PositionDetailActivity.class);
                intent.putExtra("posts_id", postid);
                break;
            case 1:
                intent = new Intent(activity, ActorHomeActivity.class);
                // The actor id is passed on as a String, while the recruit case below puts an int
                // under the same "uid" key.
                intent.putExtra("uid", localScanQRBean.id);
                break;
            case 2:

                int uid = Integer.parseInt(localScanQRBean.id);
                intent = new Intent(activity, V3HrInfoActivity.class);
                intent.putExtra("uid", uid);
                break;

            case 3:

                intent = new Intent(activity, BjDetailsActivity.class);
                // rent_id is passed as the raw string id.
                intent.putExtra("rent_id", localScanQRBean.id);


                break;
        }

        if (intent != null) {
            ContextCompat.startActivity(this, intent, null);
        }
        finish();
    }


    /**
     * 设置windows 属性
     */
    private void setWindows() {

        final Window window = this.getWindow();

        // Touching outside the window bounds finishes the activity.
        setFinishOnTouchOutside(true);
        if (window != null) {

            View decorView = window.getDecorView();
            // Zero decor padding together with MATCH_PARENT sizes lets the content fill the whole
            // window.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                lp.windowAnimations = R.style.dialogWindowAnim;

                window.setAttributes(lp);
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));

            }
        }
    }

    private void changeRole() {


        // Same test that yields roleIndex 1 in isNowRole.
        boolean isBoss = (AppConfigUtils.UserInfo.UserRole != 1 &&
                AppConfigUtils.UserInfo.UserRole != -1);

        // The "sourtext" extra is forwarded unchanged under the key "QRcode", with fromQR set to
        // true.
        String s = getIntent().getStringExtra("sourtext");
        Intent intent = new Intent(activity, ChangleUserRoleActivity.class);


        intent.putExtra("urlIcon", UserInfoModel.getInstance().userBean.profile);
        intent.putExtra("role", isBoss);
        intent.putExtra("fromQR", true);
        intent.putExtra("QRcode", s);
        startActivity(intent);
        finish();
    }
}
