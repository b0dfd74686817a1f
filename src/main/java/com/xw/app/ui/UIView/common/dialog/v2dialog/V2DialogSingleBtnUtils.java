/*
 * Shows a modal dialog with an optional title and message and one button, labelled by the caller,
 * that closes the dialog and then runs the supplied listener. It inflates the same layout as the
 * confirm-style dialog but hides the confirm button and gives the remaining button its own text
 * colour. Each showDialog call returns a new Dialog, and the shared instance from getInstance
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

public class V2DialogSingleBtnUtils {

    public static V2DialogSingleBtnUtils dialogUtils = null;

    public static V2DialogSingleBtnUtils getInstance() {
        if (dialogUtils == null) {
            synchronized (V2DialogSingleBtnUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new V2DialogSingleBtnUtils();
                }
            }
        }
        return dialogUtils;
    }

    public Dialog showDialog(Context context, String title, String msg, String cancelText, final View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.v2dialog_block_self, null);
        TextView titleTv = rootView.findViewById(R.id.tv_dialog_block_self_title);
        TextView msgTv = rootView.findViewById(R.id.tv_dialog_block_self_msg);
        TextView cancelTv = rootView.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView sureTv = rootView.findViewById(R.id.tv_dialog_block_self_sure);
        // Hiding the confirm button leaves the cancel button as the only action, and that button
        // is wired to sureClick below.
        sureTv.setVisibility(View.GONE);
        blockSelfdialog.setContentView(rootView);
        blockSelfdialog.setCanceledOnTouchOutside(false);
        // With both flags off, back presses and outside taps do nothing, so the button is the only
        // way out.
        blockSelfdialog.setCancelable(false);
        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        window.setAttributes(layoutParams);

        if (titleTv != null) {
            // Null and empty strings both hide the title, and the message below follows the same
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


        if (sureTv != null) {
            cancelTv.setText(cancelText);
            // This is an opaque ARGB colour (alpha 0xff) for the remaining button's text.
            cancelTv.setTextColor(0xff333333);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because the dialog is dismissed before the listener runs, the listener can
                    // open another dialog without this one still on screen.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (sureClick != null) {
                        sureClick.onClick(v);
                    }
                }
            });
        }

        // A newly built dialog is not yet showing, so it is shown here and returned for the caller
        // to keep or dismiss.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        return blockSelfdialog;
    }
}
