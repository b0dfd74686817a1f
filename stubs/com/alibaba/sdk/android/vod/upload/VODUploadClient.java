// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served: written from this app's callers.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {
    void init(VODUploadCallback callback);

    /** Size of each uploaded part, in bytes. */
    void setPartSize(long partSize);

    void addFile(String filePath, VodInfo vodInfo);

    /** Uploads the queued files in order. */
    void start();

    void stop();

    void clearFiles();

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    /** Goes on with the queue under a fresh auth after onUploadTokenExpired. */
    void resumeWithAuth(String uploadAuth);
}
