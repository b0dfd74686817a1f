/*
 * Requests storage permissions and writes text files. writeTxtToFile does not check the permission
 * itself; on a path that needs it, a write without it fails inside the try and is only printed.
 */
package com.xw.app.utils.otherutil.file;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class FileoOperations {

    /**
     * Request code 1 reaches the activity's onRequestPermissionsResult and differs from the code
     * 100 used in AppUtils.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Asks for the storage permissions when writing is not granted yet.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Only the write permission is checked, but both storage permissions are asked for
        // together.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Writes the text as UTF-8 to the file, replacing what it held; missing folders are made.
     */
    public static void writeTxtToFile(String content, String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        // A failed mkdirs is not checked; opening the file then throws and is caught below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The false flag opens the file for overwriting, not appending; try-with-resources closes
        // the writer, and closing flushes the buffered text.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            // Null content yields an empty file.
            writer.write(content == null ? "" : content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
