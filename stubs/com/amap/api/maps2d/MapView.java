package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

/**
 * Stand-in for AMap 2D map MapView (the served one downloads its tiles from AMap's servers): a
 * view with no map tiles that draws the markers' images where they lie around the camera target
 * (Web Mercator at the camera zoom). The lifecycle calls are accepted as the SDK asks.
 */
public class MapView extends FrameLayout {
    final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.cameraPosition == null) return;
        double scale = 256 * Math.pow(2, map.cameraPosition.zoom);
        double cx = x(map.cameraPosition.target) * scale;
        double cy = y(map.cameraPosition.target) * scale;
        for (MarkerOptions m : map.markers) {
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon == null || m.getPosition() == null) continue;
            float px = (float) (getWidth() / 2.0 + x(m.getPosition()) * scale - cx);
            float py = (float) (getHeight() / 2.0 + y(m.getPosition()) * scale - cy);
            canvas.drawBitmap(icon, px - icon.getWidth() / 2f, py - icon.getHeight(), null);
        }
    }

    static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    static double y(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
