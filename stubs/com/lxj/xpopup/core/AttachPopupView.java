// Stand-in for XPopup (com.lxj.xpopup), not served: written from this app's callers.
// A popup placed next to the Builder's atView: below it, or above when isShowUpToTarget()
// (or when there is no room below), centered on it horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Whether the content goes above atView rather than below it. */
    protected boolean isShowUpToTarget() {
        return false;
    }

    /** The background put behind the content. */
    protected Drawable getPopupBackground() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        return bg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView.setBackground(getPopupBackground());
    }

    @Override
    protected void placeContent(View content) {
        if (atView == null) {
            super.placeContent(content);
            return;
        }
        int[] self = new int[2];
        int[] anchor = new int[2];
        getLocationOnScreen(self);
        atView.getLocationOnScreen(anchor);
        float left = anchor[0] - self[0];
        float top = anchor[1] - self[1];
        float x = left + (atView.getWidth() - content.getWidth()) / 2f;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        float below = top + atView.getHeight();
        boolean up = isShowUpToTarget() || below + content.getHeight() > getHeight();
        content.setX(x);
        content.setY(up ? Math.max(0, top - content.getHeight()) : below);
    }
}
