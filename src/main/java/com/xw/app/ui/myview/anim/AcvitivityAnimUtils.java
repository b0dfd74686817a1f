package com.xw.app.ui.myview.anim;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.xw.app.R;

/**
 * Start animations for opening a screen from a tapped view.
 */
public class AcvitivityAnimUtils {

    /**
     * The new screen grows out of the tapped view's bounds. A view that is not laid out yet has no
     * bounds to grow from, so the screen fades in instead.
     */
    public static ActivityOptionsCompat getCommomAnim(Activity activity, View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.anim_fade_in, R.anim.anim_fade_out);
        }
        return ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
    }
}
