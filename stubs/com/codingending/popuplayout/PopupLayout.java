// Stand-in for PopupLayout (com.codingending.popuplayout), not served: written from this app's callers.
// Shows a content view in a dimmed dialog window pinned to one edge of the screen, sliding in from
// that edge; a tap outside or Back closes it.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class PopupLayout {
    public static final int POSITION_BOTTOM = 1;
    public static final int POSITION_RIGHT = 2;

    private final Dialog dialog;
    private final View content;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;

    private PopupLayout(Context context, View content) {
        this.content = content;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
    }

    public static PopupLayout init(Context context, View content) {
        return new PopupLayout(context, content);
    }

    /** Width of a side popup, in dp when inDp, else in px. */
    public void setWidth(int width, boolean inDp) {
        this.width = inDp ? (int) (width * content.getResources().getDisplayMetrics().density) : width;
    }

    public void show(int position) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (position == POSITION_RIGHT) {
                window.setGravity(Gravity.END | Gravity.FILL_VERTICAL);
                window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
        content.post(() -> {
            if (position == POSITION_RIGHT) content.setTranslationX(content.getWidth());
            else content.setTranslationY(content.getHeight());
            content.animate().translationX(0).translationY(0).setDuration(250).start();
        });
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
