package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap location AMapLocationClient (the served SDK finds no cell/WiFi data here and
 * would ask AMap's servers). Each startLocation reports one fix, on the main thread, read from the
 * system property xw.location = "lat,lng,province,city,district,adCode[,aoiName]". Without
 * location permission it reports error 12, without the property error 13 (no fix), as the SDK does.
 */
public class AMapLocationClient {
    final Context context;
    final Handler main = new Handler(Looper.getMainLooper());
    AMapLocationListener listener;
    AMapLocationClientOption option = new AMapLocationClientOption();
    boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        main.post(() -> {
            if (started && listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    AMapLocation locate() {
        AMapLocation l = new AMapLocation("lbs");
        String setting = System.getProperty("xw.location");
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            l.errorCode = 12;
            l.errorInfo = "location permission denied";
        } else if (setting == null) {
            l.errorCode = 13;
            l.errorInfo = "no location";
        } else {
            String[] p = setting.split(",", -1);
            l.setLatitude(Double.parseDouble(p[0].trim()));
            l.setLongitude(Double.parseDouble(p[1].trim()));
            l.setTime(System.currentTimeMillis());
            if (option.needAddress) {
                l.province = p[2];
                l.city = p[3];
                l.district = p[4];
                l.adCode = p[5];
                l.aoiName = p.length > 6 ? p[6] : "";
            }
        }
        return l;
    }
}
