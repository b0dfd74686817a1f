// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served: written from this app's callers.
// It uploads each queued file in turn with a plain HTTP PUT, part by part, to the upload address
// that the app gives it in onUploadStarted (the URL from the app server's uploadVodAuth answer, on
// the stand-in server), on a worker thread; the callbacks come on the main thread in the SDK's
// order: onUploadProgress after each part, then onUploadSucceed, or onUploadFailed with "FileNotExist"
// for a missing file and "UploadFailed" for a PUT that was refused or could not be sent.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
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
        if (!file.isFile()) {
            if (callback != null) callback.onUploadFailed(info, "FileNotExist", "file not found: " + info.getFilePath());
            main.post(this::next);
            return;
        }
        worker.execute(() -> put(info, file));
    }

    /** PUTs the file on the worker thread, then reports the outcome and goes on with the queue on the main thread. */
    private void put(UploadFileInfo info, File file) {
        String error;
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            HttpURLConnection c = (HttpURLConnection) new URL(info.getUploadAddress()).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = c.getOutputStream()) {
                for (int sent = 0; sent < bytes.length; ) {
                    int n = (int) Math.min(partSize, bytes.length - sent);
                    out.write(bytes, sent, n);
                    sent += n;
                    long uploaded = sent;
                    main.post(() -> {
                        if (running && callback != null) callback.onUploadProgress(info, uploaded, bytes.length);
                    });
                }
            }
            int status = c.getResponseCode();
            c.disconnect();
            error = status / 100 == 2 ? null : "upload answered HTTP " + status;
        } catch (IOException e) {
            error = e.toString();
        }
        String reason = error;
        main.post(() -> {
            if (!running) return;
            if (callback != null) {
                if (reason == null) callback.onUploadSucceed(info);
                else callback.onUploadFailed(info, "UploadFailed", reason);
            }
            next();
        });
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
