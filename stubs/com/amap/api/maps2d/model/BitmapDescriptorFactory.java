package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

/** Stand-in for AMap 2D map BitmapDescriptorFactory: makes marker images. */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
