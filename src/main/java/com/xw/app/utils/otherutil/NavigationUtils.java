package com.xw.app.utils.otherutil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps2d.model.LatLng;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.Locale;

/**
 * Hands a route to an installed map app: the AMap app when present (its coordinates are the
 * same GCJ-02 ones the map screens use), otherwise any app that opens a "geo:" location.
 */
public class NavigationUtils {

    public static void startNavigation(Activity activity, LatLng start, LatLng end, String endName) {
        String name = endName == null ? "" : endName;
        Intent amap = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ROOT,
                "amapuri://route/plan/?slat=%f&slon=%f&sname=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=0",
                start.latitude, start.longitude, Uri.encode("我的位置"),
                end.latitude, end.longitude, Uri.encode(name))));
        amap.setPackage("com.autonavi.minimap");
        try {
            activity.startActivity(amap);
            return;
        } catch (ActivityNotFoundException ignored) {
        }
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ROOT,
                "geo:%f,%f?q=%f,%f(%s)", end.latitude, end.longitude,
                end.latitude, end.longitude, Uri.encode(name))));
        try {
            activity.startActivity(geo);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("请先安装地图应用");
        }
    }
}
