// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served: written from this app's callers.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

/** Upload events, delivered on the main thread. */
public interface VODUploadCallback {
    void onUploadSucceed(UploadFileInfo info);

    void onUploadFailed(UploadFileInfo info, String code, String message);

    void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);

    void onUploadTokenExpired();

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();

    /** Before a file goes up; the app gives it its auth and address here. */
    void onUploadStarted(UploadFileInfo info);
}
