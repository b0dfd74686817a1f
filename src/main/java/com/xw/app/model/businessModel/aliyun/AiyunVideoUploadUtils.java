/*
 * Wraps the Aliyun VOD upload client for one video at a time. The constructor creates and
 * initializes the client with the callback below. The caller then queues a file with addVideoFIle
 * and calls onStart, which fetches an upload auth over HTTP; only when that succeeds does the
 * client start. The SDK callback hands progress, success (with the stored video id) and failure to
 * the registered OnUploadCallBack, and it fetches a new auth and resumes when the token expires.
 * When the test flag is on, each event is collected in Loginfos, and saveLogInfo can persist them.
 */
package com.xw.app.model.businessModel.aliyun;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.xw.app.bean.otherV1bean.AliUploadAuthBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.test.TestConfig;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 阿里云视频上传
 */
public class AiyunVideoUploadUtils {
    public String TAG = "AiyunVideoUploadUtils";

    /**
     * Created in the constructor, so it is non-null for every public method.
     */
    public VODUploadClient uploader = null;
    /**
     * Set by each successful auth fetch, including refreshes, and applied to the file in
     * onUploadStarted.
     */
    public String uploadAuth;
    public String uploadAddress;
    /**
     * This is the id that came with the upload auth fetched at start, not one read from the uploaded
     * file. A token refresh keeps it, so onSucceed reports the id of the video being uploaded.
     */
    public String currentVideoId;

    /**
     * Upload type sent with every auth request from getUploadAuth.
     */
    public static final String uploadAuth_video = "work_video";
    public static final String uploadAuth_audio = "work_audio";

    public interface OnUploadCallBack {
        void onSucceed(String videoId);

        void onFailed(String error);

        /**
         * Receives raw byte counts from the SDK, not a percentage.
         */
        void onPrepross(long value, long total);
    }

    public OnUploadCallBack mOnUploadCallBack;

    /**
     * Grows only while TestConfig.isOpenTest is on, and is cleared at each onStart.
     */
    public List<String> Loginfos = new ArrayList<>();

    /**
     * Registered with the client in init, so every SDK event for this instance passes through
     * here.
     */
    public VODUploadCallback callback = new VODUploadCallback() {
        /**
         * 文件上传失败
         * @param uploadFileInfo 失败文件的信息
         * @param code 失败错误码
         * @param message 失败错误信息
         */
        @Override
        public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
            Log.i(TAG, "onfailed ------------------ " + uploadFileInfo.getFilePath() + " " + code + " " + message);
            if (mOnUploadCallBack != null) {
                // Only the message reaches the listener; the error code goes to the log alone.
                mOnUploadCallBack.onFailed(message);
            }

            addLogInfo("上传失败", uploadFileInfo.getFilePath() + "--cade:" + code + "--msg:" + message);
        }

        /**
         *文件上传成功
         *@param uploadFileInfo 成功文件的信息
         */
        @Override
        public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
            Log.i(TAG, "onsucceed ------------------" + uploadFileInfo.getFilePath());
            if (mOnUploadCallBack != null) {
                /**
                 * 获取视频id
                 */
                mOnUploadCallBack.onSucceed(currentVideoId);
            }
            addLogInfo("上传成功", uploadFileInfo.getFilePath());
        }

        /**
         *文件上传进度回调，单位：字节
         * @param uploadFileInfo 文件信息
         * @param uploadedSize 已上传的大小
         * @param totalSize 文件总大小
         */
        @Override
        public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
            Log.i(TAG, "onProgress ------------------ " + uploadFileInfo.getFilePath() + " " + uploadedSize + " " + totalSize);
            if (mOnUploadCallBack != null) {
                // For example, 524288 bytes done of a 2097152-byte file arrives as (524288,
                // 2097152); the listener does any percentage maths (25% here).
                mOnUploadCallBack.onPrepross(uploadedSize, totalSize);
            }
            addLogInfo("上传中", "uploadedSize: " + uploadedSize + "--totalSize:" + totalSize);

        }

        /**
         * 上传凭证已过期
         */
        @Override
        public void onUploadTokenExpired() {
            Log.i(TAG, "onExpired ------------- ");

            /**
             * 证书过期时回调,这里更新证书
             */
            addLogInfo("重新刷新上传凭证", "此处需要设置重新刷新凭证之后的值");
            // Passing true makes the fetch keep currentVideoId and call resumeWithAuth instead of
            // start.
            getUploadAuth(true);
        }

        /**
         * 上传开始
         * @param uploadFileInfo 文件信息
         */
        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            Log.i(TAG, "onUploadStarted ------------- ");
            // Attaches the auth and address fetched before start to the file. This works because
            // start is only called after both fields have been assigned in getUploadAuth.
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            addLogInfo("onUploadStarted", "uploadFileInfo:" + uploadFileInfo.getFilePath());
        }

        /**
         * 文件上传重试
         */
        @Override
        public void onUploadRetry(String code, String message) {
            Log.i(TAG, "onUploadRetry ------------- ");
            addLogInfo("onUploadRetry", "code:" + code + "--message:" + message);

        }

        /**
         * 文件上传重试成功
         */
        @Override
        public void onUploadRetryResume() {
            Log.i(TAG, "onUploadRetryResume ------------- ");
            addLogInfo("onUploadRetryResume", "onUploadRetryResume");
        }
    };

    /**
     * Records an entry only in test mode, as "key--->value".
     */
    public void addLogInfo(String key, String value) {
        if (TestConfig.isOpenTest) {
            Loginfos.add(key + "--->" + value);
        }
    }

    /**
     * With false, this is the first fetch: it records the video id and starts the upload. With
     * true, it is a refresh after expiry: it keeps the id and resumes the client with the new
     * auth.
     */
    private void getUploadAuth(boolean isAddAddresss) {
        ConfigModel.getInstance().getUploadVodAuth(uploadAuth_video, new MyHttpCallback() {
            @Override
            public void onFail(String code, String message, Response response) {
                if (mOnUploadCallBack != null) {
                    // A transport failure reports the code, not the message.
                    mOnUploadCallBack.onFailed(code);
                }
            }

            @Override
            public void onSuccessful(HttpRusult rusult, Object extra) {
                // Any other result code is reported to the listener with the server message and
                // also shown as a toast.
                if (rusult.code == 200) {
                    // The data field holds JSON with the UploadAuth, UploadAddress and VideoId
                    // fields.
                    AliUploadAuthBean bean = new Gson().fromJson(rusult.data, AliUploadAuthBean.class);

                    uploadAuth = bean.UploadAuth;
                    uploadAddress = bean.UploadAddress;
                    if (!isAddAddresss) {
                        currentVideoId = bean.VideoId;
                    }

                    if (isAddAddresss) {
                        uploader.resumeWithAuth(uploadAuth);
                        addLogInfo("重新获取凭证上传", "VideoId:" + currentVideoId);
                    } else {
                        uploader.start();
                        addLogInfo("开始上传", "UploadAuth:" + bean.VideoId);
                    }
                } else {
                    if (mOnUploadCallBack != null) {
                        mOnUploadCallBack.onFailed(rusult.message);
                    }
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }

    private void init(Context context) {
        // The client is bound to the given context, and the callback is registered right after.
        uploader = new VODUploadClientImpl(context);
        /**
         * 初始化
         */
        uploader.init(callback);
    }

    public AiyunVideoUploadUtils(Context context) {
        init(context);
    }

    public void addVideoFIle(String uriPath, String title, String describle) {
        VodInfo vodInfo = new VodInfo();
        Log.i("addVideoFIle:", "" + uriPath);
        vodInfo.setTitle(title);
        vodInfo.setDesc(describle);
        // This sets a 1 MiB part size (1048576 bytes) on the client itself, not on the file. Each
        // call resets it before the file is added.
        uploader.setPartSize(1024 * 1024);

        /**
         * 添加要上传文件
         * @param describle 描述信息，比如视频的具体说明
         */
        uploader.addFile(uriPath, vodInfo);
    }

    public void onDestory() {
        // Stops any running upload and then empties the queue, so a later onStart would have
        // nothing to upload.
        uploader.stop();
        /**
         * 清空上传列表
         */
        uploader.clearFiles();
    }

    public void onStart() {
        // Logs restart with each attempt. The upload itself begins only when the auth request
        // succeeds.
        Loginfos.clear();
        getUploadAuth(false);
    }

    public void saveLogInfo() {
        if (TestConfig.isOpenTest) {
            StringBuffer logs = new StringBuffer();
            // Each saved block starts with the time it was written.
            logs.append("时间：" + MyTextUtis.getNowTime() + "\n");
            for (String log : Loginfos) {
                logs.append(log + "\n");
            }
            // Blocks are keyed by time under one Hawk map. A second save with the same time string
            // replaces the earlier entry.
            String key = "Video-" + MyTextUtis.getNowTime();
            HashMap<String, String> map = Hawk.get(TestConfig.Test_Aliyun_VideoUpload_Log_Key);
            // On the first save no map is stored yet, so a new one is created.
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(key, logs.toString());
            Hawk.put(TestConfig.Test_Aliyun_VideoUpload_Log_Key, map);
        }
    }

    public void setOnUploadCallBack(OnUploadCallBack onUploadCallBack) {
        this.mOnUploadCallBack = onUploadCallBack;
    }

}
