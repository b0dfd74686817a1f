package com.xw.app.utils.otherutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.xw.app.ui.UIView.common.activity.business.userinfo.LoadActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2_5AgreementDialog;

/**
 * The user agreement and privacy consent. It is shown until the user accepts it once; the
 * acceptance is kept in its own preferences file, so logging out (SPUtils.clear) does not ask
 * again. Refusing closes the app.
 */
public class AgreementDialog {

    private static final String SP_NAME = "agreement";
    private static final String KEY_ACCEPTED = "USER_AGREEMENT_ACCEPTED";

    /**
     * isFirstStart: called from the launcher screen, which goes on to LoadActivity once the
     * agreement is accepted (or was accepted before). Otherwise (MainActivity) only the dialog is
     * shown, and only while the agreement is not accepted.
     */
    public static void showAgreementDialog(final Activity activity, final boolean isFirstStart) {
        final SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (sp.getBoolean(KEY_ACCEPTED, false)) {
            if (isFirstStart) {
                toLoadPage(activity);
            }
            return;
        }
        String url = H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_USERAGREEMENT);
        V2_5AgreementDialog.getInstance().showDialog(activity, url, "用户协议和隐私政策", "不同意", "同意",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManageUtils.getAppManager().finishAllActivity();
                        activity.finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sp.edit().putBoolean(KEY_ACCEPTED, true).apply();
                        if (isFirstStart) {
                            toLoadPage(activity);
                        }
                    }
                });
    }

    private static void toLoadPage(Activity activity) {
        activity.startActivity(new Intent(activity, LoadActivity.class));
        activity.finish();
    }
}
