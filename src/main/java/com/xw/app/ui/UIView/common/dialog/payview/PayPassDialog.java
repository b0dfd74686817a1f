package com.xw.app.ui.UIView.common.dialog.payview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.xw.app.ui.myview.payview.PayPassDialogView;

/**
 * Dialog holding the pay-password keypad (PayPassDialogView). Callers configure it in one chain
 * ending with setGravity, which shows it.
 */
public class PayPassDialog extends Dialog {
    public PayPassDialogView mPayPassDialogView;
    public boolean isAlertDialog = false;

    public PayPassDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The (Context, AttributeSet) constructor is the one that inflates the keypad.
        mPayPassDialogView = new PayPassDialogView(context, null);
        setContentView(mPayPassDialogView);
    }

    public PayPassDialogView getPayViewPass() {
        return mPayPassDialogView;
    }

    /**
     * true shows it as a system alert window (over other apps), false as a normal dialog.
     */
    public PayPassDialog setAlertDialog(boolean isAlertDialog) {
        this.isAlertDialog = isAlertDialog;
        return this;
    }

    /**
     * width/height in px or -1 (match parent) / -2 (wrap content); dimAmount darkens what is behind.
     */
    public PayPassDialog setWindowSize(int width, int height, float dimAmount) {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.dimAmount = dimAmount;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public PayPassDialog setOutColse(boolean outClose) {
        setCanceledOnTouchOutside(outClose);
        setCancelable(outClose);
        return this;
    }

    /**
     * Sets the window animation and gravity, then shows the dialog.
     */
    public PayPassDialog setGravity(int animStyle, int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animStyle);
            window.setGravity(gravity);
            if (isAlertDialog) {
                window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        show();
        return this;
    }
}
