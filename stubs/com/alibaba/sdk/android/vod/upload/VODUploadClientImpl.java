// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served: written from this app's callers.
// It keeps the queue and runs the callbacks in the SDK's order, but it has no transfer to Aliyun
// VOD/OSS: each queued file is checked and then reported through onUploadFailed with code
// "UploadUnavailable" (or "FileNotExist"), never as uploaded.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> queue = new ArrayList<>();
    private VODUploadCallback callback;
    private long partSize = 1024 * 1024;
    private boolean running;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        queue.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        main.post(this::next);
    }

    private void next() {
        if (!running || queue.isEmpty()) {
            running = false;
            return;
        }
        UploadFileInfo info = queue.remove(0);
        if (callback != null) callback.onUploadStarted(info);
        File file = new File(info.getFilePath());
        if (callback != null) {
            if (!file.isFile()) {
                callback.onUploadFailed(info, "FileNotExist", "file not found: " + info.getFilePath());
            } else {
                callback.onUploadFailed(info, "UploadUnavailable",
                        "this build has no Aliyun VOD upload; " + file.getName() + " (" + file.length() + " bytes, "
                                + partSize + "-byte parts) was not sent");
            }
        }
        main.post(this::next);
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void clearFiles() {
        queue.clear();
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setAuth(uploadAuth, uploadAddress);
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        // the remaining files get the fresh auth in onUploadStarted
        start();
    }
}
