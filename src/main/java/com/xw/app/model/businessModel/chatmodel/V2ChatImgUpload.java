/*
 * Uploads chat images to the OSS object store and reports the resulting URL through an
 * UploadCallback. The constructor takes the keys, bucket and endpoint from ConfigModel when a key
 * id is present. With both keys it builds the client at once; otherwise it fetches the "alicloud"
 * config from the server. That response fills ConfigModel, SPUtils and these fields, then builds
 * the client. uploadChatImgFile needs a loaded user and a bucket name, names the object under the
 * user's id and a time folder, and starts an asynchronous put.
 */
package com.xw.app.model.businessModel.chatmodel;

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
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.HttpFixReSponse;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.otherutil.MD5Utils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.UUID;
import java.util.logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class V2ChatImgUpload {
    /**
     * Null until intiAliyun runs, either from the constructor or from the config response.
     */
    public OSS oss;
    public Logger logger = Logger.getLogger(AliYunOSSUtils.class.getName());

    /**
     * Default endpoint read from the system property xw.oss.im; it is replaced whenever a config
     * is applied.
     */
    public String endPoint = System.getProperty("xw.oss.im", "https://img.chatapp.example/");
    public String bucketName = "";//bucket名称
    public String accessKeyId = "";
    public String accessKeySecret = "";

    public V2ChatImgUpload(Context context) {
        // Only a config with a non-empty accessKey_id is copied; the IM bucket and server fields
        // are used here, not bucket_name or oss_server.
        if (ConfigModel.getInstance().aliConfigBean != null && MyTextUtis.isTextNotNull(ConfigModel.getInstance().aliConfigBean.accessKey_id)) {
            accessKeyId = ConfigModel.getInstance().aliConfigBean.accessKey_id;
            accessKeySecret = ConfigModel.getInstance().aliConfigBean.accessKey_secret;
            bucketName = ConfigModel.getInstance().aliConfigBean.im_bucket_name;
            endPoint = ConfigModel.getInstance().aliConfigBean.im_oss_server;

        }

        // Both keys must be present to build the client now. Otherwise the request below runs, and
        // the client is built only when its response arrives, after this constructor has returned.
        if (MyTextUtis.isTextNotNull(accessKeyId) && MyTextUtis.isTextNotNull(accessKeySecret)) {
            intiAliyun(context);
        } else {
            getAliyunConfig(context);
        }
    }

    //初始化OSS客户端
    private void intiAliyun(Context context) {
        // The client signs requests with the key id and secret held in the fields, so those fields
        // must be set before this runs.
        OSSPlainTextAKSKCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, endPoint, credentialProvider, conf);
    }

    /**
     * Only a response with code 200 whose parsed config has a non-empty accessKey_id is applied.
     * Any other code, an empty key or a network failure leaves the fields and the client as they
     * were.
     */
    public void getAliyunConfig(Context context) {

        HttpRequest.getInstance().getService().getConfig("alicloud").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The data part is turned back into a string and parsed a second time into
                // AliConfigBean.
                ResponseBean responseBean = HttpFixReSponse.getData(response.body());
                if (responseBean != null) {
                    if (responseBean.code == 200) {
                        AliConfigBean aliConfigBean = new Gson().fromJson(responseBean.data.toString(), AliConfigBean.class);
                        if (aliConfigBean != null && MyTextUtis.isTextNotNull(aliConfigBean.accessKey_id)) {
                            ConfigModel.getInstance().aliConfigBean = aliConfigBean;
                            Log.d("aliyun", "config loaded");
                            SPUtils.put("accessKey_id", aliConfigBean.accessKey_id);
                            SPUtils.put("accessKey_secret", aliConfigBean.accessKey_secret);
                            SPUtils.put("bucket_name", aliConfigBean.bucket_name);
                            SPUtils.put("oss_server", aliConfigBean.oss_server);
                            // The fields are read back from ConfigModel, which now holds the same
                            // bean, and the client is then rebuilt with them.
                            accessKeyId = ConfigModel.getInstance().aliConfigBean.accessKey_id;
                            accessKeySecret = ConfigModel.getInstance().aliConfigBean.accessKey_secret;
                            bucketName = ConfigModel.getInstance().aliConfigBean.im_bucket_name;
                            endPoint = ConfigModel.getInstance().aliConfigBean.im_oss_server;
                            intiAliyun(context);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Results arrive asynchronously through uploadCallback; a null callback is allowed and only
     * causes logging. Until a config has been applied, an empty bucketName sends the call to the
     * onError branch.
     */
    public void uploadChatImgFile(String filePath,
                                  UploadCallback uploadCallback
    ) {
        if (UserInfoModel.getInstance().userBean != null && MyTextUtis.isTextNotNull(bucketName)) {
            String updataPath = "chatapp/picture/" + UserInfoModel.getInstance().userBean.uid;
            // The name is the 32-character MD5 of the current millisecond time and a random UUID,
            // plus ".png", so uploads started in the same millisecond get distinct names.
            String tempName = MD5Utils.string32MD5(System.currentTimeMillis() + UUID.randomUUID().toString()) + ".png";
            if (!MyTextUtis.isTextNotNull(updataPath)) {
                updataPath = "other";
            }
            String fileTimeStr = MyTextUtis.getuploadTime();
            // For uid 7 and a getuploadTime value T, the key is chatapp/picture/7/T/<md5>.png.
            final String objectName = updataPath + "/" + fileTimeStr + "/" + tempName;
            // 创建上传请求

            PutObjectRequest put = new PutObjectRequest(bucketName, objectName, filePath);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    logger.info("currentSize: " + currentSize + " totalSize: " + totalSize);
                    // Percentage of bytes sent: 512 of 2048 logs 25.0.
                    logger.info("progress:" + (double) currentSize * 1.0 / (double) totalSize * 100);

                }
            });
            // 初始化上传任务
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    logger.info("onSuccess:");
                    if (uploadCallback != null) {
                        logger.info("onSuccess:uploadCallback");
                        uploadCallback.onFinish(endPoint + objectName, objectName);
                    } else {
                        logger.info("onSuccess:uploadCallback--null");
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    logger.info("UploadFailure");
                    if (uploadCallback != null) {
                        // The caller is told before the cause is logged, always with the same
                        // text, so client and service errors look alike to it.
                        uploadCallback.onError("UploadFailure");
                    }
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        logger.info("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n  *例如，当网络不可用时，这个异常将被抛出");
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        logger.info("UploadFailure：表示在OSS服务端发生错误");
                    }
                }
            });
        } else {
            // Reached when no user is loaded or no bucket name is known yet; no request is made.
            if (uploadCallback != null) {
                uploadCallback.onError("errolr");
            }
        }
    }


}
