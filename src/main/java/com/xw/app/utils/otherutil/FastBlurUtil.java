/*
 * Downloads a picture, shrinks it and runs a separable box blur over its ARGB pixels. GetUrlBitmap
 * passes the shrunken bitmap to doBlur with radius 8; doBlur copies the pixels into an int array,
 * and boxBlur moves them between that array and a scratch array, rows then columns. clamp and
 * index let the single boxBlur routine handle edges and walk either rows or columns.
 */
package com.xw.app.utils.otherutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blurred backgrounds: a picture is shrunk and then box-blurred.
 */
public class FastBlurUtil {

    /**
     * Downloads the picture at url (call it off the main thread), shrinks it by scaleRatio and
     * blurs it. Null when it cannot be loaded.
     */
    public static Bitmap GetUrlBitmap(String url, int scaleRatio) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            InputStream is = conn.getInputStream();
            Bitmap origin = BitmapFactory.decodeStream(is);
            is.close();
            if (origin == null) return null;
            // A zero or negative ratio would divide by zero or give a negative size, so it is
            // raised to 1; the max(1, ...) sizes keep a tiny picture at least one pixel wide and
            // high, e.g. 30 px wide with ratio 50 gives 1.
            int ratio = Math.max(1, scaleRatio);
            Bitmap small = Bitmap.createScaledBitmap(origin,
                    Math.max(1, origin.getWidth() / ratio), Math.max(1, origin.getHeight() / ratio), false);
            // Shrinking first makes the radius-8 blur cover a wider part of the original picture
            // and leaves fewer pixels to process.
            return doBlur(small, 8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * A blurred copy of the bitmap: three horizontal and vertical box blur passes of the given
     * radius, which come close to a gaussian blur.
     */
    public static Bitmap doBlur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pix = new int[w * h];
        source.getPixels(pix, 0, w, 0, 0, w, h);
        // A radius of 0 or less skips blurring, so the result is an unblurred copy.
        if (radius >= 1) {
            int[] tmp = new int[w * h];
            for (int pass = 0; pass < 3; pass++) {
                // Each pass blurs rows from pix into tmp and then columns from tmp back into pix,
                // so after the loop the finished pixels are in pix.
                boxBlur(pix, tmp, w, h, radius, true);
                boxBlur(tmp, pix, w, h, radius, false);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pix, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, rr = 0, g = 0, b = 0;
            // The running sums start with the window around position 0; positions before the line
            // start are clamped to the first pixel, so with r = 2 indexes -2, -1 and 0 all read
            // pixel 0 and the edge pixel counts three times.
            for (int i = -r; i <= r; i++) {
                int c = in[index(line, clamp(i, len), w, horizontal)];
                a += c >>> 24;
                rr += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            int div = 2 * r + 1;
            for (int i = 0; i < len; i++) {
                // Each channel is the integer average of the 2r+1 samples in the window, so every
                // channel stays within 0..255.
                out[index(line, i, w, horizontal)] = ((a / div) << 24) | ((rr / div) << 16) | ((g / div) << 8) | (b / div);
                // The window then slides by one: the pixel at i-r leaves and the one at i+r+1
                // enters, so each output pixel costs the same work whatever the radius.
                int cOut = in[index(line, clamp(i - r, len), w, horizontal)];
                int cIn = in[index(line, clamp(i + r + 1, len), w, horizontal)];
                a += (cIn >>> 24) - (cOut >>> 24);
                rr += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
                g += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
                b += (cIn & 0xff) - (cOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Horizontal lines are rows (line*w + i); vertical lines are columns, where i is the row,
        // so both read the same row-major array of width w.
        return horizontal ? line * w + i : i * w + line;
    }
}
