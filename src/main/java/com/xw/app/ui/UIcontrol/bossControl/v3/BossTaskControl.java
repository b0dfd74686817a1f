/*
 * Routes a task from the boss task list to its action. The task-type string picks one of five
 * actions: identity checking, a sign-in dialog, the new-project screen, the property screen or
 * personal-info editing. The sharing tasks instead finish the host activity with a result code.
 * Every action goes through the fragment given to the constructor, and the share actions require
 * that fragment to sit inside BossEarnPointActivity.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.BossPersonalInfoActivity;
import com.xw.app.ui.UIView.boss.activity.order.V3BossPropertyActivity;
import com.xw.app.ui.UIView.boss.activity.point.BossEarnPointActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.boss.fragment.order.BossTaskFragment;
import com.xw.app.ui.UIView.common.dialog.v3dialog.SignInDialog;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;

public class BossTaskControl {
    public BossTaskFragment mBossTaskFragment;

    public BossTaskControl(BossTaskFragment mBossTaskFragment) {
        this.mBossTaskFragment = mBossTaskFragment;
    }

    private void toAuthentication() {
        IdentificationCheckUtils.getInstance().startCheckInfo((BaseActivity) mBossTaskFragment.getActivity(), false);
    }

    /**
     * Opens personal info only when CheckInfoUtils.checkVervify returns true; launching through
     * the fragment sends request code 1024 back to the fragment's onActivityResult.
     */
    private void toEditPersionInfo() {
        if (CheckInfoUtils.getInstance().checkVervify(mBossTaskFragment.getActivity(), false)) {
            mBossTaskFragment.startActivityForResult(new Intent(mBossTaskFragment.getContext(), BossPersonalInfoActivity.class), 1024);
        }
    }

    private void toPulishProject() {
        // Launched from the host activity rather than the fragment, so the 1024 result reaches the
        // activity's onActivityResult, not the fragment's.
        ActivityCompat.startActivityForResult(mBossTaskFragment.getActivity(), new Intent(mBossTaskFragment.getActivity(), V3AddNewProjectActivity.class), 1024, null);
    }

    private void toShareActor() {//关闭页面并以结果码通知上一页分享演员
        // The cast throws ClassCastException if the fragment is hosted by any other activity; the
        // previous screen receives result code 101.
        BossEarnPointActivity mBossEarnPointActivity = (BossEarnPointActivity) mBossTaskFragment.getActivity();
        mBossEarnPointActivity.setResult(101);
        mBossEarnPointActivity.finish();
    }

    private void toSharePostion() {//关闭页面并以结果码通知上一页分享职位
        // Same as toShareActor but with result code 102, so the previous screen can tell the two
        // share requests apart.
        BossEarnPointActivity mBossEarnPointActivity = (BossEarnPointActivity) mBossTaskFragment.getActivity();
        mBossEarnPointActivity.setResult(102);
        mBossEarnPointActivity.finish();
    }

    private void toSignin() {
        new SignInDialog().show(mBossTaskFragment.getChildFragmentManager(), "signin");
    }

    /**
     * A null taskType throws NullPointerException from the string switch; task types that match no
     * case do nothing.
     */
    public void toNextPage(String taskType) {
        switch (taskType) {
            case "identification":
                toAuthentication();
                break;
            case "sign":
                toSignin();
                break;
            case "publish_posts":
                toPulishProject();
                break;
            case "share_posts":
                toSharePostion();
                break;
            // Both recharge kinds open the property screen with plain startActivity, so no result
            // comes back.
            case "first_recharge":
            case "recharge":
                mBossTaskFragment.getActivity().startActivity(new Intent(mBossTaskFragment.getActivity(), V3BossPropertyActivity.class));
                break;
            case "boss_info":
                toEditPersionInfo();
                break;
            // These three task types all end the same way, finishing with result code 101.
            case "share_resume":
            case "invite_actor_finished_audition":
            case "boss_pay_show":
                toShareActor();
                break;
        }
    }
}
