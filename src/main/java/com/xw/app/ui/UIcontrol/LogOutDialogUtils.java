/*
 * showFinishLogoutDilog shows the image dialog with the given text and a "确定" button that calls
 * logoutOff, which hands the activity to LogOutInReviewActivity.initLogoutPage. showSiglgDialog
 * shows a single-button "温馨提示" dialog whose own click listener does nothing.
 */
package com.xw.app.ui.UIcontrol;

import android.content.Context;
import android.view.View;

import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.logout.LogOutInReviewActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2ImgDialogUtils;

public class LogOutDialogUtils {

    public static void logoutOff(BaseActivity context) {
        LogOutInReviewActivity.initLogoutPage(context);
    }

    public static void showFinishLogoutDilog(BaseActivity context, String str) {
        V2ImgDialogUtils.getInstance().showDialog(context, str, "", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutOff(context);
            }
        });
    }

    public static void showSiglgDialog(Context context, String str) {
        V2DialogSingleBtnUtils.getInstance().showDialog(context, "温馨提示", str, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
