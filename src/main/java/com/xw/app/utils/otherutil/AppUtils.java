/*
 * Checks and requests run-time permissions through ContextCompat and ActivityCompat, and reads the
 * installed version code. judgePermission and judgeMorePermission both go through
 * judgeSinglePermission, so a permission counts as granted only when checkSelfPermission answers
 * PERMISSION_GRANTED. The user's answer to a request is not returned here; it arrives later in the
 * activity's onRequestPermissionsResult.
 */
package com.xw.app.utils.otherutil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Run-time permissions and the app version.
 */
public class AppUtils {

    /**
     * Request code of judgePermission; the screens calling it handle 100 in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 100;

    private static final String[] BASE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Asks (code 100) for the storage and camera permissions that are not granted yet.
     */
    public static void judgePermission(Activity activity) {
        // Only permissions not yet granted are collected, so a second call after the user granted
        // the camera asks only for the two storage permissions.
        List<String> missing = new ArrayList<>();
        for (String permission : BASE_PERMISSIONS) {
            if (!judgeSinglePermission(activity, permission)) {
                missing.add(permission);
            }
        }
        // An empty list means all three are granted; no request is made then, so no dialog and no
        // result callback follow.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    public static boolean judgeSinglePermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every permission is granted.
     */
    public static boolean judgeMorePermission(Context context, String[] permissions) {
        // An empty array skips the loop and gives true.
        for (String permission : permissions) {
            if (!judgeSinglePermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestMorePermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * The installed versionCode, or 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From Android 9 the version code is a long; the cast keeps only its low 32 bits,
            // which equal the plain versionCode when no major version part is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) info.getLongVersionCode();
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
