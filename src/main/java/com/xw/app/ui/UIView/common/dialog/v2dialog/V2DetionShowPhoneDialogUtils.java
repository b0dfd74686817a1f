/*
 * Shows a modal dialog whose layout holds a CheckBox and one button. Pressing the button closes
 * the dialog and passes the CheckBox state to the caller's listener as a Boolean stored in the
 * clicked view's tag, which the listener reads with getTag. Each showDialog call builds a new
 * Dialog, and the shared instance holds no state.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.utils.otherutil.DensityUtil;

public class V2DetionShowPhoneDialogUtils {
    public static V2DetionShowPhoneDialogUtils dialogUtils = null;

    public static V2DetionShowPhoneDialogUtils getInstance() {
        if (dialogUtils == null) {
            synchronized (V2DetionShowPhoneDialogUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new V2DetionShowPhoneDialogUtils();
                }
            }
        }
        return dialogUtils;
    }

    public Dialog showDialog(Context context, final View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.v2_deting_showphone_dialog_latout, null);
        // The CheckBox is final so the click listener can read its checked state when the button
        // is pressed.
        final CheckBox tvMsg = rootView.findViewById(R.id.msg);
        TextView cancelTv = rootView.findViewById(R.id.tv_dialog_block_self_cancel);
        blockSelfdialog.setContentView(rootView);
        // Back presses and outside taps are ignored, so the button is the only way to close the
        // dialog.
        blockSelfdialog.setCanceledOnTouchOutside(false);
        blockSelfdialog.setCancelable(false);
        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        window.setAttributes(layoutParams);

        if (cancelTv != null) {
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    // The tag is written only when a listener exists, so without one the checkbox
                    // state is not passed anywhere.
                    if (sureClick != null) {
                        // pass the checkbox state to the listener via the view tag
                        v.setTag(tvMsg.isChecked());
                        // isChecked is read at click time, so the value reflects any toggling the
                        // user did while the dialog was open.
                        sureClick.onClick(v);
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
