package com.xw.app.utils.image;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.king.zxing.util.CodeUtils;
import com.orhanobut.hawk.Hawk;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.QR.QRModelUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaveUtils {
    /**
     * Hawk key holding the _id of the last gallery image handled; both getGalleryPhotos overloads
     * read it, only the BaseActivity overload writes it.
     */
    public static final String Gallery_ID_KEY = "Gallery_ID_KEY";

    public static void getUpdaterSystemImage(Context context) {
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                null);
        if (cursor != null) {
            cursor.close();
        }
    }


    /**
     * Compresses source as JPEG at quality 100 to exactly the given path, replacing any file
     * there; context is not used. If opening or writing fails, the error is only printed and the
     * path is still returned, so the result does not prove the file exists.
     */
    public static String saveImage(Context context, Bitmap source, String path) {
        File file = new File(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            source.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "" + file.getAbsolutePath();
    }

    /**
     * Saves into a fixed folder under the external storage root, naming the file by the current
     * milliseconds (e.g. 1234.jpg). Returns null if the write fails, otherwise the absolute path
     * once the file is registered with the media store.
     */
    public static String saveImageToGallery(Context context, Bitmap source) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "houtai");
        if (!appDir.exists()) {
            // mkdir creates only this last folder and its result is not checked; if it fails, the
            // open below throws FileNotFoundException and the method returns null.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // 保存图片
            source.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // 其次把文件插入到系统图库
        ContentValues values = new ContentValues();
        // The row points at the file through its DATA path instead of carrying the bytes, so the
        // file has to be fully written and closed first.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // With a null callback the scan is only requested; this returns before indexing finishes.
        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()}, null,
                null);
        return "" + file.getAbsolutePath();
    }

    public static void getGalleryPhotos(BaseActivity activity) {
        Cursor mCursor = null;
        try {
            String ID = Hawk.get(Gallery_ID_KEY, null);
            // A missing or empty stored id becomes "0", so the first run matches every image.
            if (!MyTextUtis.isTextNotNull(ID)) {
                ID = "0";
            }
            // A stored "57" gives "_id>57"; the descending _id order makes the first row the
            // newest such image.
            String selection = "_id>" + ID;
            mCursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, selection, null, MediaStore.Images.Media._ID + " desc ");
            mCursor.moveToFirst();
            if (mCursor != null && mCursor.getCount() > 0) {
                String image_id = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media._ID));
                String title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.TITLE));
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // The id is saved before decoding, so this image is not picked up again even when
                // it holds no QR code.
                Hawk.put(Gallery_ID_KEY, image_id);
                mCursor.close();
                Log.i(Gallery_ID_KEY, "path:" + path);
                String qrInfo = CodeUtils.parseQRCode(path);
                Log.i(Gallery_ID_KEY, "code:" + qrInfo);

                if (MyTextUtis.isTextNotNull(qrInfo)) {
                    QRModelUtils.getInstance().onLocalServerQRScanFinish(activity, qrInfo);
                } else {
                    Log.i(Gallery_ID_KEY, "没有检测到二维码");
                }
            }
        } catch (Exception e) {
            // Any exception, including one from the query, is printed and swallowed; the finally
            // block closes the cursor on every path.
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
    }

    public static String getGalleryPhotos(Context context) {
        Cursor mCursor = null;
        try {
            String ID = Hawk.get(Gallery_ID_KEY, null);
            if (!MyTextUtis.isTextNotNull(ID)) {
                ID = "0";
            }
            String selection = "_id>" + ID;
            mCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, selection, null, MediaStore.Images.Media._ID + " desc ");
            mCursor.moveToFirst();
            if (mCursor != null && mCursor.getCount() > 0) {
                String image_id = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media._ID));
                String title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.TITLE));
                String path = "file://" + mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                mCursor.close();
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return null;
    }
}
