/*
 * Shows a modal two-button dialog with an optional title and message, using a layout with a larger
 * title. Each button closes the dialog and then runs its own listener. The caller supplies both
 * button labels and both listeners. Either listener may be null, and then its button only closes
 * the dialog. getInstance returns one shared object with no state, and every showDialog call
 * builds and returns a new Dialog.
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

public class V2DialogTitleBigUtils {
    public static V2DialogTitleBigUtils dialogUtils = null;

    /**
     * The instance is created on first use, and the second null check inside the lock stops a
     * thread that was waiting from creating another one.
     */
    public static V2DialogTitleBigUtils getInstance() {
        if (dialogUtils == null) {
            synchronized (V2DialogTitleBigUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new V2DialogTitleBigUtils();
                }
            }
        }
        return dialogUtils;
    }

    public Dialog showDialog(Context context, String title, String msg, String cancelTitle, String sureTitle,
                             final View.OnClickListener canncelClick, final View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.v2dialog_big_title_block_self, null);
        TextView titleTv = rootView.findViewById(R.id.tv_dialog_block_self_title);
        TextView msgTv = rootView.findViewById(R.id.tv_dialog_block_self_msg);
        TextView cancelTv = rootView.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView sureTv = rootView.findViewById(R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(rootView);
        // Neither the back key nor an outside tap closes the dialog, so the user must choose one
        // of the two buttons.
        blockSelfdialog.setCanceledOnTouchOutside(false);
        blockSelfdialog.setCancelable(false);
        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 300 dp converted to pixels, so the dialog keeps the same physical width at
        // any screen density.
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        window.setAttributes(layoutParams);

        if (titleTv != null) {
            // A null or empty title hides its view, and a null or empty message does the same
            // below.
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
                    // The cancel listener receives the pressed button view after the dialog has
                    // been dismissed.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (canncelClick != null) {
                        canncelClick.onClick(v);
                    }
                }
            });
        }

        if (sureTv != null) {
            sureTv.setText(sureTitle);
            sureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    // This button runs only the confirm listener; the cancel listener is called
                    // only from the cancel button.
                    if (sureClick != null) {
                        sureClick.onClick(v);
                    }
                }
            });
        }

        // The dialog is shown and then returned so the caller can dismiss it in code, because the
        // user cannot cancel it.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        return blockSelfdialog;
    }

}
