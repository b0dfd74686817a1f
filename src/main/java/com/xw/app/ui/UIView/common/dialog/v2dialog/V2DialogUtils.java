/*
 * Builds and shows a modal two-button dialog from the v2dialog_block_self layout and returns it to
 * the caller. getInstance hands out one shared instance that holds no state, and each showDialog
 * call inflates a fresh view and Dialog. The title and message rows collapse when their text is
 * empty. Both buttons first dismiss the dialog and then run the caller's listener.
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

public class V2DialogUtils {
    /**
     * Set by getInstance on first use; public and not final.
     */
    public static V2DialogUtils dialogUtils;
    /**
     * Creates the instance on the first call while holding the class lock, and returns that same
     * object on every later call.
     */
    public static V2DialogUtils getInstance() {
        synchronized (V2DialogUtils.class){
            if (dialogUtils == null) {
                synchronized (V2DialogUtils.class){
                    if (dialogUtils == null) {
                        dialogUtils = new V2DialogUtils();
                    }
                }
            }
            return dialogUtils;
        }
    }
    public Dialog showDialog(Context context, String title, String msg, String cancelText, String sureText, View.OnClickListener canncelClick, View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.v2dialog_block_self, null);
        final TextView titleView = view.findViewById(R.id.tv_dialog_block_self_title);
        TextView msgView = view.findViewById( R.id.tv_dialog_block_self_msg);
        TextView cancelView = view.findViewById( R.id.tv_dialog_block_self_cancel);
        final TextView sureView = view.findViewById( R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(view);
        // Neither back press nor an outside touch closes it, so it leaves only through a button or
        // a dismiss on the returned Dialog.
        blockSelfdialog.setCanceledOnTouchOutside(false);
        blockSelfdialog.setCancelable(false);
        Window dialogWindow = blockSelfdialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.dp2PxInt(context,350);
        // The attributes are read, changed and written back with setAttributes so the window picks
        // up the new width.
        dialogWindow.setAttributes(lp);
        if(titleView!=null){
            // TextUtils.isEmpty treats null and "" alike; GONE also removes the row's space, while
            // VISIBLE restores it whatever the layout set.
            if(TextUtils.isEmpty(title)){
                titleView.setVisibility(View.GONE);
            }
            else{
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
        }
        if(msgView!=null){
            if(TextUtils.isEmpty(msg)){
                msgView.setVisibility(View.GONE);
            }
            else{
                msgView.setVisibility(View.VISIBLE);
                msgView.setText(msg);
            }
        }
        if(cancelView!=null){
            // No fallback here: a null label shows as empty text.
            cancelView.setText(cancelText);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first means the listener can open another dialog without this one
                    // still on screen.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if(canncelClick !=null){
                        canncelClick.onClick(view);
                    }
                }
            });
        }
        if(sureView!=null){
            sureView.setText(sureText);
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if(sureClick !=null){
                        sureClick.onClick(view);
                    }
                }
            });
        }
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        // Returned already shown, so callers can keep it and dismiss it themselves.
        return blockSelfdialog;
    }

}
