package com.amap.api.maps2d;

/** Stand-in for AMap 2D map UiSettings: which controls and gestures the map offers. */
public class UiSettings {
    boolean zoomControls = true;
    boolean gestures = true;
    boolean myLocationButton;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
