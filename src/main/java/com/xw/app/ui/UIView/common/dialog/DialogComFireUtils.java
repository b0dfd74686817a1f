/*
 * Builds and shows a confirm dialog with an optional title, an optional message and two buttons,
 * then returns the Dialog already on screen. The message goes through spanText, which turns the
 * first 《服务协议》 and the first 《隐私政策》 in it into links that open H5 pages through H5UrlUtils. Each
 * button closes the dialog before it calls the caller's listener. The instance from getInstance
 * keeps no per-dialog state, so every showDialog call builds a new, independent Dialog.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;

public class DialogComFireUtils {

    /**
     * Created lazily by getInstance; it is public and not final, so any code can replace it.
     */
    public static DialogComFireUtils dialogUtils = null;

    /**
     * Returns the shared instance and creates it on the first call; the method is synchronized, so
     * two threads cannot each create an instance.
     */
    public static synchronized DialogComFireUtils getInstance() {
        if (dialogUtils == null) {
            synchronized (DialogComFireUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new DialogComFireUtils();
                }
            }
        }
        return dialogUtils;
    }

    /**
     * 自定义弹窗
     */
    public Dialog showDialog(final Context context,
                             String blockselfTitle,
                             String blockselfContent,
                             String thiscancel,
                             String thisSure,
                             final View.OnClickListener canncelClick,
                             final View.OnClickListener sureClick) {
        // A null or empty title or content hides its view, while the cancel and sure texts are set
        // as given. Either listener may be null, and its button then only dismisses. The dialog is
        // shown before it is returned, so the caller gets a live Dialog it can dismiss itself.
        final Dialog blockSelfdialog = new Dialog(context);
        View setoutdialoglayout = LayoutInflater.from(context).inflate(R.layout.dialog_comfire_self, null);
        TextView tv_dialog_block_self_title = setoutdialoglayout.findViewById(R.id.tv_dialog_block_self_title);
        TextView tv_dialog_block_self_msg = setoutdialoglayout.findViewById(R.id.tv_dialog_block_self_msg);
        TextView tv_dialog_block_self_cancel = setoutdialoglayout.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView tv_dialog_block_self_sure = setoutdialoglayout.findViewById(R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(setoutdialoglayout);
        Window dialogWindow = blockSelfdialog.getWindow();
        // A drawable background replaces the default window background, and the window width is
        // then set to 300 dp converted to pixels by DensityUtil.
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r8_white);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        dialogWindow.setAttributes(layoutParams);

        // Each view lookup is null-checked, so a layout without that id skips its part instead of
        // failing.
        if (tv_dialog_block_self_title != null) {
            if (TextUtils.isEmpty(blockselfTitle)) {
                tv_dialog_block_self_title.setVisibility(View.GONE);
            } else {
                tv_dialog_block_self_title.setVisibility(View.VISIBLE);
                tv_dialog_block_self_title.setText(blockselfTitle);
            }
        }

        if (tv_dialog_block_self_msg != null) {
            if (TextUtils.isEmpty(blockselfContent)) {
                tv_dialog_block_self_msg.setVisibility(View.GONE);
            } else {
                tv_dialog_block_self_msg.setVisibility(View.VISIBLE);
                // spanText sets the text itself, with the clickable spans attached, so no setText
                // is needed here.
                spanText(context, tv_dialog_block_self_msg, blockselfContent);
            }
        }

        if (tv_dialog_block_self_cancel != null) {
            tv_dialog_block_self_cancel.setText(thiscancel);
            tv_dialog_block_self_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the listener runs with the dialog already closed; the
                    // listener still runs if the dialog had already gone.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (canncelClick != null) {
                        canncelClick.onClick(v);
                    }
                }
            });
        }

        if (tv_dialog_block_self_sure != null) {
            tv_dialog_block_self_sure.setText(thisSure);
            tv_dialog_block_self_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    /**
     * 拆分字符串 使成文字显示
     */
    private void spanText(Context context, TextView textView, String content) {
        // Only the first occurrence of each marker becomes clickable, because indexOf runs once
        // per marker. Example: for content 请阅读《服务协议》 the marker starts at 3 and the span covers 3
        // up to 9, six characters with the end exclusive. A missing marker gives -1, so no span is
        // added.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i("clickableSpan", "点击第一个服务协议" + "《服务协议》");
                H5UrlUtils.getInstance().toH5Page(context, H5UrlUtils.H5_USERAGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Both spans draw in the same fixed colour with no underline, which replaces the
                // default link look.
                ds.setColor(Color.parseColor("#1C4D9E"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i("clickableSpan", "点击第二个" + "《隐私政策》");
                H5UrlUtils.getInstance().toH5Page(context, H5UrlUtils.H5_PRIVACYPOLICY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1C4D9E"));
                ds.setUnderlineText(false);
            }
        };

        int start = content.indexOf("《服务协议》");
        if (start > -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            ssb.setSpan(clickableSpan, start, start + "《服务协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start2 = content.indexOf("《隐私政策》");
        if (start2 > -1) {
            ssb.setSpan(clickableSpan2, start2, start2 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ssb);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
    }

}
