/*
 * Builds and shows a confirmation dialog with centred text whose message can hold two tappable
 * links. showDialog inflates the layout, fixes the window width, and fills the title and both
 * buttons. It passes the message to spanText, which turns the first 《服务协议》 and the first 《隐私政策》
 * into ClickableSpans that open pages through H5UrlUtils. Each button dismisses the dialog and
 * then runs the caller's listener. Callers reach the class through the shared object from
 * getInstance, which keeps no data between calls.
 */
package com.xw.app.ui.myview.viewUtils;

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

/**
 * 根据需求生成dialog
 */
public class DialogTextCenterUtils {
    /**
     * Holds the shared object, created by the first call to getInstance.
     */
    public static DialogTextCenterUtils dialogUtils;

    /**
     * Creates the object on the first call while holding the class lock, and returns that same
     * object on every later call.
     */
    public static DialogTextCenterUtils getInstance() {
        synchronized (DialogTextCenterUtils.class) {
            if (dialogUtils == null) {
                synchronized (DialogTextCenterUtils.class) {
                    if (dialogUtils == null) {
                        dialogUtils = new DialogTextCenterUtils();
                    }
                }
            }
        }

        return dialogUtils;
    }
    /**
     * Copies text into a SpannableStringBuilder, attaches the two link spans, and installs the
     * result in textview. Only the first occurrence of each bracketed title becomes a link. A
     * title that is missing from text gets no span, and all other text stays plain.
     */
    private void spanText(final Context context, TextView textview, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        ClickableSpan clickableSpan =new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                //跳转用约协议界面
                Log.i("clickableSpan","点击第一个服务协议"+"《服务协议》");
                // Opens the user-agreement page through H5UrlUtils, using the context that was
                // passed to spanText.
                H5UrlUtils.getInstance().toH5Page(context,H5UrlUtils.H5_USERAGREEMENT);
            }
            @Override
            public void updateDrawState( TextPaint ds) {
                // Both spans paint in the same fixed colour with no underline, so they read as
                // inline links rather than the default underlined style.
                ds.setColor(Color.parseColor("#1C4D9E"));
                //取消下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 =new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                //跳转隐私政策界面
                Log.i("clickableSpan","点击第二个"+"《隐私政策》");
                H5UrlUtils.getInstance().toH5Page(context,H5UrlUtils.H5_PRIVACYPOLICY);
            }
            @Override
            public void updateDrawState( TextPaint ds) {
                ds.setColor(Color.parseColor("#1C4D9E"));

                //取消下划线
                ds.setUnderlineText(false);
            }
        };
        int indexSpan1= text.indexOf("《服务协议》");
        if(indexSpan1>-1){
            // Each span covers 6 chars, the length of the title including both brackets. For
            // 请阅读《服务协议》和《隐私政策》 the first title starts at index 3 and gets span [3, 9). The second
            // starts at 10 and gets [10, 16).
            spannableStringBuilder.setSpan(clickableSpan,indexSpan1,indexSpan1+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int indexSpan2= text.indexOf("《隐私政策》");
        if(indexSpan2>-1){
            spannableStringBuilder.setSpan(clickableSpan2,indexSpan2,indexSpan2+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textview.setText(spannableStringBuilder);
        //不然点击的效果是没用的
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(spannableStringBuilder);
    }

    /**
     * Shows the dialog at once and returns it, so the caller can dismiss it later. A null or empty
     * title or msg hides that view. The button texts are set exactly as given. The cancelable
     * settings stay at the Dialog defaults, so a back press can close the dialog without calling
     * either listener.
     */
    public Dialog showDialog(Context context, String title, String msg
            , String cannelText, String sureText
            , View.OnClickListener canncelClick, View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_block_self_textcenter, null);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_block_self_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_block_self_msg);
        TextView tvCannel = dialogView.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView tvSure = dialogView.findViewById(R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(dialogView);

        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets the window width to 300 dp, converted to pixels by DensityUtil, so the dialog width
        // does not follow the screen width.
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
                // The message goes through spanText rather than setText so that the two titles
                // become tappable.
                spanText(context,tvContent,msg);
            }
        }
        if (tvCannel != null) {
            tvCannel.setText(cannelText);
            tvCannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog before calling canncelClick, so the listener runs with the
                    // dialog already gone. With a null listener the button only closes the dialog.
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
        // A Dialog that was just built is not yet showing, so show runs here.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        return blockSelfdialog;
    }

}
