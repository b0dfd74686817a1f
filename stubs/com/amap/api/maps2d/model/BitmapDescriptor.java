package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

/** Stand-in for AMap 2D map BitmapDescriptor: the image of a marker. */
public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
