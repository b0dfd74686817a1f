/*
 * Gathers device identifiers into a string map and hands it to a callback synchronously from the
 * constructor. The map always holds "os" as "0" and "oaid", and holds "imei" hashed by
 * MD5Utils.string32MD5 only when an IMEI was read. The OAID is not fetched here. It is read from
 * static state that setOaid and setIsSupportOaid fill in, so those calls must come first, or
 * "oaid" is null at first and afterwards whatever value was last stored.
 */
package com.xw.app.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.xw.app.utils.otherutil.MD5Utils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备信息获取
 */
public class DeviceInfoUtils {

    /**
     * While false, getOaid returns "" whatever oaid holds.
     */
    public static boolean isSupportOaid = true; //是否支持取OaId,默认支持，如果获取失败表示不支持
    /**
     * Set only by the two-argument setIsSupportOaid; until then it stays 0.
     */
    public static int errorCode; //不支持OaId时的错误码
    public static String oaid;
    public Context context;


    public DeviceInfoUtils(Context context, DeviceInfoCallback deviceInfoCallback) {

        this.context = context;

        Map<String, String> map = new HashMap<>();
        map.put("os", "0");  //0为安卓

        //获取IMEI
        String imei = getIMEI(context);
        // An empty IMEI, as after a SecurityException, leaves out the imei key entirely instead of
        // sending an empty value.
        if (MyTextUtis.isTextNotNull(imei)) {
            map.put("imei", MD5Utils.string32MD5(imei));
            Log.d("DeviceInfoUtils", "imeiMD5:" + MD5Utils.string32MD5(imei));
        }

        //获取OAID
        String currentOaid = getOaid();
        // Can put null when support is true but setOaid was never called.
        map.put("oaid", currentOaid);

        Log.d("DeviceInfoUtils", "os:" + "0");
        Log.d("DeviceInfoUtils", "imei:" + imei);
        Log.d("DeviceInfoUtils", "oaid:" + currentOaid);

        // Runs before the constructor returns and on the same thread; with a null callback the map
        // is built and then dropped.
        if (deviceInfoCallback != null) {
            deviceInfoCallback.onFinish(map);
        }
    }


    private String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取设备MAC地址
     */
    @SuppressLint("HardwareIds")
    private String getMac(Context context) {
        //获取wifi管理器
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        String mac = wifiInfo.getMacAddress().replace(":", "");
        if (MyTextUtis.isTextNotNull(mac)) {
            return mac.toUpperCase();
        } else {
            return "";
        }
    }

    /**
     * 获取IMEI号
     */
    @SuppressLint("HardwareIds")
    private String getIMEI(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Without the permission the SecurityException is caught and "" is returned, which the
            // constructor treats as no IMEI.
            return tm.getDeviceId();   //需要通过AndroidManifest授权
        } catch (SecurityException ex) {
            return "";
        }
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static void setIsSupportOaid(boolean isSupportOaid) {
        DeviceInfoUtils.isSupportOaid = isSupportOaid;
    }

    public static void setIsSupportOaid(boolean isSupportOaid, int errCode) {
        DeviceInfoUtils.isSupportOaid = isSupportOaid;
        errorCode = errCode;
    }

    /**
     * Hashes the stored oaid even when support is marked false.
     */
    public static String getOaidMD5() {
        return MD5Utils.string32MD5(oaid);
    }

    /**
     * 获取失败的错误码
     */
    public static String getErrorCode() {
        // With no code ever stored this gives "0".
        return String.valueOf(errorCode);
    }

    public static void setOaid(String oaid) {
        DeviceInfoUtils.oaid = oaid;
    }

    public static String getOaid() {
        if (isSupportOaid()) {
            return oaid;
        } else {
            // The logged code comes from the last two-argument setIsSupportOaid call.
            Log.d("DeviceInfoUtils", "获取失败，ErrorCode: " + getErrorCode());
            return "";
        }
    }
}
