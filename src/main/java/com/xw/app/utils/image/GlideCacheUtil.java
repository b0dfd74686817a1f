/*
 * Measures Glide's photo cache folder by walking it recursively and formats the byte count with a
 * unit. Clearing hands the whole disk cache to Glide, moving off the main thread when called from
 * it. One shared instance is handed out by getInstance.
 */
package com.xw.app.utils.image;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's picture disk cache (the settings page's "clear cache").
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * Clears the disk cache on a background thread (Glide forbids it on the main thread).
     */
    public void clearImageDiskCache(final Context context) {
        // The application context keeps the background thread from holding an activity.
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            }).start();
        } else {
            // Off the main thread, the cache is cleared at once on the caller's thread.
            Glide.get(appContext).clearDiskCache();
        }
    }

    /**
     * The cache size as text, e.g. "0.0Byte", "12.5KB", "3.42MB".
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return getFormatSize(dir == null ? 0 : getFolderSize(dir));
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null for a plain file or a folder that cannot be read; a file then
        // counts its length, anything else counts 0.
        if (files == null) return file.isFile() ? file.length() : 0;
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Units step by 1024 and round half up to two places: 500 gives "500.0Byte", 12800 gives
     * "12.50KB" and 1572864 gives "1.50MB". Converting through Double.toString rounds the printed
     * decimal value.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
