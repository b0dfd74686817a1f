package app.toast.style;

import android.view.Gravity;

import com.hjq.toast.config.IToastStyle;

/**
 * {@link IToastStyle} defaults.
 *
 * @see IToastStyle
 */
public final class ToastStyleDefaults {

    /** Result of {@link IToastStyle#getGravity()} */
    public static int getGravity(IToastStyle iToastStyle) {
        // Together with the zero offsets and margins below, a style that overrides none of these
        // methods places its toasts at the exact center.
        return Gravity.CENTER;
    }

    /** Result of {@link IToastStyle#getXOffset()} */
    public static int getXOffset(IToastStyle iToastStyle) {
        return 0;
    }

    /** Result of {@link IToastStyle#getYOffset()} */
    public static int getYOffset(IToastStyle iToastStyle) {
        return 0;
    }

    /** Result of {@link IToastStyle#getHorizontalMargin()} */
    public static float getHorizontalMargin(IToastStyle iToastStyle) {
        return 0.0f;
    }

    /** Result of {@link IToastStyle#getVerticalMargin()} */
    public static float getVerticalMargin(IToastStyle iToastStyle) {
        return 0.0f;
    }

}
