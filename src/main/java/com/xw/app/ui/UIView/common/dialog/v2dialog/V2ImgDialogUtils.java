/*
 * Shows a modal single-button notice dialog from the v2_img_dialog_latout layout and returns it.
 * The class is marked deprecated. getInstance returns one shared, stateless instance, and each
 * showDialog builds a fresh Dialog. Empty title or message rows are hidden. The one button closes
 * the dialog before calling sureClick.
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

@Deprecated
public class V2ImgDialogUtils {
    /**
     * Set by getInstance on first use.
     */
    public static V2ImgDialogUtils dialogUtils;
    public static V2ImgDialogUtils getInstance() {
        synchronized (V2ImgDialogUtils.class){
            if (dialogUtils == null) {
                synchronized (V2ImgDialogUtils.class){
                    if (dialogUtils == null) {
                        dialogUtils = new V2ImgDialogUtils();
                    }
                }
            }
            return dialogUtils;
        }
    }
    public Dialog showDialog(Context context, String title, String msg,String cancelText,View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.v2_img_dialog_latout, null);
        final TextView titleView = view.findViewById(R.id.tv_dialog_block_self_title);
        TextView msgView = view.findViewById( R.id.tv_dialog_block_self_msg);
        // The single button is the view with the cancel id. It is labelled with cancelText but
        // wired to sureClick, so callers pass its label as cancelText.
        final TextView sureView = view.findViewById( R.id.tv_dialog_block_self_cancel);
        blockSelfdialog.setContentView(view);
        blockSelfdialog.setCanceledOnTouchOutside(false);
        // With back press and outside touch disabled, the button or a dismiss on the returned
        // Dialog are the only ways to close it.
        blockSelfdialog.setCancelable(false);
        Window dialogWindow = blockSelfdialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // DensityUtil.dp2PxInt is given 300 here, against 350 in V2DialogUtils, so this card is
        // narrower.
        lp.width = DensityUtil.dp2PxInt(context,300);
        dialogWindow.setAttributes(lp);
        if(titleView!=null){
            // Null and "" both hide the row with GONE.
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
        if(sureView!=null){
            sureView.setText(cancelText);
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before sureClick runs, so the callback sees it
                    // closed.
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
        return blockSelfdialog;
    }

}
