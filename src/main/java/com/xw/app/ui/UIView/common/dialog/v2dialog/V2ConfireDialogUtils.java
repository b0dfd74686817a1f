/*
 * Shows a modal notice with an optional title and message and a single button whose label the
 * caller supplies. Pressing the button closes the dialog and then runs the given listener. Each
 * showDialog call inflates and returns a new Dialog, and the shared instance from getInstance
 * holds no state.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog;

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

public class V2ConfireDialogUtils {
    public static V2ConfireDialogUtils dialogUtils = null;

    /**
     * This is double-checked creation: the lock is taken only while the instance is still null.
     */
    public static V2ConfireDialogUtils getInstance() {
        if (dialogUtils == null) {
            synchronized (V2ConfireDialogUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new V2ConfireDialogUtils();
                }
            }
        }
        return dialogUtils;
    }

    public Dialog showDialog(Context context, String title, String msg, String cancelTitle,
                             final View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.v2dialog_block_self, null);
        TextView titleTv = rootView.findViewById(R.id.tv_dialog_block_self_title);
        TextView msgTv = rootView.findViewById(R.id.tv_dialog_block_self_msg);
        TextView cancelTv = rootView.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView sureTv = rootView.findViewById(R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(rootView);
        // Outside taps and back presses are ignored, so the one visible button is the only way to
        // close the dialog.
        blockSelfdialog.setCanceledOnTouchOutside(false);
        blockSelfdialog.setCancelable(false);
        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        window.setAttributes(layoutParams);
        // The layout's confirm button is hidden, and the cancel button becomes the only action,
        // which is why it triggers sureClick below.
        sureTv.setVisibility(View.GONE);
        // This is an ARGB colour with alpha 0xff, so the text is fully opaque.
        cancelTv.setTextColor(0xffD70603);

        if (titleTv != null) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so either one
            // hides the title instead of leaving a blank line. The message below follows the same
            // rule.
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
            }
        }
        if (msgTv != null) {
            if (TextUtils.isEmpty(msg)) {
                msgTv.setVisibility(View.GONE);
            } else {
                msgTv.setVisibility(View.VISIBLE);
                msgTv.setText(msg);
            }
        }


        if (cancelTv != null) {
            cancelTv.setText(cancelTitle);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first and the listener runs second, and the listener
                    // receives the tapped button view.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (sureClick != null) {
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
