package com.xw.app.utils.otherutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

/**
 * Pictures of views for sharing and saving, on a white background. Each returns null when the
 * view has no size yet.
 */
public class PictrueCreatUtils {

    /**
     * The whole content of a scroll view, including the part scrolled out of sight.
     */
    public static Bitmap shotScrollView(NestedScrollView scrollView) {
        return getCacheLongBitmapFromView(scrollView);
    }

    /**
     * The view as it is laid out now.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        return draw(view, view.getWidth(), view.getHeight());
    }

    /**
     * A container with its full content height: the children's heights added up, so a scroll
     * view is drawn in full.
     */
    public static Bitmap getCacheLongBitmapFromView(View view) {
        int height = view.getHeight();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            height = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                height += group.getChildAt(i).getHeight();
            }
        }
        return draw(view, view.getWidth(), height);
    }

    /**
     * The whole loaded page of a web view.
     */
    public static Bitmap shotWebView(WebView webView) {
        int height = (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density);
        return draw(webView, webView.getWidth(), Math.max(height, webView.getHeight()));
    }

    private static Bitmap draw(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
