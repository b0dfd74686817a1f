/*
 * Shows a dialog with a fixed WeChat ID and a copy button. The button puts that ID on the system
 * clipboard, shows a toast and closes the dialog. getInstance returns one shared instance that
 * holds only the constant ID, so each showDialog call builds, shows and returns a new, independent
 * Dialog.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;

public class ShowCopyWxDialog {

    public ShowCopyWxDialog() {
    }

    public static ShowCopyWxDialog dialogUtils = null;
    /**
     * The same value is used for the shown label and for the copied text, so the two always match.
     */
    public final String wx_number = "demo_wechat_id";


    public static synchronized ShowCopyWxDialog getInstance() {
        if (dialogUtils == null) {
            synchronized (ShowCopyWxDialog.class) {
                if (dialogUtils == null) {
                    dialogUtils = new ShowCopyWxDialog();
                }
            }
        }
        return dialogUtils;
    }

    /**
     * 自定义弹窗
     */
    public Dialog showDialog(final Context context) {
        final Dialog blockSelfdialog = new Dialog(context);
        View setoutdialoglayout = LayoutInflater.from(context).inflate(R.layout.dialog_wx_copy, null);
        // These lookups are not null-checked, so the layout must contain both ids.
        TextView tv_dialog_block_self_cancel = setoutdialoglayout.findViewById(R.id.copybtn);
        TextView tv_dialog_block_self_msg = setoutdialoglayout.findViewById(R.id.nombershow);
        blockSelfdialog.setContentView(setoutdialoglayout);
        Window dialogWindow = blockSelfdialog.getWindow();
        // The empty BitmapDrawable replaces the default window background, so only the layout's
        // own drawing shows.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        android.view.WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        dialogWindow.setAttributes(layoutParams);
        tv_dialog_block_self_msg.setText("微信号：" + wx_number);

        tv_dialog_block_self_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("", wx_number);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showLongToast("复制成功！");
                if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                    blockSelfdialog.dismiss();
                }
            }
        });

        // The dialog is new at this point, so it is shown here and then returned so the caller can
        // dismiss it early.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }

        return blockSelfdialog;
    }

}
