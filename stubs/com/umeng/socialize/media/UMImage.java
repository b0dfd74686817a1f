// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: written from this app's callers.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** A picture to share, by URL or as a bitmap. */
public class UMImage extends BaseMediaObject {
    private final String url;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }
}
