/*
 * Receives a generated bitmap together with a caller-typed companion object.
 */
package com.xw.app.ui.UIcontrol.share;

import android.graphics.Bitmap;

public interface PictrueCreatCallBack<T> {
    void onFinish(Bitmap bitmap, T t);
}
