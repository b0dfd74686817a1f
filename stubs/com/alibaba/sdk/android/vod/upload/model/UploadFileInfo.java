// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served: written from this app's callers.
package com.alibaba.sdk.android.vod.upload.model;

/** One queued file with its video info and, once given, its upload auth and address. */
public class UploadFileInfo {
    private final String filePath;
    private final VodInfo vodInfo;
    String uploadAuth;
    String uploadAddress;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setAuth(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }
}
