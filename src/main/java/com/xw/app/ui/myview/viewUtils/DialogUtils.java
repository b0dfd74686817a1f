/*
 * Shows a two-button dialog with plain text that the user cannot close by the back key or by
 * tapping outside. showDialog inflates the dialog_block_self layout, sets a 300 dp window width,
 * hides an empty title or message, and wires each button to dismiss the dialog and then call its
 * listener. The shared object comes from getInstance and keeps no data between calls.
 */
package com.xw.app.ui.myview.viewUtils;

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

/**
 * 根据需求生成dialog
 */
public class DialogUtils {
    public static DialogUtils dialogUtils;

    /**
     * Creates the object under the class lock on the first call, and returns that same object on
     * every later call.
     */
    public static DialogUtils getInstance() {
        synchronized (DialogUtils.class) {
            if (dialogUtils == null) {
                synchronized (DialogUtils.class) {
                    if (dialogUtils == null) {
                        dialogUtils = new DialogUtils();
                    }
                }
            }
        }
        return dialogUtils;
    }
    /**
     * Shows the dialog at once and returns it. Because cancel is turned off, the user can close it
     * only with one of the two buttons, while code can still dismiss the returned Dialog. A null
     * or empty title or msg hides that view.
     */
    public Dialog showDialog(Context context, String title, String msg
            , String cannelText, String sureText
            , View.OnClickListener canncelClick, View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_block_self, null);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_block_self_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_block_self_msg);
        TextView tvCannel = dialogView.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView tvSure = dialogView.findViewById(R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(dialogView);
        // Both flags are cleared, so outside taps and the back key leave the dialog open and no
        // path skips the listeners.
        blockSelfdialog.setCanceledOnTouchOutside(false);
        blockSelfdialog.setCancelable(false);
        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        window.setAttributes(layoutParams);
        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
        }
        if (tvContent != null) {
            if (TextUtils.isEmpty(msg)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                // The message is set as plain text, with no link spans.
                tvContent.setText(msg);
            }
        }
        if (tvCannel != null) {
            tvCannel.setText(cannelText);
            tvCannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first and then calls canncelClick if it is set. A null listener
                    // makes the button only close the dialog.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if(canncelClick!=null){
                        canncelClick.onClick(v);
                    }
                }
            });
        }
        if (tvSure != null) {
            tvSure.setText(sureText);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if(sureClick!=null){
                        sureClick.onClick(v);
                    }
                }
            });
        }
        // A newly built Dialog is not yet showing, so this branch runs show.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        return blockSelfdialog;
    }

}
