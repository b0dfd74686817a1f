/*
 * Uploads a list of local files one after another through AliYunOSSUtils. Callers fill uploadList
 * with addUploaInfo or setUploaInfo, then call startUpload. Each result from the upload callback
 * is posted as a Message to a Handler made in startUpload. HandlerCallback then records the result
 * and starts the next file, or reports the error and stops the chain. Results collect in
 * uploadFinishList and are passed to onFinish once, after the last file.
 */
package com.xw.app.model.businessModel.aliyun;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class AliUploadingMoreImgUtils {
    public String Tag = "AliUploadingMoreImgUtils";
    public AliYunOSSUtils mAliYunOSSUtils;
    public List<AliUploadBean> uploadList;
    public List<AliUploadFinishBean> uploadFinishList;

    /**
     * Message codes passed from the upload callback to HandlerCallback.
     */
    public final int UPLOAD_ERROR = 1;
    public final int UPLOAD_FINISH = 2;

    public AliUpMoreImgCallBack mAliUpMoreImgCallBack;
    /**
     * Built in startUpload on the calling thread's Looper, so results are handled on that thread.
     */
    public Handler myHandler = null;
    /**
     * Index of the file now uploading; it advances only after a successful result.
     */
    public int nowUpIndex = 0;

    public AliUploadingMoreImgUtils(Context context) {
        mAliYunOSSUtils = new AliYunOSSUtils(context);
        uploadList = new ArrayList<>();
    }

    public void addUploaInfo(AliUploadBean mAliUploadBean) {
        if (mAliUploadBean == null) {
            Log.d(Tag, "上传对象为null");
            return;
        }
        // AliUploadBean has no equals method, so this skips only the same object added twice, not
        // a second bean with equal paths.
        if (uploadList.contains(mAliUploadBean)) {
            return;
        } else {
            uploadList.add(mAliUploadBean);
        }
    }

    public void setUploaInfo(List<String> localPaths, String uploadingSerPath) {
        // Bad input leaves the current list untouched.
        if (localPaths == null || localPaths.size() == 0 || !MyTextUtis.isTextNotNull(uploadingSerPath)) {
            Log.d(Tag, "上传对象为null");
            return;
        }

        // Replaces any earlier list, so every file shares the one server path.
        uploadList.clear();

        for (String path :
                localPaths) {
            AliUploadBean mAliUploadBean = new AliUploadBean();
            mAliUploadBean.localPath = path;
            mAliUploadBean.uploadingSerPath = uploadingSerPath;
            uploadList.add(mAliUploadBean);
        }
    }

    public void startUpload(AliUpMoreImgCallBack mAliUpMoreImgCallBack) {
        if (uploadList == null || uploadList.size() == 0) {
            ToastUtil.showShortToast("上传列表为空");
            return;
        }
        this.mAliUpMoreImgCallBack = mAliUpMoreImgCallBack;
        myHandler = new Handler(new HandlerCallback());
        // A new result list per run, so a list handed to an earlier onFinish is not changed.
        uploadFinishList = new ArrayList<>();
        //开始上传
        nowUpIndex = 0;
        uploadimg(uploadList.get(0).localPath, uploadList.get(nowUpIndex).uploadingSerPath);
    }


    private void onfinishUp(AliUploadFinishBean mAliUploadFinishBean) {
        // A null result neither advances the index nor starts another upload.
        if (mAliUploadFinishBean == null) {
            return;
        }
        uploadFinishList.add(mAliUploadFinishBean);
        nowUpIndex++;
        // With 3 files, the third result moves the index to 3; since 3 < 3 is false, onFinish
        // fires.
        if (nowUpIndex < uploadList.size()) {
            uploadimg(uploadList.get(nowUpIndex).localPath, uploadList.get(nowUpIndex).uploadingSerPath);
        } else {
            if (mAliUpMoreImgCallBack != null) {
                mAliUpMoreImgCallBack.onFinish(uploadFinishList);
            }
        }
    }

    private void uploadimg(String path, String uploadingSerPath) {
        mAliYunOSSUtils.uploadFile(uploadingSerPath, path, new UploadCallback() {
            @Override
            public void onFinish(String serviceUrl, String objectName) {
                // Goes through the Handler so that the index and lists are only changed on the
                // Handler's thread.
                Message msg = new Message();
                msg.what = UPLOAD_FINISH;

                AliUploadFinishBean mAliUploadFinishBean = new AliUploadFinishBean();
                mAliUploadFinishBean.objectName = objectName;
                mAliUploadFinishBean.readltUrl = serviceUrl;

                msg.obj = mAliUploadFinishBean;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onError(String error) {
                Message msg = new Message();
                msg.what = UPLOAD_ERROR;
                msg.obj = error;
                myHandler.sendMessage(msg);
            }
        });
    }

    public class HandlerCallback implements Handler.Callback {
        private HandlerCallback() {
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case UPLOAD_FINISH:
                    onfinishUp((AliUploadFinishBean) msg.obj);
                    break;
                case UPLOAD_ERROR:
                    String error = (String) msg.obj;
                    if (mAliUpMoreImgCallBack != null) {
                        // The index has not moved past the failed file, so this reports that file
                        // and uploads no further ones.
                        mAliUpMoreImgCallBack.onError(error, uploadList.get(nowUpIndex));
                    }
                    break;
            }
            return false;
        }
    }
}
