/*
 * Static prompts, each showing a dialog through DialogUtils with a cancel button and an action
 * button. The action's listener opens the next step: project publishing, resume editing or the
 * identification flow.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.myview.viewUtils.DialogUtils;

public class VerfityDialogUtils extends BaseUtils {

    /**
     * Shown when no project exists; the action opens the new-project screen.
     */
    public static void showToPublishProject(Activity activity) {
        DialogUtils.getInstance().showDialog(activity, "没有项目信息，立即发布\n招聘艺人", "", "取消", "去发布", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextCompat.startActivity(activity, new Intent(activity, V3AddNewProjectActivity.class), null);
            }
        });
    }

    public static void showToResume(Activity activity) {
        DialogUtils.getInstance().showDialog(activity, "您的简历还没有完善，请先完善", "", "取消", "前往", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextCompat.startActivity(activity, new Intent(activity, V3MyResumeActivity.class), null);
            }
        });
    }

    public static void showToVersivy(Activity activity) {
        DialogUtils.getInstance().showDialog(activity, "前去认证解锁新功能", "", "取消", "去认证", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is cast to BaseActivity, so callers must pass one or the click
                // throws ClassCastException.
                IdentificationCheckUtils.getInstance().startCheckInfo((BaseActivity) activity, false);
            }
        });
    }

    /**
     * For users whose review is pending; it leads to the same project screen as
     * showToPublishProject.
     */
    public static void showVerfivyToPublishProject(Activity activity) {
        DialogUtils.getInstance().showDialog(activity, "您的资质正在审核中，可前往发布项目，" +
                "发布项目后可沟通/邀约艺人", "", "取消", "前往", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextCompat.startActivity(activity, new Intent(activity, V3AddNewProjectActivity.class), null);
            }
        });
    }

    public static void showVerfivFailToVerfity(Activity activity) {
        DialogUtils.getInstance().showDialog(activity, "您的资质审核失败，立即前往修改", "", "取消", "前往", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the one-argument startCheckInfo, whereas showToVersivy passes false as a
                // second argument; the same BaseActivity cast applies.
                IdentificationCheckUtils.getInstance().startCheckInfo((BaseActivity) activity);
            }
        });
    }
}
