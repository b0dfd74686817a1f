package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Aliyun OSS OSSClient (the served SDK cannot reach a 127.0.0.1 endpoint under
 * Robolectric): uploads with a plain HTTP PUT of the file to endpoint + object key (the
 * custom-domain form, which is the URL the app hands on), retrying as configured. The callbacks run
 * on a worker thread, as in the SDK.
 */
public class OSSClient implements OSS {
    final String endpoint;
    final ClientConfiguration conf;
    final ExecutorService workers;

    /**
     * The context and credentials are ignored and no request is signed, unlike the SDK, which
     * signs each request with the access key.
     */
    public OSSClient(Context context, String endpoint, OSSPlainTextAKSKCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
        this.conf = conf;
        this.workers = Executors.newFixedThreadPool(conf.maxConcurrentRequest);
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        workers.execute(() -> {
            Exception last = null;
            for (int attempt = 0; attempt <= conf.maxErrorRetry; attempt++) {
                try {
                    int status = put(request);
                    if (status / 100 == 2) {
                        callback.onSuccess(request, new PutObjectResult());
                    } else {
                        callback.onFailure(request, null, new ServiceException("upload answered HTTP " + status));
                    }
                    return;
                } catch (IOException e) {
                    last = e;
                }
            }
            callback.onFailure(request, new ClientException(String.valueOf(last), last), null);
        });
    }

    int put(PutObjectRequest request) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
        HttpURLConnection c = (HttpURLConnection) new URL(endpoint + request.getObjectKey()).openConnection();
        c.setConnectTimeout(conf.connectionTimeout);
        c.setReadTimeout(conf.socketTimeout);
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(bytes.length);
        try (OutputStream out = c.getOutputStream()) {
            out.write(bytes);
        }
        // Progress is reported once, after every byte is written, whereas the SDK reports it while
        // the upload goes on.
        if (request.getProgressCallback() != null) request.getProgressCallback().onProgress(request, bytes.length, bytes.length);
        int status = c.getResponseCode();
        c.disconnect();
        return status;
    }
}
