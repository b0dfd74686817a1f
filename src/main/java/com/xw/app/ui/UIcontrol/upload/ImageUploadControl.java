/*
 * Uploads a list of images to OSS one at a time, reporting each result with the list index it
 * belongs to. startUpload stores the list and callback and resets uploadIndex before calling
 * uploadBefor. uploadBefor skips entries that need no upload and starts the next one through
 * uploadSer. Each OSS error or finish callback advances uploadIndex and calls uploadBefor again,
 * so the next upload starts only after the current one reports. uploadIndex, uploadList and the
 * callback are shared by all of these steps, so only one run can be tracked at a time.
 */
package com.xw.app.ui.UIcontrol.upload;

import com.xw.app.bean.UIbean.v3boss.ProjcetImageUploadBean;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.callback.UploadProssCallback;
import com.xw.app.utils.callback.UploadProssIndexCallback;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class ImageUploadControl {
    /**
     * Cursor into uploadList. Callbacks report its value at the moment they fire, so progress and
     * results carry the index of the file being sent.
     */
    public int uploadIndex = 0;
    public BaseActivity mBaseActivity;
    public AliYunOSSUtils mAliYunOSSUtils;
    public UploadProssIndexCallback mUploadProssCallback;
    public List<ProjcetImageUploadBean> uploadList;

    public ImageUploadControl(BaseActivity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
        mAliYunOSSUtils = new AliYunOSSUtils(mBaseActivity);
    }

    public void startUpload(List<ProjcetImageUploadBean> uploadList, UploadProssIndexCallback mUploadProssCallback) {
        // A null or empty list does nothing at all, so onAllFinish is not called in that case.
        if (uploadList != null && uploadList.size() > 0) {
            this.mUploadProssCallback = mUploadProssCallback;
            this.uploadList = uploadList;
            uploadIndex = 0;
            uploadBefor();
        }

    }

    private void uploadBefor() {
        // Past the last entry, the run ends and onAllFinish is reported.
        if (uploadIndex >= uploadList.size()) {
            if (mUploadProssCallback != null) {
                mUploadProssCallback.onAllFinish();
            }
            return;
        }
        // Uploads only non-null local entries with no object name yet. For example, with [local
        // without name, remote, local with name], item 0 is uploaded and items 1 and 2 are skipped
        // through synchronous recursion.
        if (uploadList.get(uploadIndex) != null && uploadList.get(uploadIndex).isLocal && !MyTextUtis.isTextNotNull(uploadList.get(uploadIndex).upload_ser_object_name)) {
            uploadSer(uploadList.get(uploadIndex).localPath);
        } else {
            uploadIndex++;
            uploadBefor();
        }
    }

    public void uploadSer(String path) {
        mAliYunOSSUtils.uploadProgressFile("project_introduct", path, new UploadProssCallback() {
            public void onError(String path) {
                if (mUploadProssCallback != null) {
                    mUploadProssCallback.onError(uploadIndex, path);
                }
                // A failed file still advances the index, so one error does not stop the remaining
                // uploads.
                uploadIndex++;
                uploadBefor();
            }

            public void onFinish(String objectKey, String path) {
                if (mUploadProssCallback != null) {
                    mUploadProssCallback.onProgressFinish(uploadIndex, objectKey, path);
                }
                uploadIndex++;
                uploadBefor();
            }

            // Progress reports the current index without advancing it. Only onError and onFinish
            // move the run forward.
            public void onProgress(long currentByteCount, long totalByteCount, int progress) {
                if (mUploadProssCallback != null) {
                    mUploadProssCallback.onProgress(uploadIndex, currentByteCount, totalByteCount, progress);
                }
            }
        });
    }
}
