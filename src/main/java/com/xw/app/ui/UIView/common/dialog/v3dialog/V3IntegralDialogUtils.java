/*
 * Builds and shows a short-lived notice dialog with a title and a content line, sized to a fixed
 * 267 by 297 dp. It closes by itself two seconds after it appears, and touching outside or
 * pressing back also cancels it. getInstance hands out one shared instance, but that instance
 * keeps no state, so each showDialog call creates an independent Dialog. Callers receive the
 * Dialog and may dismiss it earlier themselves.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.utils.otherutil.DensityUtil;

public class V3IntegralDialogUtils {
    public static synchronized V3IntegralDialogUtils getInstance() {
        if (dialogUtils == null) {
            synchronized (V3IntegralDialogUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new V3IntegralDialogUtils();
                }
            }
        }
        return dialogUtils;
    }

    /**
     * Lazily created by getInstance; it is public, so code elsewhere can also read or reassign it.
     */
    public static V3IntegralDialogUtils dialogUtils = null;

    public Dialog showDialog(Context context, String title, String content) {
        final Dialog blockSelfdialog = new Dialog(context);
        // Inflated with no parent, so the window size is set explicitly below rather than taken
        // from the layout root.
        View dialog_Layout = LayoutInflater.from(context).inflate(R.layout.v3_integral_dialog_latout, null);
        TextView tv_title = dialog_Layout.findViewById(R.id.title);
        TextView tv_content = dialog_Layout.findViewById(R.id.content);
        blockSelfdialog.setContentView(dialog_Layout);
        blockSelfdialog.setCanceledOnTouchOutside(true);
        blockSelfdialog.setCancelable(true);
        Window dialogWindow = blockSelfdialog.getWindow();
        // Removes the default window background, leaving only what the layout itself draws.
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setWindowAnimations(R.style.dialog_integral_style);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both dimensions are given in dp and converted to whole pixels for the window, so the
        // size does not come from the layout.
        lp.width = DensityUtil.dp2PxInt(context, 267);
        lp.height = DensityUtil.dp2PxInt(context, 297);

        dialogWindow.setAttributes(lp);
        if (tv_title != null) {
            // An empty or null title hides the view instead of leaving a blank line; the content
            // line below follows the same rule.
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }
        }
        if (tv_content != null) {
            if (TextUtils.isEmpty(content)) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(content);
            }
        }
        // A freshly created dialog is not yet showing, so this branch runs on every call and the
        // timer is always posted.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();

            // Dismiss automatically after two seconds
            tv_title.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The user or the caller may already have closed the dialog within the two
                    // seconds; the isShowing check skips a second dismiss in that case.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                }
            }, 2000);
        }

        // Returned while still showing, so a caller can dismiss it before the timer fires.
        return blockSelfdialog;
    }
}
