package com.xw.app.utils.otherutil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.QR.QRModelUtils;

public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Watches the clipboard for the app's own share codes (copied from a share page, or kept
     * there by ChangleUserRoleActivity across a role switch): the text on the clipboard now and
     * every later copy are handed to QRModelUtils.onLocalServerQRScanFinish, which ignores other
     * text and the user's own shares.
     */
    public static void addOnPrimaryClipChangedListener(final BaseActivity activity) {
        final ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        checkClip(activity, cm);
        final ClipboardManager.OnPrimaryClipChangedListener listener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                if (!activity.isFinishing()) {
                    checkClip(activity, cm);
                }
            }
        };
        cm.addPrimaryClipChangedListener(listener);
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cm.removePrimaryClipChangedListener(listener);
                }
            }
        });
    }

    private static void checkClip(BaseActivity activity, ClipboardManager cm) {
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return;
        CharSequence text = clip.getItemAt(0).getText();
        if (text != null && text.length() > 0) {
            QRModelUtils.getInstance().onLocalServerQRScanFinish(activity, text.toString());
        }
    }
}
