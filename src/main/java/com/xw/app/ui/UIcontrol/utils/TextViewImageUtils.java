/*
 * Makes a one-character SpannableString whose single space is drawn as a drawable, for placing an
 * icon before text. MyImageSpan draws the image vertically centred in its line. It also reports
 * font metrics, sized from the image height, that span a fixed band around the image's midpoint.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

public class TextViewImageUtils {

    /**
     * 返回文字前加图片
     */
    public static SpannableString createImageSpan(Context context, int img) {
        // A single space gives the span one character to cover, the range 0 to 1.
        String text = " ";
        SpannableString mSpannableString = new SpannableString(text);
        Drawable d = context.getResources().getDrawable(img);
        // Bounds must be set before drawing; the intrinsic size keeps the image at its own
        // dimensions, and getSize reports this width.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new MyImageSpan(d);
        mSpannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpannableString;
    }


    public static class MyImageSpan extends ImageSpan {
        public MyImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public MyImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable b = getDrawable();
                canvas.save();

                int transY = 0;
                // Centres the image in the line. For example, top 0, bottom 60 and image height 40
                // give transY 10.
                transY = (bottom - top - b.getBounds().bottom) / 2 + top;

                // save and restore undo this translate, so later text draws at its own position.
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            } catch (Exception e) {
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;
                    // Reports metrics around the image's midpoint. For example, image height 40
                    // and font height 20 give top 15 and bottom 25, so ascent is -25 and descent
                    // is 15.
                    int top = drHeight / 2 - fontHeight / 4;
                    int bottom = drHeight / 2 + fontHeight / 4;

                    fm.ascent = -bottom;
                    fm.top = -bottom;
                    fm.bottom = top;
                    fm.descent = top;
                }
                // The span width is the drawable's right bound; 20 is used when reading the
                // drawable throws.
                return rect.right;
            } catch (Exception e) {
            }
            return 20;
        }
    }
}
