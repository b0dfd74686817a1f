/*
 * Builds and shows the two-button dialog from the dialog_block_self_tourist layout, and makes the
 * agreement and privacy titles in its message tappable. showDialog sets up the window and views,
 * then hands a non-empty message to spanText, which links the first match of each title to a page
 * opened through H5UrlUtils. Both buttons close the dialog first and then call the listener they
 * were given. The shared object comes from getInstance and holds no data between calls.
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
public class DialogTouristUtils {
    /**
     * Holds the shared object, filled in by the first getInstance call.
     */
    public static DialogTouristUtils dialogUtils;

    /**
     * Assigns the object once, under the class lock, and returns that same object on every call.
     */
    public static DialogTouristUtils getInstance() {
        synchronized (DialogTouristUtils.class) {
            if (dialogUtils == null) {
                synchronized (DialogTouristUtils.class) {
                    if (dialogUtils == null) {
                        dialogUtils = new DialogTouristUtils();
                    }
                }
            }
        }

        return dialogUtils;
    }
    /**
     * Wraps text in a SpannableStringBuilder with up to two ClickableSpans, then sets it on
     * textview. indexOf finds only the first match of each title. A title that does not appear
     * adds no span.
     */
    private void spanText(final Context context, TextView textview, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        ClickableSpan clickableSpan =new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                //跳转用约协议界面
                Log.i("clickableSpan","点击第一个服务协议"+"《服务协议》");
                // Opens the user-agreement page through H5UrlUtils, using the context passed to
                // spanText.
                H5UrlUtils.getInstance().toH5Page(context,H5UrlUtils.H5_USERAGREEMENT);
            }
            @Override
            public void updateDrawState( TextPaint ds) {
                // A fixed link colour with the underline turned off gives both titles the same
                // look, unlike the platform's underlined default.
                ds.setColor(Color.parseColor("#1C4D9E"));
                //取消下划线
                ds.setUnderlineText(false);
            }
        };
         final ClickableSpan clickableSpan2 =new ClickableSpan() {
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
        int indexSpan2= text.indexOf("《隐私政策》");
        if(indexSpan1>-1){
            // The end index is start plus 6, the length of a bracketed title including 《 and 》. In
            // 请看《隐私政策》 the second title is found at 2 and covers [2, 8), and the first title is
            // absent, so it gets no span.
            spannableStringBuilder.setSpan(clickableSpan,indexSpan1,indexSpan1+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if(indexSpan2>-1){
            spannableStringBuilder.setSpan(clickableSpan2,indexSpan2,indexSpan2+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textview.setText(spannableStringBuilder);
        //不然点击的效果是没用的
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(spannableStringBuilder);
    }

    /**
     * Shows the dialog immediately and returns it. A null or empty title or msg hides that view,
     * and the button labels are set as passed. The Dialog keeps its default cancelable behaviour,
     * so the back key can close it without either listener running.
     */
    public Dialog showDialog(Context context, String title, String msg
            , String cannelText, String sureText
            , View.OnClickListener canncelClick, View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_block_self_tourist, null);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_block_self_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_block_self_msg);
        TextView tvCannel = dialogView.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView tvSure = dialogView.findViewById(R.id.tv_dialog_block_self_sure);
        blockSelfdialog.setContentView(dialogView);

        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets the width to 300 dp, converted to pixels by DensityUtil. The rest of the window
        // attributes stay as they were.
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
                // The message goes through spanText so that the agreement and privacy titles react
                // to taps.
                spanText(context,tvContent,msg);
            }
        }
        if (tvCannel != null) {
            tvCannel.setText(cannelText);
            tvCannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    // Dismissing comes first, so sureClick runs after the dialog has closed. If
                    // sureClick is null, the tap only closes the dialog.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if(sureClick!=null){
                        sureClick.onClick(v);
                    }
                }
            });
        }
        // The dialog was created a few lines above and has not been shown yet, so this branch
        // always calls show.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        return blockSelfdialog;
    }

}
