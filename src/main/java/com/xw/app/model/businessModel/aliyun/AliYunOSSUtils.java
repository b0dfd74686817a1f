/*
 * Uploads local files to Alibaba Cloud OSS and hands callers the public URL and object key. The
 * constructor loads credentials, bucket and endpoint from the in-memory ConfigModel bean, or else
 * from SPUtils. If an access key id and secret were found, it builds the OSS client right away. If
 * not, it fetches the "alicloud" config over HTTP and builds the client only when that reply
 * arrives. Until the client exists, every upload method reports "UploadFailure" at once. The three
 * upload methods share the same path: make a unique object name, run an asynchronous put, and
 * report success or failure through the caller's callback.
 */
package com.xw.app.model.businessModel.aliyun;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.xw.app.bean.otherV1bean.AliConfigBean;
import com.xw.app.bean.otherV1bean.ResponseBean;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.model.http.HttpFixReSponse;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.callback.UploadProssCallback;
import com.xw.app.utils.otherutil.MD5Utils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.UUID;
import java.util.logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AliYunOSSUtils {

    /**
     * Stays null until intiAliyun runs, either in the constructor or after the remote config
     * reply; each upload method checks it first.
     */
    public OSS oss;

    public Logger logger = Logger.getLogger(AliYunOSSUtils.class.getName());

    /**
     * Both constructor branches overwrite this value, so the system-property default never reaches
     * an upload. Success URLs are built as endPoint plus objectName with no separator, so the
     * stored endpoint has to end with a slash to form a valid URL.
     */
    public String endPoint = System.getProperty("xw.oss", "https://img.cdn.example/");
    public String bucketName = "";
    public String accessKeyId = "";
    public String accessKeySecret = "";

    /**
     * Credential order: the ConfigModel bean is used only if it exists and its accessKey_id is
     * non-empty; otherwise all four values come from SPUtils and default to empty strings. The
     * client is built here only when both id and secret are non-empty. Otherwise the asynchronous
     * fetch runs, and uploads called before its reply fail immediately.
     */
    public AliYunOSSUtils(Context mContext) {

        if (ConfigModel.getInstance().aliConfigBean != null && MyTextUtis.isTextNotNull(ConfigModel.getInstance().aliConfigBean.accessKey_id)) {
            accessKeyId = ConfigModel.getInstance().aliConfigBean.accessKey_id;
            accessKeySecret = ConfigModel.getInstance().aliConfigBean.accessKey_secret;
            bucketName = ConfigModel.getInstance().aliConfigBean.bucket_name;
            endPoint = ConfigModel.getInstance().aliConfigBean.oss_server;
        } else {

            accessKeyId = (String) SPUtils.get("accessKey_id", "");
            accessKeySecret = (String) SPUtils.get("accessKey_secret", "");
            bucketName = (String) SPUtils.get("bucket_name", "");
            endPoint = (String) SPUtils.get("oss_server", "");

        }

        // The bucket and endpoint are not checked here; only the key pair decides whether the
        // client is built now or after the fetch.
        if (MyTextUtis.isTextNotNull(accessKeyId) && MyTextUtis.isTextNotNull(accessKeySecret)) {
            intiAliyun(mContext);
        } else {

            getAliyunConfig(mContext);

        }

    }

    //根据AK，SK生成鉴权用的OSSCredentialProvider对象（明文模式）。
    private void intiAliyun(Context mContext) {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);

        // Timeouts are in milliseconds, so each is 15 seconds. The SDK runs at most 8 requests at
        // once and retries a failed request up to 2 more times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        oss = new OSSClient(mContext, endPoint, credentialProvider, conf);

    }


    /**
     * A reply counts only if HttpFixReSponse yields code 200 and the parsed bean has a non-empty
     * accessKey_id. Any other reply, and any network failure, leaves oss null, and nothing retries
     * the fetch.
     */
    public void getAliyunConfig(final Context mContext) {

        HttpRequest.getInstance().getService().getConfig("alicloud")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> wxResponse) {
                        ResponseBean result = HttpFixReSponse.getData(wxResponse.body());
                        if (result != null && result.code == 200) {
                            // result.data is turned back into a JSON string so Gson can map it
                            // onto AliConfigBean.
                            AliConfigBean aliConfigBean = new Gson().fromJson(result.data.toString(), AliConfigBean.class);
                            if (aliConfigBean != null && MyTextUtis.isTextNotNull(aliConfigBean.accessKey_id)) {

                                // Caching the bean in ConfigModel and the four values in SPUtils
                                // lets later instances take the synchronous path in the
                                // constructor and skip this request.
                                ConfigModel.getInstance().aliConfigBean = aliConfigBean;

                                Log.d("aliyun", "config loaded");

                                SPUtils.put("accessKey_id", aliConfigBean.accessKey_id);
                                SPUtils.put("accessKey_secret", aliConfigBean.accessKey_secret);
                                SPUtils.put("bucket_name", aliConfigBean.bucket_name);
                                SPUtils.put("oss_server", aliConfigBean.oss_server);

                                // The fields must be set before intiAliyun, because the client
                                // reads accessKeyId, accessKeySecret and endPoint when it is
                                // built.
                                accessKeyId = ConfigModel.getInstance().aliConfigBean.accessKey_id;
                                accessKeySecret = ConfigModel.getInstance().aliConfigBean.accessKey_secret;
                                bucketName = ConfigModel.getInstance().aliConfigBean.bucket_name;
                                endPoint = ConfigModel.getInstance().aliConfigBean.oss_server;

                                intiAliyun(mContext);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });

    }

    /**
     * Uploads imgFile under a generated ".png" key. If oss is null, onError fires synchronously
     * and no request is made. Otherwise the result arrives later through onFinish or onError.
     */
    public void uploadFile(String dir, String imgFile, final UploadCallback uploadCallback) {

        if (oss == null) {
            if (uploadCallback != null) {
                uploadCallback.onError("UploadFailure");
            }
            return;
        }
        // Hashing the current milliseconds joined with a random UUID gives a 32-character key, so
        // two uploads in the same millisecond still get different names.
        String objectKey = MD5Utils.string32MD5(System.currentTimeMillis() + UUID.randomUUID().toString()) + ".png";
        // A null or empty dir falls back to "other". For example, dir "avatar" yields
        // avatar/<upload time>/<32-char hash>.png.
        if (dir == null || dir.length() <= 0) {
            dir = "other";
        }
        final String objectName = (dir + "/" + MyTextUtis.getuploadTime() + "/" + objectKey);


        // The bucket name is captured now, so a later config reply does not change requests
        // already built.
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, imgFile);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                logger.info("currentSize: " + currentSize + " totalSize: " + totalSize);

                // Progress is only logged here; callers of this method get no progress events. If
                // totalSize is 0, the double division gives NaN or Infinity instead of throwing.
                logger.info("progress:" + (double) currentSize / totalSize * 100);

            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 请求成功

                logger.info("onSuccess:");

                if (uploadCallback != null) {
                    logger.info("onSuccess:uploadCallback");
                    // The first argument is the full URL, for example an endpoint ending in "/"
                    // plus "avatar/t/k.png"; the second is the bare object key, which is what the
                    // bucket stores.
                    uploadCallback.onFinish(endPoint + objectName, objectName);
                } else {
                    logger.info("onSuccess:uploadCallback--null");
                }


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

                logger.info("UploadFailure");
                if (uploadCallback != null) {
                    uploadCallback.onError("UploadFailure");
                }

                // 请求异常
                if (clientExcepion != null) {
                    logger.info("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                            "  *例如，当网络不可用时，这个异常将被抛出");
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }

                if (serviceException != null) {
                    logger.info("UploadFailure：表示在OSS服务端发生错误");
                    // 服务异常
                }
            }
        });


    }


    /**
     * Same flow as uploadFile; only the ".gif" suffix on the generated key differs.
     */
    public void uploadGifFile(String dir, String imgFile, final UploadCallback uploadCallback) {

        if (oss == null) {
            if (uploadCallback != null) {
                uploadCallback.onError("UploadFailure");
            }
            return;
        }
        // The extension changes only the object name. No content type is set on the request here.
        String objectKey = MD5Utils.string32MD5(System.currentTimeMillis() + UUID.randomUUID().toString()) + ".gif";
        if (dir == null || dir.length() <= 0) {
            dir = "other";
        }
        final String objectName = (dir + "/" + MyTextUtis.getuploadTime() + "/" + objectKey);


        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, imgFile);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                logger.info("currentSize: " + currentSize + " totalSize: " + totalSize);

                logger.info("progress:" + (double) currentSize / totalSize * 100);

            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 请求成功

                logger.info("onSuccess:");

                if (uploadCallback != null) {
                    logger.info("onSuccess:uploadCallback");
                    // endPoint is read when the upload finishes, not when it starts.
                    uploadCallback.onFinish(endPoint + objectName, objectName);
                } else {
                    logger.info("onSuccess:uploadCallback--null");
                }


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

                logger.info("UploadFailure");
                if (uploadCallback != null) {
                    uploadCallback.onError("UploadFailure");
                }

                // 请求异常
                if (clientExcepion != null) {
                    logger.info("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                            "  *例如，当网络不可用时，这个异常将被抛出");
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }

                if (serviceException != null) {
                    logger.info("UploadFailure：表示在OSS服务端发生错误");
                    // 服务异常
                }
            }
        });


    }

    /**
     * Same flow as uploadFile, but it takes an UploadProssCallback and forwards each progress
     * event to it as well.
     */
    public void uploadProgressFile(String dir, String imgFile, final UploadProssCallback uploadCallback) {

        if (oss == null) {
            if (uploadCallback != null) {
                uploadCallback.onError("UploadFailure");
            }
            return;
        }
        String objectKey = MD5Utils.string32MD5(System.currentTimeMillis() + UUID.randomUUID().toString()) + ".png";
        if (dir == null || dir.length() <= 0) {
            dir = "other";
        }
        final String objectName = (dir + "/" + MyTextUtis.getuploadTime() + "/" + objectKey);


        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, imgFile);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                logger.info("currentSize: " + currentSize + " totalSize: " + totalSize);


                // The percentage is truncated to int for the callback: 512 of 1024 gives 50.0, so
                // 50, and 1 of 3 gives 33.33, so 33. If totalSize is 0, 0/0 is NaN, which casts to
                // 0, while a positive size over 0 is Infinity, which casts to Integer.MAX_VALUE.
                double progress=(double) currentSize / totalSize * 100;

                logger.info("progress:" + progress);

                if (uploadCallback != null) {
                    // Raw byte counts go along with the percentage, so callers can show exact
                    // sizes.
                    uploadCallback.onProgress(currentSize,totalSize,(int) progress);
                }

            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 请求成功

                logger.info("onSuccess:");

                if (uploadCallback != null) {
                    logger.info("onSuccess:uploadCallback");
                    // Success reports the same URL and key pair as the other upload methods.
                    uploadCallback.onFinish(endPoint + objectName, objectName);
                } else {
                    logger.info("onSuccess:uploadCallback--null");
                }


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

                logger.info("UploadFailure");
                if (uploadCallback != null) {
                    // As in the other methods, the exception details are not passed on to the
                    // caller.
                    uploadCallback.onError("UploadFailure");
                }

                // 请求异常
                if (clientExcepion != null) {
                    logger.info("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                            "  *例如，当网络不可用时，这个异常将被抛出");
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }

                if (serviceException != null) {
                    logger.info("UploadFailure：表示在OSS服务端发生错误");
                    // 服务异常
                }
            }
        });


    }

}
