// Stand-in for XPopup (com.lxj.xpopup), not served: written from this app's callers.
// A full-window layer added to the activity's decor view. It holds the content inflated from
// getImplLayoutId(), dims the window when hasShadowBg, and closes on a tap outside the content or Back.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    public boolean hasShadowBg = true;
    public View atView;
    public PopupAnimation popupAnimation;
    protected View contentView;
    private boolean dismissing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || getParent() != null) return this;
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            contentView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(contentView);
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : 0);
        dismissing = false;
        contentView.setVisibility(INVISIBLE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        post(() -> {
            placeContent(contentView);
            contentView.setVisibility(VISIBLE);
            animateContent(true);
        });
        return this;
    }

    public void dismiss() {
        if (getParent() == null || dismissing) return;
        dismissing = true;
        animateContent(false);
    }

    /** Puts the content in place once it is measured; centered here. */
    protected void placeContent(View content) {
        content.setX((getWidth() - content.getWidth()) / 2f);
        content.setY((getHeight() - content.getHeight()) / 2f);
    }

    private void animateContent(boolean in) {
        View v = contentView;
        if (popupAnimation == PopupAnimation.ScrollAlphaFromBottom) {
            v.setPivotX(v.getWidth() / 2f);
            v.setPivotY(v.getHeight());
            if (in) {
                v.setAlpha(0f);
                v.setScaleX(0f);
                v.setScaleY(0f);
            }
            v.animate().alpha(in ? 1f : 0f).scaleX(in ? 1f : 0f).scaleY(in ? 1f : 0f).setDuration(250)
                    .withEndAction(in ? null : this::removeSelf).start();
        } else {
            // When no animation is set, this stub only fades the content in and out. The library
            // picks a default animation for each kind of popup, such as a scale from the centre
            // for centred popups.
            if (in) v.setAlpha(0f);
            v.animate().alpha(in ? 1f : 0f).setDuration(200).withEndAction(in ? null : this::removeSelf).start();
        }
    }

    private void removeSelf() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && contentView != null) {
            float x = event.getX(), y = event.getY();
            boolean inside = x >= contentView.getX() && x <= contentView.getX() + contentView.getWidth()
                    && y >= contentView.getY() && y <= contentView.getY() + contentView.getHeight();
            if (!inside) dismiss();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
