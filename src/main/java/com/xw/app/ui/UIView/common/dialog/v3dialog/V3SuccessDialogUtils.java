/*
 * Shows a modal confirmation dialog with an optional title, an optional message and a single
 * button whose text the caller sets. Back and outside touches cannot cancel it, so in this code
 * only the button closes it: a tap dismisses the dialog and then runs the caller's listener, if
 * any. Its width is the screen width less 100 dp, on the bg_r15_white drawable. showFontDialog
 * builds the same dialog but first gives the title and message fixed text sizes and colours.
 * getInstance returns one shared instance, which holds no per-dialog state.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.utils.otherutil.DensityUtil;

public class V3SuccessDialogUtils {
    /**
     * Creates the shared instance on the first call; every later call returns the same object.
     */
    public static synchronized V3SuccessDialogUtils getInstance() {
        if (dialogUtils == null) {
            synchronized (V3SuccessDialogUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new V3SuccessDialogUtils();
                }
            }
        }
        return dialogUtils;
    }

    /**
     * Public and mutable; holds the instance that getInstance hands out.
     */
    public static V3SuccessDialogUtils dialogUtils = null;

    public Dialog showDialog(Context context, String title, String message, String committext, View.OnClickListener v) {
        final Dialog blockSelfdialog = new Dialog(context);
        View dialog_Layout = LayoutInflater.from(context).inflate(R.layout.v3_success_dialog_latout, null);
        TextView tv_dialog_block_self_title = dialog_Layout.findViewById(R.id.tv_dialog_block_self_title);
        TextView tv_dialog_block_self_msg = dialog_Layout.findViewById(R.id.tv_dialog_block_self_msg);
        TextView cancel = dialog_Layout.findViewById(R.id.tv_dialog_block_self_cancel);
        blockSelfdialog.setContentView(dialog_Layout);
        // Both cancel paths are switched off, so the button's handler is the only dismissal this
        // code sets up.
        blockSelfdialog.setCanceledOnTouchOutside(false);
        blockSelfdialog.setCancelable(false);
        Window dialogWindow = blockSelfdialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the screen width minus 100 dp converted to pixels; the height is left as
        // the window's own value.
        lp.width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2PxInt(context, 100);
        dialogWindow.setAttributes(lp);
        if (tv_dialog_block_self_title != null) {
            // An empty or null title hides its view, leaving only the message and the button.
            if (TextUtils.isEmpty(title)) {
                tv_dialog_block_self_title.setVisibility(View.GONE);
            } else {
                tv_dialog_block_self_title.setVisibility(View.VISIBLE);
                tv_dialog_block_self_title.setText(title);
            }
        }
        if (tv_dialog_block_self_msg != null) {
            if (TextUtils.isEmpty(message)) {
                tv_dialog_block_self_msg.setVisibility(View.GONE);
            } else {
                tv_dialog_block_self_msg.setVisibility(View.VISIBLE);
                tv_dialog_block_self_msg.setText(message);
            }
        }
        if (cancel != null) {
            // committext is used as given, even when null or empty, whereas an empty title or
            // message hides its view.
            cancel.setText(committext);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // The dialog is dismissed before the caller's listener runs, so the listener
                    // sees it closed and may open another one.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    // A null listener is allowed; the button then only closes the dialog.
                    if (v != null) {
                        v.onClick(v1);
                    }
                }
            });
        }
        // A new dialog is not yet showing, so show is always reached here.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        // Returned so the caller can also dismiss it in code, since back and outside touches
        // cannot.
        return blockSelfdialog;
    }

    /**
     * Builds the same dialog as showDialog, except for the font settings applied to the title and
     * message just below.
     */
    public Dialog showFontDialog(Context context, String title, String message, String committext, View.OnClickListener v) {
        final Dialog blockSelfdialog = new Dialog(context);
        View dialog_Layout = LayoutInflater.from(context).inflate(R.layout.v3_success_dialog_latout, null);
        TextView tv_dialog_block_self_title = dialog_Layout.findViewById(R.id.tv_dialog_block_self_title);
        TextView tv_dialog_block_self_msg = dialog_Layout.findViewById(R.id.tv_dialog_block_self_msg);
        TextView cancel = dialog_Layout.findViewById(R.id.tv_dialog_block_self_cancel);
        // setTextSize uses scaled pixels by default, so the title gets 16 sp and the message 12
        // sp.
        tv_dialog_block_self_title.setTextSize(16);
        tv_dialog_block_self_msg.setTextSize(12);
        // This styling applies even to a view that is hidden later because its text is empty.
        tv_dialog_block_self_msg.setTextColor(Color.parseColor("#999999"));
        tv_dialog_block_self_title.setTextColor(Color.parseColor("#333333"));

        blockSelfdialog.setContentView(dialog_Layout);
        blockSelfdialog.setCanceledOnTouchOutside(false);
        blockSelfdialog.setCancelable(false);
        Window dialogWindow = blockSelfdialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2PxInt(context, 100);
        dialogWindow.setAttributes(lp);
        if (tv_dialog_block_self_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_dialog_block_self_title.setVisibility(View.GONE);
            } else {
                tv_dialog_block_self_title.setVisibility(View.VISIBLE);
                tv_dialog_block_self_title.setText(title);
            }
        }
        if (tv_dialog_block_self_msg != null) {
            if (TextUtils.isEmpty(message)) {
                tv_dialog_block_self_msg.setVisibility(View.GONE);
            } else {
                tv_dialog_block_self_msg.setVisibility(View.VISIBLE);
                tv_dialog_block_self_msg.setText(message);
            }
        }
        if (cancel != null) {
            cancel.setText(committext);
            // Uses the same close-then-notify order as showDialog.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (v != null) {
                        v.onClick(v1);
                    }
                }
            });
        }
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        return blockSelfdialog;
    }
}
