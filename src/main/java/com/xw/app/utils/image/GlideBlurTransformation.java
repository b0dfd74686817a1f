/*
 * Glide bitmap transformation that shrinks a picture to a quarter of each side and blurs the small
 * copy with radius 10, which gives a heavy blur from little work.
 */
package com.xw.app.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.xw.app.utils.otherutil.FastBlurUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that shrinks the picture by SAMPLING and blurs it with RADIUS.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.xw.app.utils.image.GlideBlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    private static final int RADIUS = 10;
    private static final int SAMPLING = 4;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, 1080x1920 becomes 270x480; max(1, …) stops pictures under 4 pixels from
        // scaling to zero size.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        return FastBlurUtil.doBlur(small, RADIUS);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance counts as equal, and both the hash and the disk cache key come from ID
        // alone, so Glide's caches share results between instances. Results made with other RADIUS
        // or SAMPLING values would get the same key.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
