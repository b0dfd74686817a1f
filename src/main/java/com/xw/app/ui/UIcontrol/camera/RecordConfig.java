/*
 * Holds the recording limits and file helpers. maxVideoTime is 1000 × 60 × 3 = 180000 ms, which
 * RecordTimeUtils counts down from. The helpers delete files and build paths inside one folder
 * under external storage, creating that folder when it is missing.
 */
package com.xw.app.ui.UIcontrol.camera;

import android.os.Environment;

import java.io.File;

public class RecordConfig {

    //视频最大录制时间毫秒
    public static final int maxVideoTime = 1000 * 60 * 3;
    //视频码率
    public static final int VideoBitRate = 8000000;
    //音频码率
    public static final int AudioBitRate = 128000;



    /**
     * 简介：指定路径删除本地文件（建议使用绝对路径）
     */
    public static boolean deleteFile(String srcPath) {
        // Returns false only for a null path; true otherwise, even when no file existed or
        // deletion did not happen.
        if (null == srcPath) {
            return false;
        }
        File file = new File(srcPath);
        if (file.isFile() && file.exists()) {
            file.delete();
        }
        return true;
    }

    /**
     * 简介：指定路径删除本地文件（建议使用绝对路径）
     */
    public static boolean deleteFileS(String[] srcPathS) {
        // A null or empty array gives false; directories and missing paths are skipped silently.
        if (null == srcPathS || srcPathS.length == 0) {
            return false;
        }
        for (int i = 0; i < srcPathS.length; i++) {
            File file = new File(srcPathS[i]);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }

        return true;
    }

    /**
     * 简介：获取外部视频地址
     */
    public static File getVideoLocalPath() {
        File localFile = new File(Environment.getExternalStorageDirectory(), "houtai");
        // mkdir creates only the last folder level, and its result is not checked.
        if (!localFile.exists()) {
            localFile.mkdir();
        }
        // The name comes from the current milliseconds, such as <millis>_video.mp4, so two calls
        // in the same millisecond get the same file.
        String videoName = System.currentTimeMillis() + "_video.mp4";
        return new File(localFile, videoName);
    }

    /**
     * 简介：获取外部视频（合成后）地址
     */
    public static File getVideoLocalMultiPath() {
        File localFile = new File(Environment.getExternalStorageDirectory(), "houtai");
        if (!localFile.exists()) {
            localFile.mkdir();
        }
        // The "Multi_" prefix keeps merged outputs apart from single clips in the same folder.
        String videoName = "Multi_" + System.currentTimeMillis() + "_video.mp4";
        return new File(localFile, videoName);
    }

    /**
     * The folder where the merge list file is written.
     */
    public static File getVideoLocalBasePath() {
        File localFile = new File(Environment.getExternalStorageDirectory(), "houtai");
        if (!localFile.exists()) {
            localFile.mkdir();
        }
        return localFile;
    }
}
