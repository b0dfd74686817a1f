/*
 * Holds a lazily created shared instance with two paths onto the device image store: a private
 * routine that registers a ScreenshotContentObserver on external images, and a public call that
 * asks ImageSaveUtils for the newest gallery photo.
 */
package com.xw.app.ui.UIcontrol.share;

import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.image.ImageSaveUtils;

public class GalleryPhotosUtils {
    public static GalleryPhotosUtils mGalleryPhotosUtils;
    public final String TAG="GalleryPhotosUtils";
    public GalleryPhotosUtils() {

    }

    public static GalleryPhotosUtils getInstance() {
        if (null == mGalleryPhotosUtils) {
            mGalleryPhotosUtils = new GalleryPhotosUtils();
        }
        return mGalleryPhotosUtils;
    }

    //监屏
    private void listenDB(BaseActivity mBaseActivity, Handler mHandler) {
        //创建观察者来监听数据库的变化
        ScreenshotContentObserver mScreenshotObserver =
                new ScreenshotContentObserver(mBaseActivity, mHandler);
        //注册数据库观察者
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // With notifyForDescendants set to false, the observer hears only about changes reported
        // on this exact URI or its ancestors.
        mBaseActivity.getContentResolver().registerContentObserver(mImageUri, false, mScreenshotObserver);
    }

    public void addGalleryPhotosListenner(BaseActivity mBaseActivity) {
        ImageSaveUtils.getGalleryPhotos(mBaseActivity);
    }


}
