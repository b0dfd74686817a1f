// Stand-in for Toaster / ToastUtils (com.hjq.toast), not served: written from this app's callers.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/** Shows ToastUtils' toasts, one at a time: a new toast replaces the one on screen. */
public class ToastStrategy {
    private Toast current;

    /** Toast.LENGTH_SHORT for short texts, Toast.LENGTH_LONG for texts over 20 characters. */
    public int getDuration(CharSequence text) {
        return text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    void show(Application application, CharSequence text, int gravity, int xOffset, int yOffset) {
        if (current != null) current.cancel();
        current = Toast.makeText(application, text, getDuration(text));
        current.setGravity(gravity, xOffset, yOffset);
        current.show();
    }
}
