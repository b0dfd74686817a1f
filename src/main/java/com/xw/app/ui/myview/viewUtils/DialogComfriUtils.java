/*
 * Builds and shows a dialog with one confirm button, reached through a lazily created shared
 * instance. The dialog has a fixed width of 300dp and a rounded white background. The title is
 * hidden when it is empty, and tapping the confirm text closes the dialog and then runs the
 * caller's listener. The dialog is returned so the caller can keep it and close it later.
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
 * 工具类
 */
public class DialogComfriUtils {

    public static DialogComfriUtils dialogUtils;

    /**
     * Creates the single instance on first use while holding the class lock, so concurrent first
     * calls still share one instance.
     */
    public static DialogComfriUtils getInstance() {
        synchronized (DialogComfriUtils.class) {
            if (dialogUtils == null) {
                synchronized (DialogComfriUtils.class) {
                    if (dialogUtils == null) {
                        dialogUtils = new DialogComfriUtils();
                    }
                }
            }
            return dialogUtils;
        }
    }

    /**
     * 单确认 弹框
     */
    public Dialog showDialog(Context context, String title, String sureText, final View.OnClickListener sure) {
        final Dialog blockSelfdialog = new Dialog(context);
        // 初始化dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_block_self_comfire
                , null);
        TextView tv_title = view.findViewById(R.id.tv_dialog_block_self_title);
        TextView tvSure = view.findViewById(R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(view);
        // 设置窗口背景和宽度
        Window dialogWindow = blockSelfdialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r8_white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dp value is converted to pixels for the context's screen density, giving the same
        // physical width across devices.
        lp.width = DensityUtil.dp2PxInt(context, 300);
        dialogWindow.setAttributes(lp);

        // The null checks let the method still show a dialog if the inflated layout lacks these
        // ids.
        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }
        }
        if (tvSure != null) {
            tvSure.setText(sureText);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, so the listener sees it already
                    // gone; a null listener just closes the dialog.
                    if (null != blockSelfdialog && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (null != sure) {
                        sure.onClick(v);
                    }
                }
            });
        }

        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        // The returned dialog is already showing.
        return blockSelfdialog;
    }
}
