/*
 * Builds single-line tag TextViews meant for a LinearLayout row; the two builders share padding,
 * margins and ellipsizing and differ only in text size, colour and background.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;

public class SkillTagsUtils {
    /**
     * Padding and margins are raw pixel values, not dp, so they render smaller on denser screens;
     * the text size of 14 is in sp.
     */
    public static TextView getPostionSkillView(Context mContext, String text) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundResource(R.drawable.bg_r4_gray);
        textView.setPadding(15, 5, 15, 5);
        // The params are LinearLayout.LayoutParams, which the casts below rely on and which a
        // LinearLayout parent reads; the 25px top and right margins space tags when they sit side
        // by side.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) lp).leftMargin = 5;
        ((LinearLayout.LayoutParams) lp).rightMargin = 25;
        ((LinearLayout.LayoutParams) lp).topMargin = 25;
        ((LinearLayout.LayoutParams) lp).bottomMargin = 5;
        textView.setLayoutParams(lp);
        // Long tag text is cut to one line, with an ellipsis at the end.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        return textView;
    }

    /**
     * 详情界面的标签
     */
    public static TextView getProjectDetailsPostionSkillView(Context mContext, String text) {
        // Same layout as getPostionSkillView, but with 13sp grey text on a lighter rounded
        // background.
        TextView textView = new TextView(mContext);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setBackgroundResource(R.drawable.bg_r2_f3f5fa);
        textView.setPadding(15, 5, 15, 5);
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) lp).leftMargin = 5;
        ((LinearLayout.LayoutParams) lp).rightMargin = 25;
        ((LinearLayout.LayoutParams) lp).topMargin = 25;
        ((LinearLayout.LayoutParams) lp).bottomMargin = 5;
        textView.setLayoutParams(lp);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        return textView;
    }
}
