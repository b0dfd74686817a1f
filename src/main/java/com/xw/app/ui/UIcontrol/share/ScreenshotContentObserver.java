/*
 * Reacts to image-store changes by reading the newest gallery photo path, decoding a QR code from
 * it on a new thread, and posting any decoded text to the supplied Handler.
 */
package com.xw.app.ui.UIcontrol.share;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import com.king.zxing.util.CodeUtils;
import com.xw.app.utils.image.ImageSaveUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class ScreenshotContentObserver extends ContentObserver {
    public Context mContext;
    public Handler mHandler;


    public ScreenshotContentObserver(Context mContext, Handler mHandler) {
        super(mHandler);
        this.mContext = mContext;
        this.mHandler = mHandler;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        final String path = ImageSaveUtils.getGalleryPhotos(mContext);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding runs on its own thread, so onChange returns without waiting on the
                // image work.
                String qrText = CodeUtils.parseQRCode(path);
                if (MyTextUtis.isTextNotNull(qrText)) {
                    // Receivers must match message what 272, and obj carries the decoded text.
                    mHandler.obtainMessage(272, qrText).sendToTarget();
                } else {
                    Log.i("Observer", "没有检测到二维码");
                }
            }
        }).start();
    }

}
