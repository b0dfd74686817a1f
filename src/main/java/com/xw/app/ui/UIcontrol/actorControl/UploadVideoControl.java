/*
 * Drives one video upload through a process-wide singleton. addVedioFile builds the uploader and
 * queues the file, setOtherPrams stores the cover paths and summary, and startUpload registers the
 * listener and starts sending. Once the uploader reports a video id, that id is posted to the
 * server with the cover and summary. The listener then hears success or failure, along with
 * progress and upload errors. onStop and onDestory clear the fields and the static instance, so
 * the next getInstance builds a new object.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import android.util.Log;

import com.xw.app.MyAppcation;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AiyunVideoUploadUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;

import retrofit2.Response;

public class UploadVideoControl implements AiyunVideoUploadUtils.OnUploadCallBack {
    public static UploadVideoControl mUploadVideoControl;
    public AiyunVideoUploadUtils mAiyunVideoUploadUtils;
    public String VideoImgPath;
    public String localVideoImgPath;
    public String summary;
    public OnUpLoadVideoListenner mOnUpLoadVideoListenner;

    /**
     * Locking on the class means concurrent first calls share one instance. After onDestory nulls
     * the field, the next call creates a fresh instance.
     */
    public static UploadVideoControl getInstance() {
        synchronized (UploadVideoControl.class) {
            if (mUploadVideoControl == null) {
                mUploadVideoControl = new UploadVideoControl();
                return mUploadVideoControl;
            }

            return mUploadVideoControl;
        }
    }

    /**
     * Must run before startUpload, which starts the uploader built here. Each call replaces any
     * previous uploader and registers this object for its callbacks.
     */
    public void addVedioFile(String path) {
        mAiyunVideoUploadUtils = new AiyunVideoUploadUtils(MyAppcation.getInstance());
        mAiyunVideoUploadUtils.setOnUploadCallBack(this);
        mAiyunVideoUploadUtils.addVideoFIle(path, UserInfoModel.getInstance().userBean.name, MyTextUtis.getuploadTime());
    }

    /**
     * The cover path and summary come from setOtherPrams. works_type is always sent as "2".
     */
    private void sendCommitAddVideo(String videoId) {
        mAiyunVideoUploadUtils.addLogInfo("上传完成", "提交服务器videoId:" + videoId);
        HashMap<String, String> params = new HashMap<>();
        params.put("cover_image", VideoImgPath);
        params.put("works_type", "2");
        params.put("video_id", videoId);
        params.put("summary", summary);
        HttpRequest.getInstance()
                .getService()
                .newResumeWorks(params)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onFail(String method, String msg, Response res) {
                        // On a network failure the listener gets the method string in place of a
                        // readable message.
                        if (mOnUpLoadVideoListenner != null) {
                            mOnUpLoadVideoListenner.onFail(method);
                        }
                    }

                    @Override
                    public void onSuccessful(HttpRusult response, Object o) {
                        // Only code 200 counts as success. Any other code shows the server message
                        // and passes it to onFail.
                        if (response.code == 200) {
                            ToastUtil.showLongToast("上传成功");
                            if (mOnUpLoadVideoListenner != null) {
                                mOnUpLoadVideoListenner.onSucces();
                            }
                        } else {
                            ToastUtil.showLongToast(response.message);
                            if (mOnUpLoadVideoListenner != null) {
                                mOnUpLoadVideoListenner.onFail(response.message);
                            }
                        }
                    }
                });
    }

    @Override
    public void onFailed(String messge) {
        if (mOnUpLoadVideoListenner != null) {
            mOnUpLoadVideoListenner.onFail(messge);
        }
    }

    @Override
    public void onPrepross(long currentFileStart, long currentFileSize) {
        if (mOnUpLoadVideoListenner != null) {
            mOnUpLoadVideoListenner.onProress(currentFileStart, currentFileSize);
        }
    }

    public void onStop() {
        // Stops the uploader before its reference is cleared.
        if (mAiyunVideoUploadUtils != null) {
            mAiyunVideoUploadUtils.onDestory();
        }
        onDestory();
    }

    public void onDestory() {
        mAiyunVideoUploadUtils = null;
        VideoImgPath = null;
        localVideoImgPath = null;
        summary = null;
        // Clearing the static makes getInstance return a new object. Callers still holding this
        // instance see it with its fields set to null.
        mUploadVideoControl = null;
    }

    @Override
    public void onSucceed(String videoId) {
        sendCommitAddVideo(videoId);
    }


    public void setOtherPrams(String localVideoImgPath, String VideoImgPath, String summary) {
        this.localVideoImgPath = localVideoImgPath;
        this.VideoImgPath = VideoImgPath;
        this.summary = summary;
    }


    public interface OnUpLoadVideoListenner {
        void onProress(long complater, long count);

        void onFail(String methond);

        void onSucces();

        void onStart(String coverPath);
    }

    public void startUpload(OnUpLoadVideoListenner listenner) {
        mOnUpLoadVideoListenner = listenner;
        // The listener first gets the local cover path so it can show a preview before any
        // progress arrives.
        if (listenner != null) {
            listenner.onStart(localVideoImgPath);
        }
        Log.i("uplaod:", "开始上传");
        mAiyunVideoUploadUtils.onStart();

        ToastUtil.showLongToast("开始上传");
    }
}
