package com.amap.api.location;

/** Stand-in for AMap location AMapLocationListener: receives the fixes of an AMapLocationClient. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
